package syvalin;

import javax.microedition.lcdui.Image;

import main.Localizer;

/**
 * Current-screen getter and the button background art. The art is missing: both images are blank placeholders, 72x20,
 * the size the message box's button layout leaves for a button.
 */
public final class Screens {
    public static Image buttonImage = Image.createRGBImage(new int[72 * 20], 72, 20, true);
    public static Image buttonPressedImage = Image.createRGBImage(new int[72 * 20], 72, 20, true);

    public static BaseHub getCurrent() {
        return Localizer.current;
    }
}
