/*
 * Wraps a MIDP Graphics so callers draw in logical units. Each position and size is multiplied by
 * a shared static scale before it reaches the wrapped Graphics, and translate offsets and image
 * dimensions are divided by that scale when read back. The scale is static, so every wrapper uses
 * it and changing it affects all of them at once. The class initializer sets up this static state,
 * and resetStatics clears it.
 */
package c.syvalin;

import unnamed.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
    /**
     * Runs initStatics when the class loads, so scale is already 1 before any instance draws.
     */
    static
    {
        Static.regClass(68);
        ScaledGraphics.initStatics();
    }
    
    /**
     * The no-argument constructor leaves this null, so it must be assigned before any draw call or
     * a NullPointerException follows.
     */
    public Graphics graphics;
    // Factor applied to every coordinate and size before it reaches the wrapped Graphics
    public static int scale;
    // [0] initial scale, [1] arc start angle, [2] arc angle
    private static int[] arcDefaults;
    
    /**
     * Colour is not a coordinate, so it passes through unscaled.
     */
    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }
    
    public final void fillRect(final int x, final int y, final int w, final int h) {
        this.graphics.fillRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, w * ScaledGraphics.scale, h * ScaledGraphics.scale);
    }
    
    public final void translate(final int x, final int y) {
        this.graphics.translate(x * ScaledGraphics.scale, y * ScaledGraphics.scale);
    }
    
    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        this.graphics.drawLine(x1 * ScaledGraphics.scale, y1 * ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2 * ScaledGraphics.scale);
    }
    
    /**
     * Both the source rectangle and the destination are scaled, so the image must hold scale times
     * the logical pixels. At scale 2, region (3,4,10,10) reads pixels (6,8,20,20). Transform and
     * anchor are flags and stay unscaled.
     */
    public final void drawRegion(final Image image, final int x_src, final int y_src, final int width, final int height, final int transform, final int x_dest, final int y_dest, final int anchor) {
        this.graphics.drawRegion(image, x_src * ScaledGraphics.scale, y_src * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, transform, x_dest * ScaledGraphics.scale, y_dest * ScaledGraphics.scale, anchor);
    }
    
    public ScaledGraphics() {
    }
    
    public final void drawImage(final Image img, final int x, final int y, final int anchor) {
        this.graphics.drawImage(img, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }
    
    /**
     * Integer division truncates, so a 25-pixel-wide image at scale 2 reports 12 logical units.
     */
    public static int imageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }
    
    public static int imageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }
    
    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }
    
    /**
     * This reverses translate: translate(5, y) at scale 2 shifts 10 pixels, and 10/2 gives back 5.
     * A pixel offset that is not a multiple of scale truncates toward zero.
     */
    public final int getOffsetX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }
    
    public final int getOffsetY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }
    
    public final void setClip(final int x, final int y, final int width, final int height) {
        this.graphics.setClip(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }
    
    /**
     * Start and span come from arcDefaults and are never scaled. With the values from initStatics,
     * 0 to 360, this draws a full ellipse.
     */
    public final void drawArc(final int x, final int y, final int width, final int height) {
        this.graphics.drawArc(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, ScaledGraphics.arcDefaults[1], ScaledGraphics.arcDefaults[2]);
    }
    
    public final void drawRect(final int x, final int y, final int width, final int height) {
        this.graphics.drawRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }
    
    /**
     * Corner arc sizes are scaled along with the rectangle, so the rounding keeps its proportion
     * at any scale.
     */
    public final void fillRoundRect(final int x, final int y, final int width, final int height, final int arcW, final int arcH) {
        this.graphics.fillRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcW * ScaledGraphics.scale, arcH * ScaledGraphics.scale);
    }
    
    public final void drawRoundRect(final int x, final int y, final int width, final int height, final int arcW, final int arcH) {
        this.graphics.drawRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcW * ScaledGraphics.scale, arcH * ScaledGraphics.scale);
    }
    
    public static void initStatics() {
        (ScaledGraphics.arcDefaults = new int[3])[0] = 1;
        ScaledGraphics.arcDefaults[1] = 0;
        ScaledGraphics.arcDefaults[2] = 360;
        // Scale is copied from the first entry, so drawing is unscaled, at a factor of 1, until
        // something assigns scale.
        ScaledGraphics.scale = ScaledGraphics.arcDefaults[0];
    }
    
    /**
     * After this runs, drawArc throws NullPointerException, imageWidth and imageHeight divide by
     * zero, and draw calls collapse to zero size, until initStatics runs again.
     */
    public static void resetStatics() {
        ScaledGraphics.scale = 0;
        ScaledGraphics.arcDefaults = null;
    }
}
