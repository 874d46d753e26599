package Y2;

/** Stand-in for Firebase's GlobalLibraryVersionRegistrar (named Y2.c_2 in the code): L = the shared instance, made on first use. */
public class c_2 {
    public static volatile c_2 L;

    public c_2(int kind) {
    }
}
