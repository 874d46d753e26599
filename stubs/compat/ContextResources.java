package compat;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for AndroidX core's ContextCompat under the name QrListAdapter uses for getColor and
 * getDrawable: the same static helpers (androidx.core.content.ContextCompat).
 */
public final class ContextResources extends ContextCompat {

    private ContextResources() {
    }
}
