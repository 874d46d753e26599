package com.google.firebase;

/** Stand-in for Firebase's FirebaseApp: c() = its persistence key. */
public class FirebaseApp {
    public final String a;

    /**
     * Takes the persistence key as given, whereas Firebase derives it from the app's name and
     * options.
     */
    public FirebaseApp(String persistenceKey) {
        this.a = persistenceKey;
    }

    public String c() {
        return this.a;
    }
}
