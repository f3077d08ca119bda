package syvalin;

/**
 * An updatable item held by ItemRegistry: stepped each tick, dropped once removable, and the target of its two
 * broadcasts.
 */
public class Item {
    public boolean removable;

    public void refresh() {
    }

    public void dispatch(Context ctx, int a, int b) {
    }

    public void update(Context ctx, int a, int b) {
    }
}
