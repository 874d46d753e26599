package androidx.camera.core.impl;

/** Stand-in for CameraX's ReadableConfig wrapper: K = the wrapped config. */
public class ConfigWrapper {
    public final core.OptionsConfig K;

    public ConfigWrapper(core.OptionsConfig config) {
        this.K = config;
    }
}
