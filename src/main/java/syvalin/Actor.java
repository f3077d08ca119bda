package syvalin;

/**
 * An actor an effect can follow.
 */
public class Actor {
    private static Actor current;
    public int x;
    public int y;

    public static Actor defaultSprite() {
        return current;
    }
}
