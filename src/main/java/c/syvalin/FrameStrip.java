package c.syvalin;

import unnamed.Static;

import javax.microedition.lcdui.Image;
import syvalin.ScaledGraphics;

/**
 * A class for rendering vertical film strip 
 * type animation sprites.
 */
 
public final class FrameStrip
{
	static {
		Static.regClass(106);
		// Sets origin before any instance is built, since the constructor and drawFrame read
		// origin[0].
		initStatics();
	}
	
    private Image image;   //  the image to be drawn
    private int frameWidth;
    private int frameHeight;
    private int imageHeight;
    private int frameCount;  //  the number of frames in the strip          
    
    private int[] offsets;  //  offsets for each animation frame, [0 ... length - 1]
    
    //  source x of every frame and first frame index
    private static int[] origin;
    
    /**
     *  Creates a strip frame animated sprite.
     */
    public FrameStrip(Image img, 
               int frmWidth, 
               int frmHeight) {
        image = img;
        frameWidth = frmWidth;
        frameHeight = frmHeight;
        imageHeight = image.getHeight();

        // Integer division drops leftover rows, so a 100-pixel image with 32-pixel frames gives 3
        // frames. A frameHeight of 0 throws ArithmeticException.
        frameCount = imageHeight / frameHeight;
        offsets = new int[frameCount];
        for (int i = origin[0]; i < frameCount; i++) {
            offsets[i] = i * frameHeight;
        }
    }
    
    /**
     * Draws the given frame of the animation at the given location.
     */
    public final void drawFrame(int n, int x, int y, int trans, 
    		int anchor, ScaledGraphics g)
    {
        // Out-of-range frame numbers draw nothing rather than throw.
        if ((n < 0) || (n >= frameCount)) return;
        g.drawRegion(image, 
                                   origin[0],
                                   offsets[n], 
                                   frameWidth, 
                                   frameHeight, 
                                   trans,
                                   x,
                                   y,
                                   anchor);
    }

    public static void initStatics() {
        origin = new int[1];
        origin[0] = 0;
    }
    
    public static void resetStatics() {
        // Until initStatics runs again, constructing or drawing throws NullPointerException.
        origin = null;
    }
    
}
