package params;

/** Stand-in for CameraX's SessionConfigurationCompat; here only handed along to the session opener. */
public class SessionSettings {
}
