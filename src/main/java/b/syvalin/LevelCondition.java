package b.syvalin;

import syvalin.StringDecoder;
import syvalin.BaseObject;
import syvalin.Player;
import unnamed.Static;

public final class LevelCondition extends BaseObject
{
	
	static
	{
		Static.regClass(31);
		initStatics();
	}
	
	public LevelCondition()
	{
		super();
	}
	
	/** Returns a standard string representation
	
	@return String 
	*/
	
	public final String toString()
	{
		return StringDecoder.decode("3C078FDD93147F66");
	}
	
	/** Returns the first table entry when the state's level is above this
	object's level, otherwise the second one.
	
	@param player Player
	@return boolean
	*/
	
	public final boolean checkFlag(Player player)
	{
		// True only when the state's level exceeds the level captured at construction, since bits
		// holds {1, 0}. Fails after resetStatics() until initStatics() runs again.
		return player.level
		> level ? bits[0] != 0 : bits[1] != 0;
	}
	
	private static int[] bits;
	/**
	 * Read once, when the object is constructed.
	 */
	private int level = Player.getInstance().level;
	
	public static void initStatics()
	{
		bits = new int[2];
		bits[0] = 1;
		bits[1] = 0;
	}
	
	/**
	 * Does nothing.
	 */
	
	public final void update(Player player, byte reset, byte keepState) 
	{
	}
  
 
    
	/**
	 * Releases the table of bits.
	 */
    
	public static void resetStatics()
	{
		bits = null;
	}
	
}
