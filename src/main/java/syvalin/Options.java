package syvalin;

/**
 * The post-job switch: when enabled, a background job refreshes through the Controller once its work is done.
 */
public class Options {
    static Options instance;

    public boolean enabled;

    public static Options current() {
        if (instance == null) {
            instance = new Options();
        }
        return instance;
    }
}
