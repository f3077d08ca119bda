package syvalin;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

import main.Localizer;

import unnamed.Static;

public final class GameCanvas extends Canvas implements Runnable {
    // ---------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------
    public static GameCanvas instance;

    // [0]: scale factor, also enables full screen mode when non-zero; [1]: fallback screen size
    private static int[] config;

    static {
        Static.regClass(114);
        // Runs before any constructor, so the scale field initializer and the constructor can
        // read config[0].
        initStatics();
    }

    public static GameCanvas getGameCanvas() {
        return instance == null ? (instance = new GameCanvas()) : instance;
    }

    // Properties
    private int scale = config[0];

    public GameCanvas() {
        setFullScreenMode(config[0] != 0);
        ScaledGraphics.scale = scale = config[0];
    }

    public static boolean running;
    public Localizer logic;

    public static void initStatics() {
        (config = new int[2])[0] = 1;
        config[1] = 0;
    }

    public final int getScreenWidth() {
        // Real canvas size only while scale still equals config[0]; otherwise the fallback
        // size.
        if (scale == config[0]) {
            return getWidth();
        }
        return config[1];
    }

    public final int getScreenHeight() {
        if (scale == config[0]) {
            return getHeight();
        }
        return config[1];
    }

    protected final void pointerPressed(final int x, final int y) {
        // Converts screen pixels to logic coordinates, e.g. scale 2 maps x=100 to 50; scale
        // must be non-zero.
        logic.pointerPressed(x / scale, y / scale);
    }

    protected final void pointerReleased(final int x, final int y) {
        logic.pointerReleased(x / scale, y / scale);
    }

    protected final void pointerDragged(final int x, final int y) {
        logic.pointerDragged(x / scale, y / scale);
    }

    protected final void keyPressed(final int keyCode) {
        logic.keyPressed(keyCode);
    }

    protected final void keyReleased(final int keyCode) {
        logic.keyReleased(keyCode);
    }

    protected final void paint(final Graphics g) {
        logic.onPaint(g);
    }

    public final void run() {
        // Init loop
        try {
            Thread.sleep(10);
        } catch (InterruptedException ex) {
            // default
        }
        running = config[0] != 0;
        while (true == running) {
            try {
                final long sTime = System.currentTimeMillis(); // frame start time

                logic.update();

                final long dTime = System.currentTimeMillis() - sTime;
                try {
                    // Sleeps the rest of the frame; an overlong update still sleeps 1 ms.
                    Thread.sleep(dTime < Timing.FRAME_MS ? (Timing.FRAME_MS - dTime) : 1);
                } catch (InterruptedException ex) {
                    // default
                }
            } catch (Exception e) {
                // Pauses a second so a repeating failure does not spin the loop.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    public static void resetStatics() {
        instance = null;
        running = false;
        // After this, initStatics must run again before a new GameCanvas is built, since the
        // constructor reads config.
        config = null;
    }

}
