package detection;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for ML Kit's ModelResource: how many users hold the model, and whether it runs. */
public class ManagedModel {
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean running = new AtomicBoolean();
}
