package syvalin;

import unnamed.Static;

public final class IndexTable implements Indexed
{

	private static int flags[];

	private static IndexTable instance;

	static 
	{
		Static.regClass(21);
		cinitclone();
	}

	public static void removeIndex(int i)
	{
		AutoConfig.ids.removeElement(i);
	}

	// Refreshes every entity whose name is in the configured list and hands it to the client.
	public static void refresh()
	{
		// AutoConfig.enabled is re-checked on every pass, so turning it off stops the scan partway
		// through the entities.
		for(int i = flags[0]; AutoConfig.enabled && i < GameWorld.get().entities.length; i++)
		{
			Entity entity;
			if ((entity = GameWorld.get().entities[i]) != null)
			{
				String s = String.valueOf(entity.template.name);
				String s1[] = AutoConfig.nameList.split(Strings.get("53"));
				int i1 = flags[0];
				while (true)
				{
					int found;
					if (i1 >= s1.length)
					{
						found = flags[0];
					}
					else
					{
						// Only the entity name is lowercased; list entries are compared as they
						// stand, so an entry with capitals never matches.
						if (!s.toLowerCase().equals(s1[i1]))
						{
							i1++;
							continue;
						}
						found = flags[1];
					}
					if (found != 0)
					{
						entity.lastSeenTime = System.currentTimeMillis();
						// Mode 0 queues the action; any other mode performs it at once.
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

	public static void cinitclone()
	{
		initializeStatics();
	}

}
