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
    // Holds while scale still equals the configured factor, so the real canvas size is used;
    // otherwise the fixed value in settings[1] is returned.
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

  /**
   * Lazily creates the single shared canvas; not synchronized, so the first call should come from
   * one thread.
   */
  public static GameCanvas getInstance() {
    if (instance == null) {
      instance = new GameCanvas();
    }
    return instance;
  }

  public static void initStatics()
  {
    // Defaults are a factor of 1 and an alternate size of 0.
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
      // Short pause before the first frame starts.
      Thread.sleep(10L);
    }
    catch (InterruptedException localInterruptedException1) {
    }
    running = settings[0] != 0;
    while (running)
      try {
        long l2 = System.currentTimeMillis();
        engine.update();
        // Time spent on this frame, used to keep a steady rate: with a 40 ms frame time and 15 ms
        // of work, the thread sleeps 25 ms.
        long l1 = System.currentTimeMillis() - l2;
        try
        {
          // If the work took the whole frame time or longer, it still sleeps 1 ms so other threads
          // can run.
          Thread.sleep(
            l1 < Timing.FRAME_MS ? Timing.FRAME_MS - l1 : 1L);
        }
        catch (InterruptedException localInterruptedException2)
        {
        }
      }
      catch (Exception localException) {
        // A failing frame does not end the loop; it waits a second and then tries again.
        try {
          Thread.sleep(1000L);
        } catch (InterruptedException localInterruptedException3) {
          localInterruptedException3.printStackTrace();
        }
        localException.printStackTrace();
      }
  }

  protected final void paint(Graphics paramGraphics)
  {
    engine.onPaint(paramGraphics);
  }

  protected final void keyPressed(int paramInt) {
    engine.keyPressed(paramInt);
  }

  protected final void keyReleased(int paramInt) {
    engine.keyReleased(paramInt);
  }

  protected final void pointerPressed(int paramInt1, int paramInt2) {
    // A scale of 0 would throw ArithmeticException here.
    paramInt1 /= scale;
    paramInt2 /= scale;
    engine.pointerPressed(paramInt1, paramInt2);
  }

  protected final void pointerReleased(int paramInt1, int paramInt2) {
    paramInt1 /= scale;
    paramInt2 /= scale;
    engine.pointerReleased(paramInt1, paramInt2);
  }

  protected final void pointerDragged(int paramInt1, int paramInt2) {
    paramInt1 /= scale;
    paramInt2 /= scale;
    engine.pointerDragged(paramInt1, paramInt2);
  }
}
