package syvalin;

/**
 * Label words of the line formatter (Decoder): [0] the word between value and extra, [1..6] the per-type labels.
 * The words themselves are hidden strings that are not in this tree; they stay empty until set.
 */
public final class Labels {
    public static String[] words = {"", "", "", "", "", "", ""};
}
