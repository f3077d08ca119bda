package syvalin;

/**
 * On/off option lookup read by the splash (SplashDrawer). No option source is in the tree: every switch reads off.
 */
public final class OptionSwitches {
    public static boolean load(String key) {
        return false;
    }
}
