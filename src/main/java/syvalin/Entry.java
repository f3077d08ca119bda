/*
 * Plain mutable holder pairing an integer id with a name.
 */
package syvalin;

public final class Entry
{
    public int id;

    public String name;
}
