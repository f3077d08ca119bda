package syvalin;

/**
 * Network-level state reset, run by NetworkClient.stop() before the connection closes.
 */
public final class NetworkState {
    public static void reset() {
    }
}
