package w1;

/** Stand-in for CameraX's ReadableConfig wrapper (named w1.c_2 in the code): K = the wrapped config. */
public class c_2 {
    public final core.OptionsConfig K;

    public c_2(core.OptionsConfig config) {
        this.K = config;
    }
}
