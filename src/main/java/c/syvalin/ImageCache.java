/*
 * Holds an image, a frame count from zero, and its creation time.
 */
package c.syvalin;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
    public Image image = null;
    public long startTime;
    public long frame = 0;

    public ImageCache()
    {
        this.startTime = System.currentTimeMillis();
    }
}
