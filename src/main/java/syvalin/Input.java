package syvalin;

/**
 * Input reset used by a scripted step after its busy notice.
 */
public final class Input {
    public static void clear() {
    }
}
