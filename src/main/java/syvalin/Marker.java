package syvalin;

/**
 * The screen in which the repeated sender (ID 40) may go on sending.
 */
public class Marker extends BaseHub {
}
