package app.comparators;

import java.util.Comparator;

/**
 * Orders the elements of a raw list (CompatHelper.sortList): nulls first, then Comparable
 * elements by their natural order, other elements by their text.
 */
public final class ListComparator implements Comparator<Object> {
    public static final ListComparator INSTANCE = new ListComparator();

    private ListComparator() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
