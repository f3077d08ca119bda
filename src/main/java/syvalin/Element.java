package syvalin;

import javax.microedition.lcdui.Image;

/**
 * A definition holding the icon TimedGate draws.
 */
public class Element {
    public Image sprite;
}
