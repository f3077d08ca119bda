/*
 * Holds a rectangle's position and size as four public, mutable int fields.
 */
package c.syvalin;

/** Four-int rectangle. */
public final class Bounds {

    public int x;
    public int y;
    public int width;
    public int height;
}
