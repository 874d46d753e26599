package androidx.appcompat.view;

/** Stand-in for AppCompat's ActionMode: a() = finish. */
public abstract class ActionMode {
    public abstract void a();
}
