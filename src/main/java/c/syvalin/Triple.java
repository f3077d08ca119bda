/*
 * Mutable public holder of three integers, with no behavior or validation.
 */
package c.syvalin;

public final class Triple {
  public int first;
  public int second;
  public int third;
}
