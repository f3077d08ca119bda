package syvalin;

/**
 * Plain mutable holder: name and alias start null, code 0.
 */
public final class NameRecord {

    public String name;
    public String alias;
    public int code;

}
