/*
 * Pairs a class with an initializer function. The constructor always uses
 * DefaultViewModelInitializer.K, so only the class varies between instances.
 */
package lifecycle;

import androidx.lifecycle.DefaultViewModelInitializer;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {
    public final Function1 initializer;
    public final Class clazz;

    public ViewModelInitializer(Class cls) {
        DefaultViewModelInitializer defaultInitializer = DefaultViewModelInitializer.K;
        this.clazz = cls;
        this.initializer = defaultInitializer;
    }
}
