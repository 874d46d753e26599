package collections;

import java.util.AbstractList;

/**
 * Stand-in for an immutable list (ImmutableList): the type of the lists collections.ListUtils.of
 * makes.
 */
public abstract class ProductList extends AbstractList<Object> {
    /** A static the code reads before building a list; nothing depends on its value. */
    public static final int MARKER = 0;
}
