package syvalin;

/**
 * Send-mode switch of the repeated sender (`Poller`): 0 sends without a check, 1 sends while the allowance lasts, any
 * other value stops it.
 */
public final class Gate {
    public static int mode;
}
