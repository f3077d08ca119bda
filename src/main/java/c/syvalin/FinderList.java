package c.syvalin;

/**
 * The singleton holding the service-finder list Worker scans.
 */
public class FinderList {
    private static FinderList instance;
    public IfServiceFinder[] items = new IfServiceFinder[0];

    public static FinderList getInstance() {
        if (instance == null) {
            instance = new FinderList();
        }
        return instance;
    }
}
