package app.core;

import syvalin.ItemDef;
import syvalin.SyncHashtable;
import unnamed.Static;

public final class Registry {

    public static SyncHashtable items;


    public static void initStatics() {
        items = new SyncHashtable();
    }


    public static short idOf(short item) {
        return get(item).code;
    }

    public static ItemDef get(short item) {
        return (ItemDef) items.get(item);
    }

    public static void register(ItemDef item) {
        items.put(item.key, item);
    }

    static {
        Static.regClass(41);

        initStatics();
    }

    /**
     * Leaves items null, so get, idOf and register fail until initStatics runs again.
     */
    public static void resetStatics() {
        items = null;
    }
}
