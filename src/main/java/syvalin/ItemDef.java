package syvalin;

/**
 * Definition held by the Registry under its key.
 */
public class ItemDef {
    public short key;
    public short code;
}
