package syvalin;

import javax.microedition.lcdui.Graphics;

/**
 * Anchor constant for centred drawing (Graphics.HCENTER | Graphics.VCENTER).
 */
public final class Resources {
    public static int centerAnchor = Graphics.HCENTER | Graphics.VCENTER;
}
