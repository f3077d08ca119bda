package syvalin;

import javax.microedition.lcdui.Image;

import main.Localizer;

/**
 * Current-screen getter and the button background art. The art is missing: both images are blank 1x1 placeholders.
 */
public final class Screens {
    public static Image buttonImage = Image.createRGBImage(new int[1], 1, 1, true);
    public static Image buttonPressedImage = Image.createRGBImage(new int[1], 1, 1, true);

    public static BaseHub getCurrent() {
        return Localizer.current;
    }
}
