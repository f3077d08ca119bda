/*
 * Four public ints, each starting at zero, with no checks on values.
 */
package syvalin;

public final class Stats
{
    public int hp, mp, level, exp;
}
