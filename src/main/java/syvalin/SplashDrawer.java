/*
 * Paints a splash screen by filling the layout area with the colour in offsets[0] and drawing a
 * logo at the screen centre. Loading the class registers it, builds the offsets table, reads two
 * option flags and loads the logo image.
 */
package syvalin;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import main.Localizer;

import unnamed.Static;

public final class SplashDrawer {
	
	private static int[] offsets;
	private static Image logo;
	public static boolean ready;
	public static boolean loaded;
	
	static{
		Static.regClass(94);
		initStatics();
	}
	
	public static void draw(ScaledGraphics g){
		g.setColor(offsets[0]);
		g.fillRect(offsets[0], offsets[0], Layout.width, Layout.height);
		// logo centred on the screen
		g.graphics.drawImage(logo, Localizer.screenWidth/offsets[1], Localizer.screenHeight/offsets[1], offsets[2]);
	}
	
	public static void initStatics(){
		initOffsets();
		loaded = OptionSwitches.load(StringDecoder.decode("0A12"));
		ready = OptionSwitches.load(StringDecoder.decode("101106"));
		try{
			logo = Image.createImage(StringDecoder.decode("470D5F4852531F400612"));
		}catch(IOException e){
		}
	}
	
	private static void initOffsets(){
		offsets = new int[3];
		// evaluates to 0
		offsets[0] = -22&21;
		// Divisor for the screen size, so 240 pixels of width gives x = 120.
		offsets[1] = 2;
		// The MIDP anchor HCENTER (1) | VCENTER (2), which places the image's centre on that
		// point.
		offsets[2] = 3;
	}
	
	public static void resetStatics(){
	}
}
