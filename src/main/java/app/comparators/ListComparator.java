/*
 * Holds one shared natural-order comparator; the private constructor keeps the class from being
 * instantiated.
 */
package app.comparators;

import java.util.Comparator;

/**
 * The natural order CompatHelper.sortList sorts a raw list by.
 */
public final class ListComparator {
    public static final Comparator INSTANCE = Comparator.naturalOrder();

    private ListComparator() {
    }
}
