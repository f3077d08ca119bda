/*
 * Single-method callback contract taking an integer id and an untyped payload.
 */
package syvalin;

public interface DispatchListener
{
	public void onEvent(int id, Object data);
}
