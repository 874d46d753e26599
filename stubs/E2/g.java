package E2;

/** Stand-in for Firebase's FirebaseApp (named E2.g in the code): c() = its persistence key. */
public class g {
    public final String a;

    public g(String persistenceKey) {
        this.a = persistenceKey;
    }

    public String c() {
        return this.a;
    }
}
