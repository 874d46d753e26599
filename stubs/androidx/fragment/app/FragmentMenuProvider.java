package androidx.fragment.app;

import menu.MenuModel;

import viewcompat.MenuEntryProvider;

/**
 * Stand-in for AndroidX Fragment's menu provider of a FragmentManager: a
 * MenuEntryProvider whose field {@code a} is the fragment manager that prepares the options menu.
 */
public class FragmentMenuProvider implements MenuEntryProvider {
    /** The fragment manager role: {@code s(menu)} lets its fragments prepare the options menu. */
    public interface Manager {
        void s(MenuModel menu);
    }

    public final Manager a;

    public FragmentMenuProvider(Manager a) {
        this.a = a;
    }
}
