package syvalin;

/**
 * Object held by the ObjectCache under its id.
 */
public class CacheEntry {
    public short id;
}
