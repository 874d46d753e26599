package K;

/**
 * Stand-in for a CameraX lambda (named K.e_2 in the code); kind 0 initialises the processor's
 * renderer with the dynamic range, then completes the completer with null.
 */
public class e_2 implements Runnable {
    public final g processor;
    public final z.r_2 dynamicRange;
    public final completion.ResultCompleter completer;

    public e_2(g processor, z.r_2 dynamicRange, j_2 shaderProvider, completion.ResultCompleter completer, int kind) {
        this.processor = processor;
        this.dynamicRange = dynamicRange;
        this.completer = completer;
    }

    @Override
    public void run() {
        this.processor.dynamicRange = this.dynamicRange;
        this.completer.set(null);
    }
}
