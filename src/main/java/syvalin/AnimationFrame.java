package syvalin;

import javax.microedition.lcdui.Image;

/**
 * One frame of an animation: its image and its offset from the anchor point.
 */
public class AnimationFrame {
    public int dx;
    public int dy;
    public Image image;
}
