package syvalin;

/**
 * Second field of Slot.
 */
public class Items {
}
