/*
 * Copies another instance's entries once, at construction. The no-arg form copies from the empty
 * singleton, so it starts empty. Later changes to the source are not seen.
 */
package lifecycle;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        this.extras.putAll(creationExtras.extras);
    }

    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
