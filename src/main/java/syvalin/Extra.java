package syvalin;

/**
 * Third field of Slot.
 */
public class Extra {
}
