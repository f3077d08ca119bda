/*
 * A singleton MIDP canvas that passes paint, key and pointer events to a Localizer engine and,
 * when run on a thread, calls engine.update() at a fixed frame rate. The static settings array
 * holds the scale factor and a fallback view size. The engine must be assigned before events
 * arrive or run() starts.
 */
package c.syvalin;

import unnamed.Static;

import main.Localizer;
import syvalin.ScaledGraphics;
import syvalin.Timing;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable
{
  static {
    // initStatics() runs at class load, so settings exists before any instance field initializer
    // reads settings[0].
    Static.regClass(114);
    initStatics();
  }

  public static GameCanvas instance;
  // touch coordinates are divided by this factor
  private int scale = settings[0];
  private static int[] settings;
  public Localizer engine;
  public static boolean running;

  public GameCanvas()
  {
    // With the defaults from initStatics() the canvas always starts in full-screen mode.
    setFullScreenMode(settings[0] != 0);
    ScaledGraphics.scale = scale = settings[0];
  }

  public final int getViewWidth()
  {
    int i;
    // The constructor copies settings[0] into scale, so this is normally true and the real canvas
    // width is returned; settings[1] applies only if settings[0] changes later.
    if (scale == settings[0]) {
      i = getWidth();
    }
    else {
      i = settings[1];
    }
    return i;
  }

  public final int getViewHeight()
  {
    int i;
    if (scale == settings[0])
      i = getHeight();
    else {
      i = settings[1];
    }
    return i;
  }

  public static GameCanvas getInstance() {
    if (instance == null) {
      instance = new GameCanvas();
    }
    return instance;
  }

  public static void initStatics()
  {
    settings = new int[2];
    settings[0] = 1;
    settings[1] = 0;
  }

  /**
   * Drops the instance and stops the loop in run() after its current pass; settings becomes null,
   * so initStatics() must run before the canvas is used again.
   */
  public static void resetStatics() {
    instance = null;
    running = false;
    settings = null;
  }

  public final void run()
  {
    try
    {
      Thread.sleep(10L);
    }
    catch (InterruptedException e) {
    }
    // The loop starts only when settings[0] is nonzero, and it ends once resetStatics() clears
    // running.
    running = settings[0] != 0;
    while (running)
      try {
        long start = System.currentTimeMillis();
        engine.update();
        long elapsed = System.currentTimeMillis() - start;
        try
        {
          // Sleeps the rest of the frame; if update took 4 ms, this sleeps FRAME_MS minus 4, and
          // an overrun still yields 1 ms.
          Thread.sleep(
            elapsed < Timing.FRAME_MS ? Timing.FRAME_MS - elapsed : 1L);
        }
        catch (InterruptedException e)
        {
        }
      }
      catch (Exception e) {
        // A failing update pauses one second and the loop continues rather than spinning on the
        // error.
        try {
          Thread.sleep(1000L);
        } catch (InterruptedException ie) {
          ie.printStackTrace();
        }
        e.printStackTrace();
      }
  }

  protected final void paint(Graphics g)
  {
    engine.onPaint(g);
  }

  protected final void keyPressed(int keyCode) {
    engine.keyPressed(keyCode);
  }

  protected final void keyReleased(int keyCode) {
    engine.keyReleased(keyCode);
  }

  protected final void pointerPressed(int x, int y) {
    // Integer division truncates; with scale 2, a touch at (101, 50) becomes (50, 25).
    x /= scale;
    y /= scale;
    engine.pointerPressed(x, y);
  }

  protected final void pointerReleased(int x, int y) {
    x /= scale;
    y /= scale;
    engine.pointerReleased(x, y);
  }

  protected final void pointerDragged(int x, int y) {
    x /= scale;
    y /= scale;
    engine.pointerDragged(x, y);
  }
}
