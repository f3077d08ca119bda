package syvalin;

/**
 * The screen in which the repeated sender (Poller) may go on sending.
 */
public class Marker extends BaseHub {
}
