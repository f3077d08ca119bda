package syvalin;

/**
 * The post-job refresh.
 */
public class Controller {
    static Controller instance;

    public static Controller get() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public void update() {
    }
}
