package syvalin;

/**
 * Element type of SlotTable's item array.
 */
public class SlotItem {
}
