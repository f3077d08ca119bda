package unnamed;

import java.util.Vector;

/**
 * Class registry: every numbered class calls regClass with its number as the first step of its static block.
 */
public final class Static {
    private static final Vector loaded = new Vector();

    public static void regClass(int id) {
        loaded.addElement(new Integer(id));
    }
}
