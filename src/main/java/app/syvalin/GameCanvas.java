/*
 * A full-screen canvas singleton runs a fixed-rate update loop on its own thread and forwards
 * painting, keys and pointer events to an engine, dividing pointer coordinates by a scale factor.
 * Settings come from a static two-slot config array that initStatics fills at class load.
 * resetStatics clears the instance, stops the loop and nulls config, so initStatics must run again
 * before getInstance can build a new canvas. Every callback uses engine directly, so it must be
 * set before run starts or events arrive.
 */
package app.syvalin;

import unnamed.Static;

import main.Localizer;
import syvalin.ScaledGraphics;
import syvalin.Timing;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

    public static GameCanvas instance;
    private static int[] config;
    /**
     * Reads config at construction, so initStatics must have run; after resetStatics() it is null and
     * construction throws NullPointerException.
     */
    private int scale = config[0];
    public Localizer engine;
    public static boolean running;

    public GameCanvas() {
        setFullScreenMode(config[0] != 0);
        // Shares the factor with ScaledGraphics so drawing and pointer division agree; with the
        // default config this gives scale 1 and full-screen mode on.
        ScaledGraphics.scale = scale = config[0];
    }

    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }
        // Loop continues until resetStatics() sets running false; the current frame still finishes
        // first.
        running = (config[0] != 0);
        while (running) {
            try {
                long t = System.currentTimeMillis();
                engine.update();

                // Sleep for the rest of the frame, at least 1 ms
                long el = System.currentTimeMillis() - t;
                try {
                    // An update that runs past FRAME_MS still sleeps 1 ms so other threads get a
                    // turn.
                    Thread.sleep(el < Timing.FRAME_MS ? Timing.FRAME_MS - el : 1L);
                } catch (InterruptedException ex) {
                }
            } catch (Exception exception) {
                // Waits a second before the next frame so a repeating failure does not spin the
                // loop.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException exx) {
                    exx.printStackTrace();
                }
                exception.printStackTrace();
            }
        }
    }

    protected final void paint(Graphics g) {
        engine.onPaint(g);
    }

    public final int getScreenHeight() {
        // The fallback returns config[1] for both height and width.
        if (scale == config[0]) {
            return getHeight();
        }
        return config[1];
    }

    public final int getScreenWidth() {
        if (scale == config[0]) {
            return getWidth();
        }
        return config[1];
    }

    protected final void pointerPressed(int x, int y) {
        // Integer division, so with scale 2 a press at (101, 51) reaches the engine as (50, 25).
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

    protected final void keyPressed(int key) {
        engine.keyPressed(key);
    }

    protected final void keyReleased(int key) {
        engine.keyReleased(key);
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    public static void initStatics() {
        config = new int[2];
        config[0] = 1;
        config[1] = 0;
    }

    public static void resetStatics() {
        instance = null;
        running = false;
        config = null;
    }

    static {
        Static.regClass(114);
        // Runs at class load so the scale field initializer finds config set.
        initStatics();
    }
}
