/*
 * Mutable holder grouping a Layer with three ints; title starts non-null, options null.
 */
package app.syvalin;

import syvalin.Layer;

public final class Settings {
    public Layer options;
    public int id;
    public int size;
    public int flags;
    public String title = "";
}
