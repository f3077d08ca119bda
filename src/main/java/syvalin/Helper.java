package syvalin;

import java.util.Hashtable;

/**
 * Key to entry lookup of the game data's refresh pass.
 */
public final class Helper {
    public static Hashtable entries = new Hashtable();

    // the entry stored under key, null when none is
    public static KeyEntry at(short key) {
        return (KeyEntry) entries.get(new Short(key));
    }
}
