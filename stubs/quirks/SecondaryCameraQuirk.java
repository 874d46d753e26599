package quirks;

/** Stand-in for a CameraX device quirk (SecondaryCameraQuirk), used here only as a type to look up in a quirk set. */
public class SecondaryCameraQuirk {
}
