/*
 * Declares the operations a concrete renderer must supply, with no shared code: choosing a state,
 * painting onto an LCDUI Graphics, updating, and positioning.
 */
package c.syvalin;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer
{
    protected abstract void setState( int state );

    protected abstract void paint( Graphics g );

    protected abstract void update();

    protected abstract void drawAt(int x, int y);

    protected abstract void moveTo(int x, int y);

    protected abstract void setOffset(int x, int y);

    protected abstract void reset(int i);
}
