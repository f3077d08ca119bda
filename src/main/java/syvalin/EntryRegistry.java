package syvalin;

import java.util.Vector;

/**
 * The list of every LinkedEntry, and the owner an index stands for.
 */
public final class EntryRegistry {
    public static Vector items = new Vector();

    // No owner is registered for an index in this part of the program.
    public static EntryOwner instance(int index) {
        return null;
    }
}
