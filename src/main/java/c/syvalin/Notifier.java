package c.syvalin;

/**
 * The notifier Worker posts due items to.
 */
public class Notifier {
    private static Notifier instance;

    public static Notifier getInstance() {
        if (instance == null) {
            instance = new Notifier();
        }
        return instance;
    }

    public void post(Object target, int code) {
    }
}
