package syvalin;

import unnamed.Static;

// Referenced classes of package syvalin:
//            EntryOwner, EntryRegistry

public final class LinkedEntry {

    public LinkedEntry(byte byte0, int i, String s, int j)
    {
        // Values 0 to 6 pick codes[0] to codes[6]; any other value leaves code at 0.
        switch(byte0)
        {
        case 0: // '\0'
            code = (short)syvalin.LinkedEntry.codes[0];
            break;

        case 1: // '\001'
            code = (short)syvalin.LinkedEntry.codes[1];
            break;

        case 2: // '\002'
            code = (short)syvalin.LinkedEntry.codes[2];
            break;

        case 3: // '\003'
            code = (short)syvalin.LinkedEntry.codes[3];
            break;

        case 4: // '\004'
            code = (short)syvalin.LinkedEntry.codes[4];
            break;

        case 5: // '\005'
            code = (short)syvalin.LinkedEntry.codes[5];
            break;

        case 6: // '\006'
            code = (short)syvalin.LinkedEntry.codes[6];
            break;

        default:
            break;
        }
        label = s;
        kind = i;
        depth = j;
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
            syvalin.LinkedEntry token;
            // The token at the table's lastIndex is skipped, so it keeps the owner the second
            // constructor gave it, the owner singleton itself.
            if((token = (syvalin.LinkedEntry)EntryRegistry.items.elementAt(i)).index != EntryOwner.instance().lastIndex)
                token.owner = EntryRegistry.instance(token.index);
        }

    }

    public static void clearOwner(int i)
    {
        int j = codes[7];
        do
        {
            if(j >= EntryRegistry.items.size())
                break;
            syvalin.LinkedEntry token;
            // Only the first token with a matching index is cleared; later duplicates keep their
            // owner.
            if((token = (syvalin.LinkedEntry)EntryRegistry.items.elementAt(j)).index == i)
            {
                token.owner = null;
                break;
            }
            j++;
        } while(true);
    }

    public LinkedEntry(int i, byte byte0, String s, boolean flag1)
    {
        index = i;
        flag = flag1;
        switch(byte0)
        {
        case 0: // '\0'
            code = (short)syvalin.LinkedEntry.codes[0];
            break;

        case 1: // '\001'
            code = (short)syvalin.LinkedEntry.codes[1];
            break;

        case 2: // '\002'
            code = (short)syvalin.LinkedEntry.codes[2];
            break;

        case 3: // '\003'
            code = (short)syvalin.LinkedEntry.codes[3];
            break;

        case 4: // '\004'
            code = (short)syvalin.LinkedEntry.codes[4];
            break;

        case 5: // '\005'
            code = (short)syvalin.LinkedEntry.codes[5];
            break;

        case 6: // '\006'
            code = (short)syvalin.LinkedEntry.codes[6];
            break;

        default:
            break;
        }
        label = s;
        if(i == EntryOwner.instance().lastIndex)
            owner = EntryOwner.instance();
        else
            owner = EntryRegistry.instance(i);
    }

    public static void resetStatics()
    {
        // Until initStatics runs again, constructing with byte0 0 to 6, or either owner scan,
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
        unnamed.Static.regClass(22);
        // Fills codes at class load, before any constructor can read it.
        initStatics();
    }
}
