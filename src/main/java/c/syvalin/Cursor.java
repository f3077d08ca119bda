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
  private String[] parts;
  public boolean flag;
  /**
   * Reads codes while an instance is built, so the static block must have filled it first; after
   * resetStatics() no Cursor can be created.
   */
  private int offset = codes[0];
  private static int[] codes;
  private int mark;
  
  static {
    Static.regClass(87);
    initStatics();
  }
  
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
    // counts down and flushes the decoder once the countdown reaches one
    if (remaining > 0)
    {
    	remaining -= codes[3];
      // The flush fires only on the step from 2 to 1; a countdown starting at 1 drops to 0 without
      // flushing.
      if (remaining == codes[3])
      {
        Localizer.onCounterExpired();
        remaining = codes[11];
      }
    }
    super.tick();
  }
  
  public final void init(String paramString, Resource paramKey1, Resource paramKey2, Resource paramKey3)
  {
	  // Wrap width is the limit minus both side margins and 40 more, e.g. 640 - (60 + 40) = 540.
	  parts = FontRenderer.defaultFont.wrapText(paramString,
			  Localizer.screenWidth
			  - ((offset << codes[3]) + codes[4]));
	  super.leftButton = paramKey1;
	  super.centerButton = paramKey2;
	  super.rightButton = paramKey3;
	    // position the keys around the horizontal centre
	    if (paramKey2 != null)
	    {
	      super.centerButton.x = (Localizer.screenWidth / codes[5] - codes[6]);
	      super.centerButton.y = (Localizer.screenHeight - codes[7]);
	      if (paramKey1 != null) {
	        super.leftButton.x = (Localizer.screenWidth / codes[5] - codes[8]);
	        super.leftButton.y = (Localizer.screenHeight - codes[7]);
	      }
	      if (paramKey3 != null)
	      {
	        super.rightButton.x = (Localizer.screenWidth / codes[5] + codes[9]);
	        super.rightButton.y = (Localizer.screenHeight - codes[7]);
	      }
	    }
	    else
	    {
	      if (paramKey1 != null)
	      {
	        super.leftButton.x = (Localizer.screenWidth / codes[5] - codes[10]);
	        super.leftButton.y = (Localizer.screenHeight - codes[7]);
	      }
	      if (paramKey3 != null)
	      {
	        super.rightButton.x = (Localizer.screenWidth / codes[5] + codes[2]);
	        super.rightButton.y = (Localizer.screenHeight - codes[7]);
	      }
	    }
	    flag = (codes[11] != 0);
	    mark = codes[10];
	    // Under five lines the box keeps a fixed height of 80; from five lines on it grows to fit
	    // them, plus 20.
	    if (parts.length >= codes[12]) {
	      mark = (parts.length * FontRenderer.defaultFont.getLineHeight() + codes[13]);
	    }
	  }  
  
  public final void fill(ScaledGraphics paramSurface)
  {
	    int i = Localizer.screenHeight - mark - codes[14];
	    BoxPainter.drawBox(offset, i, 
	      Localizer.screenWidth - (offset << codes[3]), mark, paramSurface);
	    // Centres the text block vertically in the box, e.g. mark 80 and three 16-pixel lines
	    // gives i + 16 - 2.
	    int i1 = i + (mark - parts.length * 
	      FontRenderer.defaultFont.getLineHeight()) / codes[5] - 
	      codes[5];
	    if (flag)
	    {
	    	i1 += 8;
	      Localizer.drawHeader(Localizer.centerX, i1 - codes[15], paramSurface);
	    }
	    for (int j = codes[11]; j < parts.length; j++)
	    {
	      FontRenderer.defaultFont.drawString(paramSurface, parts[j], Localizer.centerX, i1, 
	        codes[5]);
	      i1 += FontRenderer.defaultFont.getLineHeight();
	    }
	    super.draw(paramSurface);	    
	  }
  
  public final void reset() {
    init(Texts.hubMessage, null, null, null);
    Localizer.messageBox = this;
  }
  
  public Cursor()
  {
	    // Narrow limits of 176 or less use a side margin of 10 instead of 30.
	    if (Localizer.screenWidth <= codes[1]) {
	       offset = codes[2];
	    }
  }
  
  public static void resetStatics() {
	    codes = null;
	  }
}
