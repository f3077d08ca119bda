package syvalin;

import unnamed.Static;

public abstract class ScreenManager {

    public static ScaledGraphics mainScreen;

    static {
        // register this class with the runtime before creating the shared instances
        Static.regClass(0x35);
        initStatics();
    }

    /**
     * Each call makes four new screens, replacing any earlier ones.
     */
    public static void initStatics() {
        menuScreen = new ScaledGraphics();
        gameScreen = new ScaledGraphics();
        pauseScreen = new ScaledGraphics();
        mainScreen = new ScaledGraphics();
    }

    /**
     * The screens stay null until initStatics runs again.
     */
    public static void resetStatics() {
        mainScreen = null;
        pauseScreen = null;
        menuScreen = null;
        gameScreen = null;
    }

    public static ScaledGraphics pauseScreen;

    public static ScaledGraphics menuScreen;

    public static ScaledGraphics gameScreen;

    public abstract void dispatch(ScaledGraphics g);

    public abstract void reset();
}
