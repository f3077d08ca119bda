/*
 * Paints a splash screen by filling the layout area, then drawing an image at the screen centre.
 * The static block loads the image, two option flags and the offsets table that paint reads, so
 * paint depends on it having run.
 */
package c.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;
import main.Localizer;
import syvalin.Layout;
import syvalin.OptionSwitches;
import syvalin.ScaledGraphics;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class LogoPainter
{
  public static boolean visible, ready;
  private static Image logo;
  private static int[] offsets;
  
  static {
    Static.regClass(94);
    initStatics();
  }
  
  public LogoPainter() {}
  
  public static void resetStatics()
  {
  }
  
  public static void paint(ScaledGraphics g) {
    g.setColor(offsets[0]);
    // Colour and origin share offsets[0], so the fill starts at the top-left corner.
    g.fillRect(offsets[0], offsets[0], Layout.width, Layout.height);
    // centred on the screen
    g.graphics.drawImage(logo, Localizer.screenWidth / offsets[1], Localizer.screenHeight / offsets[1], offsets[2]);
  }
  
  public static void initStatics() {
    initOffsets();
    visible = OptionSwitches.load(StringDecoder.decode("0A12"));
    ready = OptionSwitches.load(StringDecoder.decode("101106"));
    try {
      logo = Image.createImage(StringDecoder.decode("470D5F4852531F400612"));
    } catch (IOException e) {}
  }
  
  private static void initOffsets() {
    offsets = new int[3];
    
    // evaluates to 0
    offsets[0] = (0x15 & (0x15 ^ 0xFFFFFFFF));
    // Divisor that halves Localizer.screenWidth and Localizer.screenHeight in paint.
    offsets[1] = 2;
    // Anchor for drawImage; 3 combines the horizontal and vertical centre flags.
    offsets[2] = 3;
  }
}
