package quirks;

/** Stand-in for a CameraX device quirk that carries a value. */
public class ValueQuirk {
    public Object value;
}
