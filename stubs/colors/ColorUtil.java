package colors;

/**
 * Stand-in for the signal-strength library's colour helper: the faded colour of the unlit part of
 * a signal shape.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** The same colour at three tenths of its alpha. */
    public static int secondaryColor(int argb) {
        int alpha = Math.round((argb >>> 24) * 0.3f);
        return (alpha << 24) | (argb & 0x00FFFFFF);
    }
}
