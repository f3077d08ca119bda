package syvalin;

/**
 * Long-lived background loop of the socket client, started once by startConnection and woken by lockNotify. What it
 * did on waking is not in the tree, so it only waits.
 */
public final class ReaderTask implements Runnable {
    private final NetworkClient client;

    ReaderTask(NetworkClient client) {
        this.client = client;
    }

    public final void run() {
        while (NetworkClient.started) {
            NetworkClient.waitFor(0L);
        }
    }
}
