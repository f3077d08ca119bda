package b.syvalin;

import javax.microedition.lcdui.Graphics;

/** Abstract screen with state, drawing and layout hooks implemented by subclasses. */
public abstract class BaseScreen {

    /**
     * Every hook here is abstract, so each subclass must supply all seven; nothing has a default.
     */
    protected abstract void setMode(int mode);

    protected abstract void paint(Graphics g);

    protected abstract void clear();

    protected abstract void setSize(int width, int height);

    protected abstract void setPosition(int x, int y);

    protected abstract void setOffset(int x, int y);

    protected abstract void setLevel(int level);
}
