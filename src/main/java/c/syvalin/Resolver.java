/*
 * Declares two operations: a no-argument reset, and resolve taking source and destination strings.
 */
package c.syvalin;

public interface Resolver
{
   public void reset();
   public void resolve(String src, String dst);
}
