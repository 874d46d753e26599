/*
 * Serves two roles, chosen by how it is built and which method is called. b forwards the answer to
 * a new BillingResultHandler for the MainActivity in first, passing this object's kind. h sets
 * second on the completer and returns "CameraX-initialize".
 */
package callbacks;

import app.listeners.BillingResultHandler;

import com.quametia.wifiqrcode.MainActivity;
import adapters.Resolver;

/**
 * The decompiler's merged "kind" class passed around by MainActivity:
 * <ul>
 * <li>kind 1 {@code (1, MainActivity, acknowledge params)}: the acknowledge-purchase listener; the
 * answer is handled as MainActivity's other acknowledge answers (BillingResultHandler.b): OK turns
 * premium on, anything else keeps the purchase waiting for acknowledgement.</li>
 * <li>kind 9 {@code (9, camera provider, CameraX instance)}: the resolver of the camera provider
 * future; it completes the future with the CameraX instance.</li>
 * </ul>
 */
public final class AcknowledgeListener implements B1.b, Resolver {
    public final int kind;
    public final Object first;
    public final Object second;

    public AcknowledgeListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 1: the acknowledge answer. */
    @Override
    public void b(B1.j_2 result) {
        // A new handler is made per answer; first must be a MainActivity or the cast throws.
        new BillingResultHandler((MainActivity) this.first, this.kind).b(result);
    }

    /** Kind 9: completes the provider future with the CameraX instance. */
    @Override
    public Object h(completion.ResultCompleter completer) {
        // The value handed on is whatever was passed as second at construction.
        completer.set(this.second);
        return "CameraX-initialize";
    }
}
