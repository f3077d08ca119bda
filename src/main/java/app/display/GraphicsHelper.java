package app.display;

import unnamed.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Helper class to allow us a logical screen size independent of the physical
 * size.
 */

public final class GraphicsHelper {
  /* Factor applied to all logical coordinates and sizes */
  public static int scale;
  public Graphics graphics;

  /* Values used for arcs */
  private static int[] arcValues;

  static {
    Static.regClass(68);
    // Running the defaults here gives usable values as soon as the class loads.
    initDefaults();
  }

  /**
   * Construct us
   */
  public GraphicsHelper() {
  }

  /**
   * Construct us with an existing graphics context
   * @param graphics   the existing graphics context
   */
  public GraphicsHelper(Graphics graphics) {
    // The no-argument constructor leaves this null; assign it before drawing.
    this.graphics = graphics;
  }

  /* the following methods are the scaled versions of the standard graphics
                            * methods */

  /**
   * @see Graphics#drawArc
   */

  public final void drawArc(int x, int y, int width, int height) {
    // Start angle 0 and sweep 360 from arcValues always draw a full ellipse.
    graphics.drawArc(x * scale, y * scale, width * scale,
        height * scale, arcValues[1],
        arcValues[2]);
  }

  /**
   * @see Graphics#drawImage
   */

  public final void drawImage(Image image, int x, int y, int anchor) {
    graphics.drawImage(image, x * scale, y * scale, anchor);
  }

  /**
   * @see Graphics#drawLine
   */

  public final void drawLine(int x1, int y1, int x2, int y2) {
    graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2
        * scale);
  }

  /**
   * @see Graphics#drawRect
   */
  public final void drawRect(int x, int y, int width, int height) {
    graphics.drawRect(x * scale, y * scale, width * scale, height
        * scale);
  }

  /**
   * @see Graphics#drawRegion
   */
  public final void drawRegion(Image image, int src_x, int src_y,
      int width, int height, int transform,
      int x, int y, int anchor) {
    // The source rectangle is scaled too, so the image must already be at physical resolution.
    graphics.drawRegion(image, src_x * scale, src_y * scale, width
        * scale, height * scale, transform,
        x * scale, y * scale, anchor);
  }

  /**
   * @see Graphics#drawRoundRect
   */
  public final void drawRoundRect(int x, int y, int width, int height,
      int arcWidth, int arcHeight) {
    graphics.drawRoundRect(x * scale, y * scale, width * scale,
        height * scale, arcWidth * scale, arcHeight
        * scale);
  }

  /**
   * @see Graphics#fillRect
   */

  public final void fillRect(int x, int y, int width, int height) {
    graphics.fillRect(x * scale, y * scale, width * scale, height
        * scale);
  }

  /**
   * @see Graphics#fillRoundRect
   */
  public final void fillRoundRect(int x, int y, int width, int height,
      int arcWidth, int arcHeight) {
    graphics.fillRoundRect(x * scale, y * scale, width * scale,
        height * scale, arcWidth * scale, arcHeight
        * scale);
  }

  /**
   * @see Graphics#setClip
   */
  public final void setClip(int x, int y, int width, int height) {
    graphics.setClip(x * scale, y * scale, width * scale, height
        * scale);
  }

  /**
   * @see Graphics#setColor
   */
  public final void setColor(int RGB) {
    // Colour has no size, so it passes through unscaled.
    graphics.setColor(RGB);
  }

  /**
   * @see Graphics#translate
   */
  public final void translate(int x, int y) {
    graphics.translate(x * scale, y * scale);
  }

  /**
   * Obtains the height of the specified image taking scaling into account
   * @param image   the image of interest
   * @return image height taking scaling into account
   */
  public static int getScaledHeight(Image image) {
    // Integer division truncates: a 45-pixel image at scale 2 reports 22.
    return image.getHeight() / scale;
  }

  /**
   * Obtains the width of the specified image taking scaling into account
   * @param image   the image of interest
   * @return   the image width taking scaling into account
   */
  public static int getScaledWidth(Image image) {
    return image.getWidth() / scale;
  }

  /**
   * Taking into account scaling, obtain the current origin of the translated
   * coordinate system.
   *
   * @return   X-ordinate of the new origin in the un-translated coord.
   *           system.
   */
  public final int getTranslateX() {
    // The context holds the offset in physical pixels, so it is divided back to logical units,
    // dropping any remainder.
    return graphics.getTranslateX() / scale;
  }

  /**
   * Taking into account scaling, obtain the current origin of the translated
   * coordinate system.
   *
   * @return   Y-ordinate of the new origin in the un-translated coord.
   *           system.
   */
  public final int getTranslateY() {
    return graphics.getTranslateY() / scale;
  }

  /**
   * Reset us
   */
  public static void resetStatics() {
    // After this, every divide by scale throws ArithmeticException and drawArc fails on the null
    // array, so initDefaults must run again before any use.
    scale = 0;
    arcValues = null;
  }

  /**
   * Setup our defaults.
   */
  public static void initDefaults() {

    arcValues = new int[3];

    arcValues[0] = 1;
    arcValues[1] = 0;
    arcValues[2] = 360;
    // Scale starts at 1, so logical and physical coordinates match until a caller changes it.
    scale = arcValues[0];

  }
}
