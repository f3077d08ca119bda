/*
 * Loads an image and two option flags once, when the class initializes, then on each draw call
 * fills the full layout area and paints that image centered over it; draw depends on initData
 * having already filled values and image.
 */
package b.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;
import main.Localizer;
import syvalin.Layout;
import syvalin.OptionSwitches;
import syvalin.ScaledGraphics;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Assets {

    static {
        Static.regClass(94);
        initData();
    }

    public static boolean primaryEnabled;

    public static boolean secondaryEnabled;

    /* origin, divisor for centering, anchor */
    private static int[] values;

    private static Image image;

    /* clears the screen and draws the image centered */
    public static void draw(ScaledGraphics painter) {
        // values[0] is 0, so the fill uses colour 0 and starts at the origin.
        painter.setColor(values[0]);
        painter.fillRect(values[0], values[0], Layout.width, Layout.height);
        // Anchor 3 combines the MIDP horizontal and vertical centre flags, so the image's middle
        // lands at half the screen size, e.g. (120, 160) on a 240x320 screen.
        painter.graphics.drawImage(image, Localizer.screenWidth / values[1], Localizer.screenHeight / values[1], values[2]);
    }

    public static void resetStatics() {
    }

    public static void initData() {
        initValues();
        primaryEnabled = OptionSwitches.load(StringDecoder.decode("0A12"));
        secondaryEnabled = OptionSwitches.load(StringDecoder.decode("101106"));
        try {
            image = Image.createImage(StringDecoder.decode("470D5F4852531F400612"));
        } catch (IOException e) {
            /* image stays null when it cannot be loaded */
        }
    }

    private static void initValues() {
        values = new int[3];
        // Masking a value with its own complement always yields 0.
        values[0] = 0x15 & (0x15 ^ -1);
        values[1] = 2;
        values[2] = 3;
    }
}
