package syvalin;

/**
 * Element of Guard.getInstance().entries.
 */
public class KeyedItem {
    public ItemKey key;
}
