package c.syvalin;

/**
 * The controller DelayedRunner drives: one begin, then its steps.
 */
public class Controller {
    private static Controller instance;

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public void begin(int code) {
    }

    public void step(int code, int x, int y) {
    }
}
