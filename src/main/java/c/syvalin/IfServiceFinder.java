package c.syvalin;

/**
 * An item of FinderList; its target is posted to the Notifier when the item is due.
 */
public class IfServiceFinder {
    public Object target;
}
