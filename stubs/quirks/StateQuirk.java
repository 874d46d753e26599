package quirks;

/** Stand-in for a CameraX device quirk, used here only as a type to look up. */
public class StateQuirk {
}
