package j;

/** Stand-in for AppCompat's ActionMode (named j.b in the code): a() = finish. */
public abstract class b {
    public abstract void a();
}
