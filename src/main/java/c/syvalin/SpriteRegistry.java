package c.syvalin;

import syvalin.CacheEntry;
import syvalin.SyncHashtable;
import unnamed.Static;

public final class SpriteRegistry
{
    private static SyncHashtable sprites;

    
    static
    {
        // Runs once, when the class is first used, before any register or get call.
        Static.regClass(138);

        initStatics();
    }
    /**
     * Replaces the map with an empty one, dropping every registered sprite. This is the only way
     * to restore the map after resetStatics.
     */
    public static void initStatics()

    {

        sprites = new SyncHashtable();
    }

    /**
     * The sprite's id is the lookup key that get later takes.
     */
    public static void register(CacheEntry sprite)
    {
        sprites.put( sprite.id, sprite );
    }

    public static CacheEntry get(short id)
    {
        return (CacheEntry) sprites.get( id );
    }

    /**
     * After this, register and get throw NullPointerException until initStatics runs again.
     */
    public static void resetStatics()
    {

        sprites = null;
    }
}
