package collections;

/** Stand-in for a one-element immutable list (SingletonImmutableList). */
public final class SingleProductList extends ProductList {
    private final Object element;

    public SingleProductList(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        // An index other than 0 throws as Guava does, but with a different message.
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
