package K;

/**
 * Stand-in for a CameraX lambda (named K.e_2 in the code); kind 0 initialises the processor's
 * renderer with the dynamic range and shader provider, then completes the completer with null
 * (or with the RuntimeException the initialisation threw).
 */
public class e_2 implements Runnable {
    public final g processor;
    public final z.r_2 dynamicRange;
    public final j_2 shaderProvider;
    public final R.i_2 completer;
    public final int kind;

    public e_2(g processor, z.r_2 dynamicRange, j_2 shaderProvider, R.i_2 completer, int kind) {
        this.processor = processor;
        this.dynamicRange = dynamicRange;
        this.shaderProvider = shaderProvider;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.processor.dynamicRange = this.dynamicRange;
            this.processor.shaderProvider = this.shaderProvider;
            this.completer.b(null);
        } catch (RuntimeException e) {
            this.completer.d(e);
        }
    }
}
