package b.syvalin;

/**
 * Owner object of a record parsed by the record helper (`Settings`).
 */
public class Source {
    public int time;
}
