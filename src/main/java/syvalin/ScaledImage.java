/*
 * Splits an image into horizontal strips of equal height and draws one strip at a time through
 * drawRegion, with every strip's top offset computed in the constructor. initStatics must have run
 * before construction or drawing.
 */
package syvalin;

import javax.microedition.lcdui.Image;

import unnamed.Static;

public final class ScaledImage {

    static {
        Static.regClass(106);
        initStatics();
    }
	private Image image;
	private int height;
	private int rowCount;
	private int width;
	private int rowHeight;
	/**
	 * Entry i holds strip i's top y in the image, i times rowHeight.
	 */
	private int[] rowOffsets;

	public ScaledImage(Image image, int width, int rowHeight) {
		this.image = image;
		this.width = width;
		this.rowHeight = rowHeight;
		this.height = image.getHeight();
		// Integer division drops leftover pixel rows, e.g. height 50 with rowHeight 16 gives 3 rows at
		// offsets 0, 16, 32.
		this.rowCount = this.height / rowHeight;
		this.rowOffsets = new int[this.rowCount];
		for (int i = zero[0]; i < this.rowCount; i++) {
			this.rowOffsets[i] = i * rowHeight;
		}
	}

	public final void drawRow(int row, int x, int y, int transform, int anchor, ScaledGraphics g) {
		// Out-of-range rows draw nothing, as does every row when the image is shorter than
		// rowHeight.
		if (row < 0 || row >= this.rowCount) {
			return;
		}
		// The source region always starts at the image's left edge; transform and anchor pass
		// through unchanged.
		g.drawRegion(this.image, zero[0], this.rowOffsets[row], this.width, this.rowHeight, transform, x, y, anchor);
	}

    private static int[] zero;

    public static void initStatics() {
        zero = new int[1];
        zero[0] = 0;
    }

    public static void resetStatics() {
        // Constructing or drawing after this fails until initStatics runs again.
        zero = null;
    }
}
