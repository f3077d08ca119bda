/*
 * Pairs two Frame references.
 */
package app.syvalin;

import syvalin.Frame;

public final class Holder {

    public Frame first;
    public Frame second;

    public Holder(Frame firstItem, Frame secondItem) {
        this.first = new Frame();
        this.second = new Frame();
        // The fields end up holding the passed Frames, replacing the ones just created.
        this.first = firstItem;
        this.second = secondItem;
    }
}
