package a2;

import transport.TransportPriority;

/**
 * Stand-in for TransportRuntime's PriorityMapping (named a2.a_2 in the code): the number a priority
 * is stored under (DEFAULT 0, VERY_LOW 1, HIGHEST 2, the enum's order), and back.
 */
public final class a_2 {
    private a_2() {
    }

    public static int a(TransportPriority priority) {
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
