/*
 * Mutable public holder pairing two integers with a text label, without checks.
 */
package c.syvalin;

public final class Named {
  public int first;
  public int second;
  public String label;
}
