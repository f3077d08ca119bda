package syvalin;

import unnamed.Static;

public abstract class ScreenManager {

    public static Screen mainScreen;

    static {
        // register this class with the runtime before creating the shared instances
        Static.regClass(0x35);
        cinitclone();
    }

    /**
     * Each call makes four new screens, replacing any earlier ones.
     */
    public static void cinitclone() {
        menuScreen = new Screen();
        gameScreen = new Screen();
        pauseScreen = new Screen();
        mainScreen = new Screen();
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

    public static Screen pauseScreen;

    public static Screen menuScreen;

    public static Screen gameScreen;

    public abstract void dispatch(Listener listener);

    public abstract void reset();
}
