package components;

import javax.inject.Provider;

/** Stand-in for Dagger's Factory: a javax.inject Provider ({@code get()}). */
public interface ComponentProvider extends Provider {
}
