package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX Lifecycle's default view-model initializer (shared as
 * {@code K}): each call creates a new view model, whatever extras it gets.
 */
public final class DefaultViewModelInitializer implements Function1 {
    public static final DefaultViewModelInitializer K = new DefaultViewModelInitializer();

    @Override
    public Object invoke(Object extras) {
        return new ViewModel();
    }
}
