package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

/**
 * Stand-in for a CameraX lambda; kind 0 initialises the processor's
 * renderer with the dynamic range, then completes the completer with null.
 */
public class InitRendererTask implements Runnable {
    public final DefaultSurfaceProcessor processor;
    public final DynamicRange dynamicRange;
    public final completion.ResultCompleter completer;

    public InitRendererTask(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, ShaderProvider shaderProvider, completion.ResultCompleter completer, int kind) {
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
