package syvalin;

import unnamed.Static;

public final class Registry {

    public static SyncHashtable table;

    public static ItemDef find(short type) {
        return (ItemDef) table.get(type);
    }

    public static short lookup(short type) {
        return find(type).code;
    }

    public static void register(ItemDef entry) {
        table.put(entry.key, entry);
    }

    /**
     * After this, find, lookup and register throw NullPointerException until initStatics builds a
     * new table.
     */
    public static void resetStatics() {
        table = null;
    }
    static {
        Static.regClass(41);
        initStatics();
    }
    public static void initStatics() {
        table = new SyncHashtable();
    }
}
