/*
 * Forwards drawing calls to a MIDP Graphics after multiplying coordinates and sizes by one static
 * factor, and divides image sizes and translation back down by it. The factor and arc angles are
 * statics shared by all instances. The static initializer sets them, and resetStatics clears them.
 * initStatics must run again before further use, since a zero scale collapses draws and makes the
 * divisions throw.
 */
package syvalin;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Static;

public final
class ScaledGraphics {
    // Wraps a Graphics and multiplies coordinates and sizes by a shared scale factor.

    public Graphics graphics;
    /**
     * Shared by every instance. It is 0 after resetStatics, so the scaledWidth, scaledHeight and
     * getScaledTranslate methods would throw ArithmeticException.
     */
    public static int scale;
    // Index 0: initial scale; 1 and 2: start and arc angle for drawArc.
    private static int[] arcAngles;

    static {
        Static.regClass(68);
        // Runs when the class loads, so scale is already 1 before any instance exists.
        initStatics();
    }

    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void drawRect(int x, int y, int width, int height) {
        this.graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final void fillRect(int x, int y, int width, int height) {
        this.graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public final void drawImage(Image img, int x, int y, int anchor) {
        // Only the position is scaled. The image keeps its own pixel size, and the anchor passes
        // through unchanged.
        this.graphics.drawImage(img, x * scale, y * scale, anchor);
    }

    public final void translate(int x, int y) {
        this.graphics.translate(x * scale, y * scale);
    }

    public final void setColor(int RGB) {
        this.graphics.setColor(RGB);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        this.graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public final void drawArc(int x, int y, int width, int height) {
        // The angles are not scaled. With the initial values 0 and 360, this draws a full ellipse.
        this.graphics.drawArc(x * scale, y * scale, width * scale, height * scale, arcAngles[1], arcAngles[2]);
    }

    public static int scaledWidth(Image image) {
        // Integer division truncates. A 25-pixel-wide image at scale 2 reports 12.
        return image.getWidth() / scale;
    }

    public static int scaledHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void setClip(int x, int y, int width, int height) {
        this.graphics.setClip(x * scale, y * scale, width * scale, height * scale);
    }

    public final int getScaledTranslateX() {
        // Inverse of translate: translate(5, 0) at scale 2 shifts by 10 pixels, and this reads
        // back 5.
        return this.graphics.getTranslateX() / scale;
    }

    public final int getScaledTranslateY() {
        return this.graphics.getTranslateY() / scale;
    }

    public static void resetStatics() {
        scale = 0;
        arcAngles = null;
    }

    public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        // transform and anchor are flags, so they are passed unscaled.
        this.graphics.drawRegion(src, x_src * scale, y_src * scale, width * scale, height * scale, transform, x_dest * scale, y_dest * scale, anchor);
    }

    public static void initStatics() {
        // Index 0 seeds scale, so drawing starts unscaled at 1; resetStatics() resets scale to 0 and
        // arcAngles to null until this runs again.
        arcAngles = new int[]{1, 0, 360};
        scale = arcAngles[0];
    }
}
