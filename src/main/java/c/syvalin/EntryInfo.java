package c.syvalin;

public final class EntryInfo {
    public int code;
    public int start;
    public int kind;
    public String label;
    public String text;
    public int flags;
    public int count;

    /**
     * kind arrives as a byte and widens to int with its sign kept, so it stays within -128..127.
     */
    public EntryInfo(byte kind, int code, int start, String label, String text, int flags, int count) {
        this.code = code;
        this.start = start;
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.flags = flags;
        this.count = count;
    }
}
