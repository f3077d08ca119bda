package main;

import javax.microedition.lcdui.Graphics;

import syvalin.BaseHub;
import syvalin.DispatchListener;
import syvalin.Engine;
import syvalin.Loader;
import syvalin.ScaledGraphics;

/**
 * The engine the canvas drives each frame, the MIDlet's engine singleton, and the hub of the state the screens share.
 */
public class Localizer {
    private static Localizer localizer;
    public static Loader loader;

    // screen and layout
    public static int screenWidth;
    public static int screenHeight;
    public static int font;
    public static BaseHub owner;
    public static BaseHub current;
    public static BaseHub onlineState;

    // pointer state read by the buttons
    public static boolean pointerDown;
    public static boolean pointerReleased;
    public static boolean pointerActive;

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

    public static Localizer getLocalizer() {
        if (localizer == null) {
            localizer = new Localizer();
        }
        return localizer;
    }

    public void update() {
    }

    public void onPaint(Graphics g) {
    }

    public void keyPressed(int keyCode) {
    }

    public void keyReleased(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public static boolean pointerInRect(int x, int y, int w, int h) {
        return false;
    }

    public static void drawHeader(int x, int y, ScaledGraphics g) {
    }

    public static void onCounterExpired() {
    }

    public static void showMessage(String text) {
    }

    public static DispatchListener defaults() {
        return null;
    }

    public static boolean check(int x, int y) {
        return false;
    }

    public static void prepare() {
    }
}
