package syvalin;

import java.util.Vector;

/**
 * Automatic-action settings: the id list, the master switch, the names to act on and how to act.
 */
public final class AutoConfig {
    public static Vector ids = new Vector();
    public static boolean enabled;
    public static String nameList;
    public static int mode;
}
