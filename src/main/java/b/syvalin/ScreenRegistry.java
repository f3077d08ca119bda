package b.syvalin;

import syvalin.CacheEntry;
import syvalin.SyncHashtable;
import unnamed.Static;

/** Static lookup table of registered entries, keyed by their id. */
public final class ScreenRegistry {

    static {
        Static.regClass(138);
    }

    private static SyncHashtable registry;

    static {
        // Textual order of static blocks means regClass runs before the table exists.
        initStatics();
    }

    public static void initStatics() {
        registry = new SyncHashtable();
    }

    public static void register(CacheEntry screen) {
        registry.put(screen.id, screen);
    }

    public static CacheEntry lookup(short key) {
        return (CacheEntry) registry.get(key);
    }

    /**
     * After this, register and lookup throw NullPointerException until initStatics runs again.
     */
    public static void resetStatics() {
        registry = null;
    }
}
