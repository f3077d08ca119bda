package syvalin;

/**
 * The shared image cache Sprite draws from: images keyed by the decimal string of their id.
 */
public final class ImageCache {
    public static SyncHashtable images = new SyncHashtable();
}
