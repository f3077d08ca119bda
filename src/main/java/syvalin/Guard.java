package syvalin;

import java.util.Vector;

/**
 * Name and index lookups.
 */
public class Guard {
    public static Vector names = new Vector();
    private static Guard instance;
    public Vector entries = new Vector();

    // the data loader's lookups (syvalin/Loader.java); no session data is in the tree
    public static Guard getInstance() {
        return instance == null ? (instance = new Guard()) : instance;
    }

    public static boolean isValid(int key) {
        return false;
    }

    public static int indexOf(int key) {
        return -1;
    }

    public static int verify(String name) {
        return names.indexOf(name);
    }
}
