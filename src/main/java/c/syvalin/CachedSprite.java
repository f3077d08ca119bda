/*
 * Places a cached image on a grid and paints it. The constructor turns a column and row into
 * pixels using the static size table, and draw fetches the image by id.
 */
package c.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.ImageCache;
import syvalin.ScaledGraphics;

import javax.microedition.lcdui.Image;

public final class CachedSprite {
    private int x;
    private int y;
    public int id;
    private static int[] sizes;

    static {
        Static.regClass(74);
        initStatics();
    }

    public CachedSprite(int col, int row) {
        // With a 24-pixel cell, column 2 gives x = 2*24 + 12 = 60.
        x = (col * sizes[0]) + sizes[1];
        // Row 1 gives y = 24 + 24 + 3 = 51, since one extra cell pushes every row down.
        y = (row * sizes[0]) + sizes[0] + sizes[2];
    }

    private Object findCached() {
        Object img;
        if ((img = ImageCache.images.get(String.valueOf(id))) != null) {
            return img;
        }
        return null;
    }

    public static void initStatics() {
        sizes = new int[4];
        sizes[0] = 24;
        sizes[1] = 12;
        sizes[2] = 3;
        sizes[3] = 33;
    }

    /**
     * Draws only while Localizer.disabled is false and the cache holds an image keyed by id as a
     * decimal string.
     */
    public final void draw(ScaledGraphics g) {
        if (!Localizer.disabled && (findCached()) != null) {
            g.drawImage((Image) findCached(), x, y, sizes[3]);
        }
    }

    public static void resetStatics() {
        // Until initStatics runs again, the constructor throws NullPointerException.
        sizes = null;
    }
}
