package syvalin;

/**
 * Bar heights of the message screen's layout (MessageScreen).
 */
public final class Metrics {
    public static int barHeight;
    public static int footerHeight;
}
