package main;

import javax.microedition.lcdui.Graphics;

import syvalin.BaseHub;
import syvalin.DispatchListener;
import syvalin.Engine;
import syvalin.GameCanvas;
import syvalin.Hub;
import syvalin.Layout;
import syvalin.Loader;
import syvalin.ScaledGraphics;
import syvalin.SplashDrawer;

/**
 * The engine the canvas drives each frame, the MIDlet's engine singleton, and the hub of the state the screens share.
 */
public class Localizer {
    private static Localizer localizer;
    public static Loader loader;

    // screen and layout
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static BaseHub messageBox;
    public static BaseHub current;
    public static BaseHub onlineState;

    // pointer state read by the buttons
    public static boolean pointerDown;
    public static boolean pointerReleased;
    public static boolean pointerActive;
    // last pointer position, in logical coordinates
    private static int pointerX;
    private static int pointerY;

    // frame, drawing and visibility
    public static int frame;
    public static boolean clock;
    public static boolean disabled;

    // background jobs and actions
    public static boolean active;
    public static Runnable first;
    public static Runnable second;

    // network and menus
    public static Engine connection;
    public static boolean debug;
    public static boolean verbose;
    public static boolean selected;

    // how long a message box stays up
    public static final int MESSAGE_MS = 3000;

    public static Localizer getLocalizer() {
        if (localizer == null) {
            localizer = new Localizer();
        }
        return localizer;
    }

    // one frame: follows the canvas size, steps the screen and the message box, ends the release, asks for a repaint
    public synchronized void update() {
        frame++;
        followCanvasSize();
        if (current != null) {
            current.tick();
        }
        if (messageBox != null) {
            messageBox.tick();
        }
        if (pointerReleased) {
            pointerReleased = false;
            pointerActive = false;
        }
        GameCanvas.getGameCanvas().repaint();
    }

    private static void followCanvasSize() {
        GameCanvas canvas = GameCanvas.instance;
        if (canvas != null) {
            screenWidth = canvas.getScreenWidth();
            screenHeight = canvas.getScreenHeight();
            centerX = screenWidth / 2;
            Layout.width = screenWidth / ScaledGraphics.scale;
            Layout.height = screenHeight / ScaledGraphics.scale;
        }
    }

    public void onPaint(Graphics g) {
        ScaledGraphics graphics = new ScaledGraphics(g);
        BaseHub screen = current;
        if (screen == null) {
            SplashDrawer.draw(graphics);
        } else {
            screen.draw(graphics);
        }
        BaseHub box = messageBox;
        if (box != null) {
            box.draw(graphics);
        }
    }

    public void keyPressed(int keyCode) {
        // The left soft key opens the settings menu.
        if (keyCode == -6) {
            syvalin.SettingsMenu.show();
        }
    }

    public void keyReleased(int keyCode) {
    }

    public synchronized void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pointerActive = true;
    }

    public synchronized void pointerReleased(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        pointerReleased = true;
    }

    public synchronized void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    public static boolean pointerInRect(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static void drawHeader(int x, int y, ScaledGraphics g) {
    }

    // the message box's time is up: it goes away
    public static void onCounterExpired() {
        messageBox = null;
    }

    // puts up the message box with the text wrapped to the screen, for MESSAGE_MS
    public static void showMessage(String text) {
        Hub box = new Hub();
        box.init(text, null, null, null);
        box.counter = MESSAGE_MS / syvalin.Timing.FRAME_MS;
        messageBox = box;
    }

    public static DispatchListener defaults() {
        return null;
    }

    public static boolean check(int x, int y) {
        return new syvalin.Token(x, y).test();
    }

    public static void prepare() {
    }
}
