package syvalin;

/**
 * Element of TimedGate's handles array.
 */
public class Handle {
}
