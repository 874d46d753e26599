package androidx.lifecycle;

import j4.l_2;

/**
 * Stand-in for AndroidX Lifecycle's default view-model initializer (named O_2 in the code, shared as
 * {@code K}): each call creates a new view model, whatever extras it gets.
 */
public final class O_2 implements l_2 {
    public static final O_2 K = new O_2();

    @Override
    public Object apply(Object extras) {
        return new V_2();
    }
}
