package syvalin;

import unnamed.Static;

public abstract class ScreenManager {

    public static ScaledGraphics mainScreen;

    static {
        // register this class with the runtime before creating the shared instances
        Static.regClass(0x35);
        cinitclone();
    }

    /**
     * Each call makes four new screens, replacing any earlier ones.
     */
    public static void cinitclone() {
        menuScreen = new ScaledGraphics();
        gameScreen = new ScaledGraphics();
        pauseScreen = new ScaledGraphics();
        mainScreen = new ScaledGraphics();
    }

    /**
     * The screens stay null until cinitclone runs again.
     */
    public static void clears() {
        mainScreen = null;
        pauseScreen = null;
        menuScreen = null;
        gameScreen = null;
    }

    public static ScaledGraphics pauseScreen;

    public static ScaledGraphics menuScreen;

    public static ScaledGraphics gameScreen;

    public abstract void dispatch(ScaledGraphics listener);

    public abstract void reset();
}
