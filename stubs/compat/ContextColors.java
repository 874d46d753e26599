package compat;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for AndroidX core's ContextCompat under the name DispatchRunnable uses for getColor:
 * the same static helpers (androidx.core.content.ContextCompat).
 */
public final class ContextColors extends ContextCompat {

    private ContextColors() {
    }
}
