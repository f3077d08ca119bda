package syvalin;

/**
 * Entry Helper.at returns; its sentinel is matched against an item's key.
 */
public class KeyEntry {
    public int sentinel;
}
