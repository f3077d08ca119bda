package b.syvalin;

import unnamed.Static;

/** Static lookup table of registered entries, keyed by their id. */
public final class ScreenRegistry {

    static {
        Static.regClass(138);
    }

    private static IdTable registry;

    static {
        // Textual order of static blocks means regClass runs before the table exists.
        cinitclone();
    }

    public static void cinitclone() {
        registry = new IdTable();
    }

    public static void register(RegistryEntry screen) {
        registry.put(screen.id, screen);
    }

    public static RegistryEntry lookup(short key) {
        return (RegistryEntry) registry.get(key);
    }

    /**
     * After this, register and lookup throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        registry = null;
    }
}
