package androidx.lifecycle;

import lifecycle.CreationExtras;

/** Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (named Y_2 in the code). */
public interface Y_2 {
    V_2 c(Class cls);

    V_2 O(Class cls, CreationExtras extras);
}
