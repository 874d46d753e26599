package cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Stand-in for ML Kit's cleaner reference: a phantom reference kept in the {@code pending} set until
 * the cleaner thread (DispatchRunnable kind 15) takes it from the queue and runs its action.
 */
public final class CleanupReference extends PhantomReference {
    public final Set pending;
    public final Runnable action;

    public CleanupReference(Object referent, ReferenceQueue queue, Set pending, Runnable action) {
        super(referent, queue);
        this.pending = pending;
        this.action = action;
        pending.add(this);
    }
}
