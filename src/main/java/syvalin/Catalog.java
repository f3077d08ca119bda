package syvalin;

import java.util.Vector;

/**
 * The animation catalog: the definitions effects are spawned from, by index, and the live actors an effect may follow.
 */
public final class Catalog {
    public static AnimationDef[] entries;
    public static Vector pool = new Vector();
}
