package c.syvalin;

/**
 * Plain record; index starts at zero, and name and value are null until assigned.
 */
public final class NameRecord
{
	public int    index;
	public String name;
	public String value;
}
