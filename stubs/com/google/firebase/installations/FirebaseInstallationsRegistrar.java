package com.google.firebase.installations;

/**
 * Stand-in for Firebase's FirebaseInstallationsRegistrar: a(container) is its component factory,
 * the installations instance of the container's app (E2.g). There is no backend here.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** Stand-in for FirebaseInstallations: the app it belongs to. */
    public static final class Installations {
        public final E2.g app;

        public Installations(E2.g app) {
            this.app = app;
        }
    }

    public static Object a(I2.t_2 container) {
        return new Installations((E2.g) container.a(E2.g.class));
    }
}
