package syvalin;

/**
 * Plain mutable holder; strings start null and count zero until assigned.
 */
public final class TextRecord {

    public String title, description;
    public int count;
}
