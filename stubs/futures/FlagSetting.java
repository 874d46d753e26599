package futures;

/** Stand-in for a CameraX config value holding one flag (PreviewConfig's default). */
public final class FlagSetting {
    public final boolean value;

    public FlagSetting(boolean value) {
        this.value = value;
    }
}
