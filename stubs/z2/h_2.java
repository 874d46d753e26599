package z2;

/** Stand-in for UMP's FormError (named z2.h_2 in the code): a = its message. */
public final class h_2 {
    public final String a;

    public h_2(String message) {
        this.a = message;
    }
}
