/*
 * Holds one shared table of CacheEntry objects, keyed by their short id, behind static store and
 * lookup methods.
 */
package syvalin;

import unnamed.Static;

public final class ObjectCache {
    static {
		Static.regClass(138);
		// Builds the table when the class loads, so store and lookup work before any explicit
		// initStatics call.
		initStatics();
	}
    
    private static SyncHashtable cache;

    public static void initStatics(){
        cache = new SyncHashtable();
    }
    
    public static void store(CacheEntry value) {
        cache.put(value.id, value);
    }

    public static CacheEntry lookup(short id) {
        return (CacheEntry) cache.get(id);
    }

    /**
     * After this, store and lookup throw NullPointerException until initStatics runs again.
     */
    public static void resetStatics(){
        cache = null;
    }
}
