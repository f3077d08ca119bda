package app.core;

/**
 * A positioned body; origin() is the player's body.
 */
public class Node {
    private static Node origin;
    public int x;
    public int y;

    public static Node origin() {
        return origin;
    }

    public static void mark(int x, int y) {
    }
}
