package B;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's LiveDataObservable observer adapter (named B.W_2 in the code): J = whether it still delivers. */
public class W_2 {
    public final AtomicBoolean J = new AtomicBoolean(true);
}
