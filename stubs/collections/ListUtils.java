package collections;

/** Stand-in for ImmutableList.of(e) (the code also names it C2.d_2.f and C2.ListUtils.of). */
public final class ListUtils {
    private ListUtils() {
    }

    public static ProductList of(Object element) {
        return new SingleProductList(element);
    }
}
