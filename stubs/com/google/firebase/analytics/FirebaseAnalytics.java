package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for Firebase Analytics: logged events (a(Bundle)) are accepted and dropped. */
public final class FirebaseAnalytics {

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // Makes a new instance per call; Firebase's returns one shared instance.
        return new FirebaseAnalytics();
    }

    /** Logs an event: dropped (no analytics here). */
    public void a(Bundle params) {
    }

    /** FirebaseAnalytics.Param: event parameter names. */
    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";

        private Param() {
        }
    }
}
