package syvalin;

import unnamed.Static;

public final class ObjectCache {
    static {
		Static.regClass(138);
		cinitclone();
	}
    
    private static ObjectTable cache;

    public static void cinitclone(){
        cache = new ObjectTable();
    }
    
    public static void store(CacheEntry value) {
        cache.put(value.id, value);
    }

    public static CacheEntry lookup(short s) {
        return (CacheEntry) cache.get(s);
    }

    /**
     * After this, store and lookup throw NullPointerException until cinitclone runs again.
     */
    public static void clears(){
        cache = null;
    }
}
