package syvalin;

/**
 * Table a Slot reads its value from: the entry at the slot's index.
 */
public class SlotSource {
    public SlotValue[] entries;
}
