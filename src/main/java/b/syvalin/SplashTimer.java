/*
 * Holds a splash logo and timing fields, starting the clock when constructed.
 */
package b.syvalin;

import javax.microedition.lcdui.Image;

public final class SplashTimer
{
    public SplashTimer()
    {
        logo = null;
        elapsed = 0L;
        // Wall-clock milliseconds since epoch.
        startTime = System.currentTimeMillis();
    }

    public Image logo;
    public long startTime;
    public long elapsed;
}
