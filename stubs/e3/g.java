package e3;

/** Stand-in for ML Kit's MlKitContext (named e3.g in the code): c() is the instance, a(Class) a component. */
public final class g {
    private static final g INSTANCE = new g();
    private final k3.d_2 scannerFactory = new k3.d_2();

    public static g c() {
        return INSTANCE;
    }

    public Object a(Class<?> component) {
        if (component == k3.d_2.class) {
            return this.scannerFactory;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
