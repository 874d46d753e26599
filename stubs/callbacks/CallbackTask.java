package callbacks;

import camera.CaptureSessionHelper;

import completion.ResultCompleter;
import adapters.Resolver;

/**
 * Stand-in for a CameraX helper lambda: kind 20 is the resolver of CaptureSessionHelper's init
 * future, keeping its completer in the helper's {@code session} field.
 */
public final class CallbackTask implements Resolver {
    public final CaptureSessionHelper helper;

    public CallbackTask(CaptureSessionHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public Object h(ResultCompleter completer) {
        synchronized (this.helper.lock) {
            this.helper.session = completer;
        }
        return null;
    }
}
