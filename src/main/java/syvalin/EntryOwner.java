package syvalin;

/**
 * The owner a LinkedEntry links to; an entry whose index is lastIndex links to this singleton itself.
 */
public class EntryOwner {
    private static EntryOwner instance;
    public int lastIndex;

    public static EntryOwner instance() {
        if (instance == null) {
            instance = new EntryOwner();
        }
        return instance;
    }
}
