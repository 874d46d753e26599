/*
 * Selects the point data and clip inset used by the corner drawable.
 */
package app.shape;

public enum CornerStyle {
    ROUNDED,
    SHARP
}
