/*
 * Entry objects hold an index, a label, a short code picked by a type byte from a static table,
 * and a link to an EntryOwner. The first constructor sets the link, using the owner itself when
 * the index matches its lastIndex and an EntryRegistry lookup otherwise. The second constructor
 * records kind and position and sets no link. refreshAll re-resolves links for the Entry objects
 * in EntryRegistry.items, and unlink clears one of them. The static block fills the table, and
 * resetStatics empties it.
 */
package b.syvalin;

import unnamed.Static;
import syvalin.EntryOwner;
import syvalin.EntryRegistry;

public final class Entry {
    /**
     * Slots 0 to 6 map type bytes to codes, and slot 7 holds 0, which both loops use as their
     * start index.
     */
    private static int[] codes;
    public int index;
    public String label;
    public EntryOwner link;
    public short shortValue;
    public boolean flag;
    public int kind;
    public int position;

    static {
        Static.regClass(22);
        initStatics();
    }

    public static void initStatics() {
        codes = new int[]{647, 1182, 1181, 643, 645, 676, 1119, 0};
    }

    public Entry(int index, byte type, String label, boolean flag) {
        this.index = index;
        this.flag = flag;
        // A type outside 0 to 6 matches no case, so shortValue keeps its default of 0; type 2, for
        // example, stores codes[2], which is 1181 and fits a short unchanged.
        switch (type) {
            case 0:
                this.shortValue = (short)codes[0];
                break;
            case 1:
                this.shortValue = (short)codes[1];
                break;
            case 2:
                this.shortValue = (short)codes[2];
                break;
            case 3:
                this.shortValue = (short)codes[3];
                break;
            case 4:
                this.shortValue = (short)codes[4];
                break;
            case 5:
                this.shortValue = (short)codes[5];
                break;
            case 6:
                this.shortValue = (short)codes[6];
        }

        this.label = label;
        // An entry pointing at the registry's own slot links to the registry itself
        if (index == EntryOwner.instance().lastIndex) {
            this.link = EntryOwner.instance();
        } else {
            this.link = EntryRegistry.instance(index);
        }

    }

    public static void refreshAll() {
        // The loop starts at codes[7], which is 0, and casts every item to Entry, so a non-Entry
        // element in items throws ClassCastException.
        for(int i = codes[7]; i < EntryRegistry.items.size(); ++i) {
            Entry entry = (Entry)EntryRegistry.items.elementAt(i);
            // Entries at the owner's own index keep their link to the owner rather than an
            // EntryRegistry lookup.
            if (entry.index != EntryOwner.instance().lastIndex) {
                entry.link = EntryRegistry.instance(entry.index);
            }
        }

    }

    public static void unlink(int index) {
        for(int i = codes[7]; i < EntryRegistry.items.size(); ++i) {
            Entry entry = (Entry)EntryRegistry.items.elementAt(i);
            if (entry.index == index) {
                entry.link = null;
                // The break means that when several entries share this index, only the first one
                // in items loses its link.
                break;
            }
        }

    }

    /**
     * This constructor leaves index at 0, flag false and link null, so refreshAll may later give
     * such an entry a link from EntryRegistry.instance(0).
     */
    public Entry(byte type, int kind, String label, int position) {
        switch (type) {
            case 0:
                this.shortValue = (short)codes[0];
                break;
            case 1:
                this.shortValue = (short)codes[1];
                break;
            case 2:
                this.shortValue = (short)codes[2];
                break;
            case 3:
                this.shortValue = (short)codes[3];
                break;
            case 4:
                this.shortValue = (short)codes[4];
                break;
            case 5:
                this.shortValue = (short)codes[5];
                break;
            case 6:
                this.shortValue = (short)codes[6];
        }

        this.label = label;
        this.kind = kind;
        this.position = position;
    }

    /**
     * After this codes is null, so either constructor, refreshAll and unlink throw
     * NullPointerException until initStatics runs again.
     */
    public static void resetStatics() {
        codes = null;
    }
}
