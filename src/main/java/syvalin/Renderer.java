/*
 * Declares what a concrete renderer must supply: state changes, painting onto an LCDUI Graphics,
 * cursor moves, resizing, scrolling and selection.
 */
package syvalin;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {

	protected abstract void setState(int numState);

	protected abstract void paint(Graphics g);

	protected abstract void reset();
	
	protected abstract void moveTo(int column, int row);

	protected abstract void resize(int widthColums, int heightRows);
	
	protected abstract void scroll(int widthColums, int heightRows);

	protected abstract void select(int index);
}
