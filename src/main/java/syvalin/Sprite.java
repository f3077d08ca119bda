/*
 * Positions an image on a grid of 24-pixel cells and draws it from ImageCache, keyed by frameId,
 * unless Localizer.disabled is set.
 */
package syvalin;

import javax.microedition.lcdui.Image;

import main.Localizer;

import unnamed.Static;

public final class Sprite {

    private static int[]  offsets;
    private        int    originY;
    public         int    frameId;
    private        int    originX;

    static {
        Static.regClass(74);
        // Fills offsets here so that constructors run later can read them.
        initStatics();
    }

    public Sprite(int col,
                  int row) {
        // Example: col 2, row 1 gives originX 2*24+12 = 60 and originY 1*24+24+3 = 51.
        originX = col * Sprite.offsets[0] + Sprite.offsets[1];
        originY = row * Sprite.offsets[0] + Sprite.offsets[0] + Sprite.offsets[2];
    }

    private Object cachedFrame() {
        Object o;
        // frameId is looked up as its decimal string, and a missing entry yields null.
        if ((o = ImageCache.images.get(String.valueOf(frameId))) != null) {
            return o;
        }
        return null;
    }

    public static void initStatics() {
        (Sprite.offsets = new int[4])[0] = 24;
        Sprite.offsets[1] = 12;
        Sprite.offsets[2] = 3;
        Sprite.offsets[3] = 33;
    }

    public final void draw(ScaledGraphics g) {
        if (!Localizer.disabled && this.cachedFrame() != null) {
            // offsets[3] is passed as the drawImage anchor.
            g.drawImage((Image) this.cachedFrame(), this.originX, this.originY, Sprite.offsets[3]);
        }
    }

    /**
     * After this, constructing a Sprite throws NullPointerException until initStatics runs again.
     */
    public static void resetStatics() {
        Sprite.offsets = null;
    }

}
