package syvalin;

/**
 * Key object of a KeyedItem.
 */
public class ItemKey {
    public int key;
}
