/*
 * Lays out and paints a message box of wrapped text near the bottom of the screen, with up to
 * three button resources placed around the centre, plus a countdown. init must run before
 * drawMessage, since it sets lines and boxHeight; reset does this with the hub text and registers
 * the instance with Localizer. advance counts remaining down once per call and calls
 * Localizer.onCounterExpired. Every layout number comes from the static codes table.
 */
package c.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.BaseHub;
import syvalin.BoxPainter;
import syvalin.FontRenderer;
import syvalin.Resource;
import syvalin.ScaledGraphics;
import syvalin.Texts;

public final class Cursor
  extends BaseHub {
  public int remaining;
  private String[] lines;
  public boolean showHeader;
  /**
   * Reads codes while an instance is built, so the static block must have filled it first; after
   * resetStatics() no Cursor can be created.
   */
  private int margin = codes[0];
  private static int[] codes;
  private int boxHeight;
  
  static {
    Static.regClass(87);
    initStatics();
  }
  
  /**
   * Fills the table that every instance reads; 2 ^ 8 is XOR and gives 10, and 0xA & ~0xA gives 0.
   */
  public static void initStatics() {
	    (codes = new int[16])[0] = 30;
	    codes[1] = 176;
	    codes[2] = (2 ^ 8);
	    codes[3] = 1;
	    codes[4] = 40;
	    codes[5] = 2;
	    codes[6] = 35;
	    codes[7] = 26;
	    codes[8] = 115;
	    codes[9] = 45;
	    codes[10] = 80;
	    codes[11] = (0xA & (0xA ^ 0xFFFFFFFF));
	    codes[12] = 5;
	    codes[13] = 20;
	    codes[14] = 38;
	    codes[15] = 12;
	  }
  public final void advance() {
    // counts down and takes the box down once the countdown reaches one
    if (remaining > 0)
    {
    	remaining -= codes[3];
      // This fires only on the step from 2 to 1; a countdown starting at 1 drops to 0 without
      // firing.
      if (remaining == codes[3])
      {
        Localizer.onCounterExpired();
        remaining = codes[11];
      }
    }
    // The base tick runs on every call, including when the countdown is already zero.
    super.tick();
  }
  
  public final void init(String text, Resource left, Resource center, Resource right)
  {
	  // Wrap width is screenWidth minus twice the margin minus 40, e.g. 240 - 100 = 140 with the
	  // default margin of 30.
	  lines = FontRenderer.defaultFont.wrapText(text,
			  Localizer.screenWidth
			  - ((margin << codes[3]) + codes[4]));
	  super.leftButton = left;
	  super.centerButton = center;
	  super.rightButton = right;
	    // position the keys around the horizontal centre
	    if (center != null)
	    {
	      // On a 240-pixel screen this gives a centre key x of 85, a left x of 5 and a right x of
	      // 165.
	      super.centerButton.x = (Localizer.screenWidth / codes[5] - codes[6]);
	      super.centerButton.y = (Localizer.screenHeight - codes[7]);
	      if (left != null) {
	        super.leftButton.x = (Localizer.screenWidth / codes[5] - codes[8]);
	        super.leftButton.y = (Localizer.screenHeight - codes[7]);
	      }
	      if (right != null)
	      {
	        super.rightButton.x = (Localizer.screenWidth / codes[5] + codes[9]);
	        super.rightButton.y = (Localizer.screenHeight - codes[7]);
	      }
	    }
	    else
	    {
	      if (left != null)
	      {
	        super.leftButton.x = (Localizer.screenWidth / codes[5] - codes[10]);
	        super.leftButton.y = (Localizer.screenHeight - codes[7]);
	      }
	      if (right != null)
	      {
	        super.rightButton.x = (Localizer.screenWidth / codes[5] + codes[2]);
	        super.rightButton.y = (Localizer.screenHeight - codes[7]);
	      }
	    }
	    // codes[11] is 0, so init always clears showHeader; set it afterwards to draw the header.
	    showHeader = (codes[11] != 0);
	    boxHeight = codes[10];
	    // Below five lines the box keeps 80 pixels; five 16-pixel lines give 5 * 16 + 20 = 100.
	    if (lines.length >= codes[12]) {
	      boxHeight = (lines.length * FontRenderer.defaultFont.getLineHeight() + codes[13]);
	    }
	  }  
  
  public final void drawMessage(ScaledGraphics g)
  {
	    // The box bottom sits 38 pixels above the screen bottom.
	    int boxY = Localizer.screenHeight - boxHeight - codes[14];
	    BoxPainter.drawBox(margin, boxY, 
	      Localizer.screenWidth - (margin << codes[3]), boxHeight, g);
	    // Centres the text block vertically in the box, e.g. boxHeight 80 and three 16-pixel lines
	    // gives boxY + 16 - 2.
	    int textY = boxY + (boxHeight - lines.length * 
	      FontRenderer.defaultFont.getLineHeight()) / codes[5] - 
	      codes[5];
	    if (showHeader)
	    {
	    	textY += 8;
	      Localizer.drawHeader(Localizer.centerX, textY - codes[15], g);
	    }
	    for (int j = codes[11]; j < lines.length; j++)
	    {
	      FontRenderer.defaultFont.drawString(g, lines[j], Localizer.centerX, textY, 
	        codes[5]);
	      textY += FontRenderer.defaultFont.getLineHeight();
	    }
	    // The base drawing runs after the box and text are painted.
	    super.draw(g);	    
	  }
  
  public final void reset() {
    init(Texts.hubMessage, null, null, null);
    Localizer.messageBox = this;
  }
  
  public Cursor()
  {
	    // Screens 176 pixels wide or narrower replace the initializer's margin of 30 with 10.
	    if (Localizer.screenWidth <= codes[1]) {
	       margin = codes[2];
	    }
  }
  
  public static void resetStatics() {
	    // initStatics must run again before any further Cursor is built.
	    codes = null;
	  }
}
