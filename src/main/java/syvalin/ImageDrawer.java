package syvalin;

import javax.microedition.lcdui.Image;

/**
 * Draws a whole image with a transform and an anchor.
 */
public final class ImageDrawer {
    public static void drawImage(ScaledGraphics g, Image img, int x, int y, int transform, int anchor) {
        g.drawRegion(img, 0, 0, ScaledGraphics.scaledWidth(img), ScaledGraphics.scaledHeight(img), transform, x, y, anchor);
    }
}
