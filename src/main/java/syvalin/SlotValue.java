package syvalin;

/**
 * Element of SlotSource's entries.
 */
public class SlotValue {
    public int value;
}
