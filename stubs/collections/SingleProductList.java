package collections;

/** Stand-in for a one-element immutable list (SingletonImmutableList; the code also names it K2.k_2). */
public final class SingleProductList extends ProductList {
    private final Object element;

    public SingleProductList(Object element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        this.element = element;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return this.element;
    }

    @Override
    public int size() {
        return 1;
    }
}
