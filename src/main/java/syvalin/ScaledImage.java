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
	private int scaledHeight;
	private int width;
	private int scale;
	private int[] rowOffsets;

	public ScaledImage(Image image, int width, int scale) {
		this.image = image;
		this.width = width;
		this.scale = scale;
		this.height = image.getHeight();
		// Integer division drops leftover pixel rows, e.g. height 50 with scale 16 gives 3 rows at
		// offsets 0, 16, 32.
		this.scaledHeight = this.height / scale;
		this.rowOffsets = new int[this.scaledHeight];
		for (int i = zero[0]; i < this.scaledHeight; i++) {
			this.rowOffsets[i] = i * scale;
		}
	}

	public final void drawRow(int row, int x, int srcX, int y, int srcY, ScaledGraphics g) {
		// Out-of-range rows draw nothing.
		if (row < 0 || row >= this.scaledHeight) {
			return;
		}
		g.drawRegion(this.image, zero[0], this.rowOffsets[row], this.width, this.scale, y, x, srcX, srcY);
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
