package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase's FirebaseInstallationsRegistrar: a(container) is its component factory,
 * the installations instance of the container's app (FirebaseApp). There is no backend here.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** Stand-in for FirebaseInstallations: the app it belongs to. */
    public static final class Installations {
        public final FirebaseApp app;

        public Installations(FirebaseApp app) {
            this.app = app;
        }
    }

    public static Object a(ComponentContainer container) {
        // Builds from the app alone, whereas Firebase's factory also takes the heartbeat
        // controller provider and executors.
        return new Installations((FirebaseApp) container.a(FirebaseApp.class));
    }
}
