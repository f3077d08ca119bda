package c.syvalin;

/**
 * The due check Worker applies to each listed item.
 */
public final class ServiceFinderThread {
    // Nothing in this part of the program makes an item due.
    public static boolean isDue(IfServiceFinder item) {
        return false;
    }
}
