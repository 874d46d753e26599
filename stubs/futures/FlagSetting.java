package futures;

/** Stand-in for a CameraX config value holding one flag (PreviewConfig's default); only constructed. */
public final class FlagSetting {
    public FlagSetting(boolean value) {
    }
}
