package B;

/** Stand-in for CameraX's Config.Option (named B.c_2 in the code): a named key of a use-case configuration. */
public final class c_2 {
    public final String a;

    public c_2(String id) {
        this.a = id;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
