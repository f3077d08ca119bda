package syvalin;

import unnamed.Static;

public final class LinkedEntry {

    public LinkedEntry(byte type, int kind, String label, int depth)
    {
        // Values 0 to 6 pick codes[0] to codes[6]; any other value leaves code at 0.
        switch(type)
        {
        case 0:
            code = (short)codes[0];
            break;

        case 1:
            code = (short)codes[1];
            break;

        case 2:
            code = (short)codes[2];
            break;

        case 3:
            code = (short)codes[3];
            break;

        case 4:
            code = (short)codes[4];
            break;

        case 5:
            code = (short)codes[5];
            break;

        case 6:
            code = (short)codes[6];
            break;

        default:
            break;
        }
        this.label = label;
        this.kind = kind;
        this.depth = depth;
    }

    public static void initStatics()
    {
        codes = (new int[] {
            647, 1182, 1181, 643, 645, 676, 1119, 0
        });
    }

    public static void refreshOwners()
    {
        // Scanning starts at codes[7], which initStatics sets to 0; every item from there on must
        // be a LinkedEntry, or the cast throws ClassCastException.
        for(int i = codes[7]; i < EntryRegistry.items.size(); i++)
        {
            LinkedEntry entry;
            // The entry at the table's lastIndex is skipped, so it keeps the owner the second
            // constructor gave it, the owner singleton itself.
            if((entry = (LinkedEntry)EntryRegistry.items.elementAt(i)).index != EntryOwner.instance().lastIndex)
                entry.owner = EntryRegistry.instance(entry.index);
        }

    }

    public static void clearOwner(int index)
    {
        int j = codes[7];
        do
        {
            if(j >= EntryRegistry.items.size())
                break;
            LinkedEntry entry;
            // Only the first entry with a matching index is cleared; later duplicates keep their
            // owner.
            if((entry = (LinkedEntry)EntryRegistry.items.elementAt(j)).index == index)
            {
                entry.owner = null;
                break;
            }
            j++;
        } while(true);
    }

    public LinkedEntry(int index, byte type, String label, boolean flag)
    {
        this.index = index;
        this.flag = flag;
        switch(type)
        {
        case 0:
            code = (short)codes[0];
            break;

        case 1:
            code = (short)codes[1];
            break;

        case 2:
            code = (short)codes[2];
            break;

        case 3:
            code = (short)codes[3];
            break;

        case 4:
            code = (short)codes[4];
            break;

        case 5:
            code = (short)codes[5];
            break;

        case 6:
            code = (short)codes[6];
            break;

        default:
            break;
        }
        this.label = label;
        if(index == EntryOwner.instance().lastIndex)
            owner = EntryOwner.instance();
        else
            owner = EntryRegistry.instance(index);
    }

    public static void resetStatics()
    {
        // Until initStatics runs again, constructing with type 0 to 6, or either owner scan,
        // throws NullPointerException.
        codes = null;
    }

    private static int codes[];
    public short code;
    public boolean flag;
    public int index;
    public int kind;
    public int depth;
    public EntryOwner owner;
    public String label;

    static
    {
        Static.regClass(22);
        // Fills codes at class load, before any constructor can read it.
        initStatics();
    }
}
