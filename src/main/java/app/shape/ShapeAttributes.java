/*
 * Holds three attribute resource ids in one shared static array.
 */
package app.shape;

public abstract class ShapeAttributes {
    public static final int[] attributes = { 2130969595, 2130969596, 2130969598 };
}
