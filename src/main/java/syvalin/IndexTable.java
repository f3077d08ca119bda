/*
 * Scans the game world's entities and triggers a client action on each one whose name appears in a
 * configured name list, recording when it was seen. A static block fills the flags table before
 * any method runs, and the scan reads its first two entries as 0 and 1. The remaining methods add,
 * remove and test ids in AutoConfig.ids, and getInstance lazily creates a single shared instance.
 */
package syvalin;

import unnamed.Static;

public final class IndexTable implements Indexed
{

	private static int flags[];

	private static IndexTable instance;

	static 
	{
		Static.regClass(21);
		// This must run before refresh, which reads flags[0] and flags[1].
		initStatics();
	}

	public static void removeIndex(int i)
	{
		AutoConfig.ids.removeElement(i);
	}

	// Refreshes every entity whose name is in the configured list and hands it to the client.
	public static void refresh()
	{
		// Starts at flags[0], which is 0, and re-checks AutoConfig.enabled on every pass, so
		// turning it off stops the scan partway through.
		for(int i = flags[0]; AutoConfig.enabled && i < GameWorld.get().entities.length; i++)
		{
			Entity entity;
			if ((entity = GameWorld.get().entities[i]) != null)
			{
				String name = String.valueOf(entity.template.name);
				// The list is split again for each non-null entity, so changes to nameList take
				// effect mid-scan.
				String names[] = AutoConfig.nameList.split(StringDecoder.decode("53"));
				int j = flags[0];
				while (true)
				{
					int found;
					if (j >= names.length)
					{
						found = flags[0];
					}
					else
					{
						// Only the entity name is lowercased, so list entries must be lowercase to
						// match; a name "Goblin" matches the entry "goblin" but not "Goblin".
						if (!name.toLowerCase().equals(names[j]))
						{
							j++;
							continue;
						}
						found = flags[1];
					}
					// found is flags[1], which is 1, after a match, and flags[0], which is 0, once
					// the list is exhausted.
					if (found != 0)
					{
						entity.lastSeenTime = System.currentTimeMillis();
						// Mode 0 queues the action with flags[1] as its second argument; any other
						// mode performs it at once.
						if (AutoConfig.mode == 0)
						{
							Client.getInstance().queueAction(entity.id, flags[1]);
							break;
						}
						Client.getInstance().performAction(entity.id);
					}
					break;
				}
			}
		}
	}

	public static boolean contains(int i)
	{
		return AutoConfig.ids.contains(i);
	}

	public static void initStatics()
	{
		initializeStatics();
	}

    private static void initializeStatics() {
        // Of these entries, refresh reads only indices 0 and 1.
        flags = new int[70];
        flags[0] = 0;
        flags[1] = 1;
        flags[2] = 28;
        flags[3] = 2;
        flags[4] = 3;
        flags[5] = 4;
        flags[6] = 5;
        flags[7] = 6;
        flags[8] = 7;
        flags[9] = 26;
        flags[10] = 8;
        flags[11] = 9;
        flags[12] = 10;
        flags[13] = 11;
        flags[14] = 12;
        flags[15] = 13;
        flags[16] = 14;
        flags[17] = 15;
        flags[18] = 16;
        flags[19] = 17;
        flags[20] = 18;
        flags[21] = 19;
        flags[22] = 20;
        flags[23] = 21;
        flags[24] = 22;
        flags[25] = 23;
        flags[26] = 24;
        flags[27] = 25;
        flags[28] = 60 ^ 2;
        flags[29] = 78;
        flags[30] = 83;
        flags[31] = 61;
        flags[32] = 73;
        flags[33] = 79;
        flags[34] = 66;
        flags[35] = 77;
        flags[36] = 84;
        flags[37] = 65;
        flags[38] = 74;
        flags[39] = 80;
        flags[40] = 63;
        flags[41] = 75;
        flags[42] = 81;
        flags[43] = 64;
        flags[44] = 76;
        flags[45] = 82;
        flags[46] = 27;
        flags[47] = 85;
        flags[48] = 29;
        flags[49] = 30;
        flags[50] = 31;
        flags[51] = 32;
        flags[52] = 99;
        flags[53] = 33;
        flags[54] = 34;
        flags[55] = -1;
        flags[56] = 16777216;
        flags[57] = 35;
        flags[58] = 36;
        flags[59] = 37;
        flags[60] = 38;
        flags[61] = 39;
        flags[62] = 40;
        flags[63] = 41;
        flags[64] = 42;
        flags[65] = 43;
        flags[66] = 44;
        flags[67] = 45;
        flags[68] = 1000;
        flags[69] = 1100;
    }

    public static IndexTable getInstance()
    {
        if (instance == null)
            instance = new IndexTable();

        return instance;
    }

    public static void addValue(int i) {

        // Boxing first lets the membership check and the add use the same value, so each id is
        // stored at most once.
        Integer value = Integer.valueOf(i);

        // Only add if not already present
        if (!AutoConfig.ids.contains(value)) {
            AutoConfig.ids.addElement(value);
        }
    }

    public static void resetStatics() {}
}
