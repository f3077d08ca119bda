/*
 * Splits an image whose frames are stacked top to bottom into equal-height frames and draws one at
 * a time through ScaledGraphics. The constructor precomputes each frame's top row, and drawFrame
 * reads it by index. The static holder must be set by initStatics before either is used.
 */
package b.syvalin;

import unnamed.Static;

import javax.microedition.lcdui.Image;
import syvalin.ScaledGraphics;

public final class ImageStrip
{
  private Image image;
  private int frameWidth;
  private int frameHeight;
  private int frameCount;
  private int[] frameOffsets;
  private int imageHeight;
  // Single-element holder for the constant 0, set up in initStatics()
  private static int[] zeroHolder;
  
  public ImageStrip(Image img, int width, int height)
  {
    this.image = img;
    this.frameWidth = width;
    this.frameHeight = height;
    this.imageHeight = img.getHeight();
    // Integer division drops leftover rows, e.g. a 100-pixel-tall image with height 30 gives 3
    // frames.
    this.frameCount = (this.imageHeight / height);
    this.frameOffsets = new int[this.frameCount];
    // Throws NullPointerException if resetStatics() ran without a later initStatics().
    for (int i = zeroHolder[0]; i < this.frameCount; i++) {
      // Frame i starts at row height*i, e.g. frame 2 of height 30 starts at row 60.
      this.frameOffsets[i] = (height * i);
    }
  }
  
  public final void drawFrame(int i, int x, int y, int anchor, int mirror, ScaledGraphics graphics)
  {
    // Out-of-range indices draw nothing instead of throwing.
    if ((i < 0) || (i >= this.frameCount)) {
      return;
    }
    // The source x is always 0, so each frame is the leftmost frameWidth columns of its band.
    graphics.drawRegion(this.image, zeroHolder[0], this.frameOffsets[i], this.frameWidth, this.frameHeight, anchor, x, y, mirror);
  }
  
  public static void initStatics() { (zeroHolder = new int[1])[0] = 0; }
  
  public static void resetStatics() { zeroHolder = null; }
  
  static { Static.regClass(106);
    initStatics();
  }
}
