/*
 * Waits 20 seconds and then, unless the task's hub reports it is still connecting, interrupts the
 * connect thread that NetworkClient gives for that hub.
 */
package c.syvalin;

import syvalin.NetworkClient;

public final class DelayedInterrupt implements Runnable {
    private NetworkTask target;

    DelayedInterrupt(NetworkTask target) {
        this.target = target;
    }

    // Interrupts the task's thread if it has not finished within 20 seconds.
    public void run() {
        // An early interrupt only cuts the wait short, and the check below still runs.
        try {
            Thread.sleep(20 * 1000);
        } catch (InterruptedException ignored) {
        }

        // Any exception from the check or the thread lookup is swallowed, so the run ends quietly.
        try {
            if (this.target.hub
                    .connecting)
                return;

            NetworkClient.getConnectThread(
                    this.target.hub)
                    .interrupt();
        } catch (Exception ignored) {
        }
    }
}
