package views;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX core ViewCompat's static per-view map; the code reads it but stores nothing
 * in it.
 */
public final class ViewRegistry {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewRegistry() {
    }
}
