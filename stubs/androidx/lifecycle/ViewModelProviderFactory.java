package androidx.lifecycle;

import lifecycle.CreationExtras;

/** Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory. */
public interface ViewModelProviderFactory {
    ViewModel c(Class cls);

    ViewModel O(Class cls, CreationExtras extras);
}
