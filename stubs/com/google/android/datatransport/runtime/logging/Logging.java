package com.google.android.datatransport.runtime.logging;

import android.util.Log;

/** Stand-in for TransportRuntime's Logging: q = the log tag, k = a debug message. */
public final class Logging {
    private Logging() {
    }

    public static String q(String tag) {
        return "TRuntime." + tag;
    }

    public static void k(String tag, String format, Object arg) {
        String logTag = q(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
