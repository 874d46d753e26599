package callbacks;

import adapters.FutureAdapter;

import camera.CaptureSessionHelper;

import completion.ResultCompleter;

/**
 * Stand-in for a CameraX helper lambda: kind 20 is the resolver of CaptureSessionHelper's init
 * future, keeping its completer in the helper's {@code session} field.
 */
public final class CallbackTask implements FutureAdapter.Resolver {
    public final CaptureSessionHelper helper;
    public final int kind;

    public CallbackTask(CaptureSessionHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void attach(ResultCompleter completer) {
        synchronized (this.helper.lock) {
            this.helper.session = completer;
        }
    }
}
