package com.google.android.datatransport.runtime.util;

import transport.TransportPriority;

/**
 * Stand-in for TransportRuntime's PriorityMapping: the number a priority
 * is stored under (DEFAULT 0, VERY_LOW 1, HIGHEST 2, the enum's order), and back.
 */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int a(TransportPriority priority) {
        // Relies on the enum's declared order, whereas TransportRuntime looks each priority up in
        // a fixed table.
        return priority.ordinal();
    }

    public static TransportPriority b(int value) {
        TransportPriority[] all = TransportPriority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
