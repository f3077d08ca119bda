package syvalin;

import java.util.Vector;

/**
 * The entry list a background job selects from.
 */
public final class Host {
    public static Vector entries = new Vector();
    public static int selected;

    public static void select(int index) {
        selected = index;
    }
}
