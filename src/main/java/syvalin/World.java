package syvalin;

/**
 * The current area.
 */
public final class World {
    public static int zone;
}
