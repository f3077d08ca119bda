/*
 * Holds thirteen public int fields and no methods, so callers read and change them directly.
 */
package c.syvalin;

public final class Counters
{
	public int number1;
	public int number2;
	public int number3;
	public int number4;
	public int number5;
	public int number6;
	public int number7;
	public int number8;
	public int number9;
	public int number10;
	public int number11;
	public int number12;
	public int number13;
}
