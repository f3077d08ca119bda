package c.syvalin;

import unnamed.Static;
import syvalin.Context;
import syvalin.Item;
import syvalin.SynchronizedVector;

public class Group
{
	private static int [ ] codes;
    public SynchronizedVector items = new SynchronizedVector( );
    public final void prune( byte kind, int mode ) //remove expired items
    {
        Item item;
        // codes[0] is 0, so the scan starts at the first item; null entries are skipped.
        for ( int ic = codes[0] ; ic < items.size( ) ; ++ic ) //for each item
            if ( ( item = ( Item ) items.elementAt( ic ) ) != null ) //dereference
            {
                item.refresh( ); //update item
                if ( item.removable ) //if expired
                {
                    items.removeElement( item ); //remove item
                    --ic; //the next item moved into this slot
                }
            }
        // Items are updated before any clear, so update runs even when the group is then emptied.
        // The clear happens for kind 0 with mode 14, or kind 1 with mode 0.
        if ( kind == 0 && mode == codes[1] )
            items.removeAllElements( ); //clear all items
        if ( kind == codes[2] && mode == 0 )
            items.removeAllElements( ); //clear all items
    }
    public final void dispatchAll( Context cx, int group, int mix ) //for each item in group
    {
        Item item;
        for ( int ic = codes[0] ; ic < items.size( ) ; ++ic ) //for each item
            if ( ( item = ( ( Item ) items.elementAt( ic ) ) ) != null ) //deref
                item.dispatch( cx, group, mix ); //apply item
    }
    public Group( ) { }
	static
    {
		Static.regClass( 17 );
        initStatics( );
    }
    public final void updateAll( Context cx, int group,
		int mix ) //for each item in group
	{
        Item item;
		for (int ic = codes[0] ;
		ic < items.size( ) ; ++ic)
			if ( ( item = ( ( Item ) items.
			elementAt( ic ) ) ) != null )
			item.update( cx, group, mix );
	}
	public static void initStatics( )
	{
        codes=new int[3];
	codes[0] = 0;
	codes[1] = 0x000E;
	codes[2] = 0x0001;
	}
	public static void resetStatics( )
	{
		// Until initStatics runs again, every method reading codes throws NullPointerException.
		codes = null;
	}
}
