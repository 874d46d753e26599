package lifecycle;

import androidx.lifecycle.O_2;

import j4.l_2;

public final class ViewModelInitializer {
    public final l_2 initializer;
    public final Class clazz;

    /**
     * Every instance gets the same shared default initializer, whatever class is passed.
     */
    public ViewModelInitializer(Class cls) {
        O_2 defaultInitializer = O_2.K;
        this.clazz = cls;
        this.initializer = defaultInitializer;
    }
}
