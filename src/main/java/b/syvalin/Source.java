package b.syvalin;

/**
 * Owner object of a record parsed by the record helper (ID 3).
 */
public class Source {
    public int length;
}
