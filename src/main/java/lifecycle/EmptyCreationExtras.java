/*
 * Shared instance that adds no entries, used as an empty starting point.
 */
package lifecycle;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
