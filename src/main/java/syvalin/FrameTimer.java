/*
 * Records the wall-clock start time in milliseconds at construction, with elapsed starting at zero
 * and no image.
 */
package syvalin;

import javax.microedition.lcdui.Image;

public final class FrameTimer {
    public long startTime;
    public long elapsed;
    public Image image = null;

    public FrameTimer() {
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

}
