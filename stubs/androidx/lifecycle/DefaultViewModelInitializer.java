package androidx.lifecycle;

import j4.l_2;

/**
 * Stand-in for AndroidX Lifecycle's default view-model initializer (shared as
 * {@code K}): each call creates a new view model, whatever extras it gets.
 */
public final class DefaultViewModelInitializer implements l_2 {
    public static final DefaultViewModelInitializer K = new DefaultViewModelInitializer();

    @Override
    public Object apply(Object extras) {
        return new ViewModel();
    }
}
