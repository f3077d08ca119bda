package syvalin;

public final class ValueRegistry implements ValueHandler {

    public static void addValue(int i) {

        // Boxed so contains matches stored values by equals, not identity.
        Integer value = Integer.valueOf(i);

        // Only add if not already present
        if (!ValueStore.seenValues.contains(value)) {
            ValueStore.seenValues.addElement(value);
        }
    }

    public static void clears() {}

}
