package collections;

/** Stand-in for ImmutableList.of(e). */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Null is kept as the element, while Guava's ImmutableList.of throws NullPointerException.
     */
    public static ProductList of(Object element) {
        return new SingleProductList(element);
    }
}
