package syvalin;

import java.util.Hashtable;

/**
 * Definitions looked up by their short id (ShiftCodec's definition).
 */
public final class Templates {
    public static Hashtable definitions = new Hashtable();

    // the definition stored under id, null when none is
    public static Definition find(short id) {
        return (Definition) definitions.get(new Short(id));
    }
}
