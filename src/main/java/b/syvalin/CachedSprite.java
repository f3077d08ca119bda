/*
 * Places a sprite on a fixed grid and draws the image cached under its id, reading a shared layout
 * table that initStatics() must fill before any sprite is built or drawn.
 */
package b.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.ImageCache;
import syvalin.ScaledGraphics;

import javax.microedition.lcdui.Image;

public final class CachedSprite {
    private int x;
    // Grid cell size and offsets; the last entry is passed along with every draw call.
    private static int[] layout;
    private int y;
    public int id;

    static {
        Static.regClass(74);
        // Runs at class load, so the constructor can read layout at once.
        initStatics();
    }

    public CachedSprite(
            final int col,
            final int row) {
        // Column 2, row 1 gives x = 2*24 + 12 = 60 and y = 24 + 24 + 3 = 51; row 0 lands at y 27.
        this.x = col * layout[0] + layout[1];
        this.y = row * layout[0] + layout[0] + layout[2];
    }

    private Object cachedImage() {
        Object image;
        // Id 7 is looked up under the key "7".
        if ((image = ImageCache.images
                .get(String.valueOf(this.id))) != null) {
            return image;
        }
        return null;
    }

    public static void initStatics() {
        CachedSprite.layout = new int[4];
        CachedSprite.layout[0] = 24;
        CachedSprite.layout[1] = 12;
        CachedSprite.layout[2] = 3;
        CachedSprite.layout[3] = 33;
    }

    public final void draw(final ScaledGraphics painter) {
        if (!Localizer.disabled) {
            // Draws nothing while Localizer.disabled is set or no image is cached for this id.
            if (cachedImage() != null) {
                painter.drawImage((Image) cachedImage(),
                        this.x,
                        this.y,
                        CachedSprite.layout[3]);
            }
        }
    }

    /**
     * After this, constructing or drawing throws until initStatics() runs again.
     */
    public static void resetStatics() {
        CachedSprite.layout = null;
    }
}
