package app.ui;

import unnamed.Static;
import main.Localizer;
import syvalin.BaseHub;
import syvalin.BoxPainter;
import syvalin.FontRenderer;
import syvalin.Resource;
import syvalin.ScaledGraphics;
import syvalin.Texts;

/**
 * A control that shows a wrapped text in a box at the bottom of the screen,
 * with up to three buttons placed below it.
 *
 */
public final class Player
extends BaseHub {
	private static int table[];

	static {
		Static.regClass(87);
		initStatics();
	}

	public int count;

	public boolean flag;
	private int boxHeight;
	private String lines[];
	/**
	 * The static block must run first because this reads table; once resetStatics() has run, building a
	 * Player fails.
	 */
	private int margin = table[0];

	public static void initStatics() {
		table = new int[16];
		table[0] = 30;
		table[1] = 176;
		table[2] = 2 ^ 8;
		table[3] = 1;
		table[4] = 40;
		table[5] = 2;
		table[6] = 35;
		table[7] = 26;
		table[8] = 115;
		table[9] = 45;
		table[10] = 80;
		table[11] = 10 & (10 ^ -1);
		table[12] = 5;
		table[13] = 20;
		table[14] = 38;
		table[15] = 12;
	}

	public final void update() {
		if (count > 0) {
			count -= table[3];
			// Reset fires when the count reaches 1, and count is then forced to 0. A count that
			// starts at 1 ends at 0 without a reset.
			if (count == table[3]) {
				Localizer.onCounterExpired();
				count = table[11];
			}
		}
		super.tick();
	}

	/**
	 * Sets the text and places the buttons.
	 *
	 * @param text the text, wrapped to the screen width.
	 * @param left the left button.
	 * @param center the center button.
	 * @param right the right button.
	 *
	 */
	public final void load(String text, Resource left, Resource center, Resource right) {
		// Wrap width is twice the margin plus 40 less than the screen, e.g. margin 30 gives width
		// - 100.
		lines = FontRenderer.defaultFont.wrapText(text, Localizer.screenWidth - ((margin << table[3]) + table[4]));
		super.leftButton = left;
		super.centerButton = center;
		super.rightButton = right;
		if (center != null) {
			super.centerButton.x = Localizer.screenWidth / table[5] - table[6];
			super.centerButton.y = Localizer.screenHeight - table[7];
			if (left != null) {
				super.leftButton.x = Localizer.screenWidth / table[5] - table[8];
				super.leftButton.y = Localizer.screenHeight - table[7];
			}
			if (right != null) {
				super.rightButton.x = Localizer.screenWidth / table[5] + table[9];
				super.rightButton.y = Localizer.screenHeight - table[7];
			}
		} else {
			if (left != null) {
				super.leftButton.x = Localizer.screenWidth / table[5] - table[10];
				super.leftButton.y = Localizer.screenHeight - table[7];
			}
			if (right != null) {
				super.rightButton.x = Localizer.screenWidth / table[5] + table[2];
				super.rightButton.y = Localizer.screenHeight - table[7];
			}
		}
		// table[11] is 0, so load always clears flag.
		flag = table[11] != 0;
		boxHeight = table[10];
		// The box is 80 high until there are five lines, then lines × font height + 20.
		if (lines.length >= table[12]) {
			boxHeight = lines.length * FontRenderer.defaultFont.getLineHeight() + table[13];
		}
	}

	/**
	 * Draws the box and the text lines to the screen.
	 *
	 * @param g the graphics object.
	 *
	 */
	public final void drawMessage(ScaledGraphics g) {
		int i, y;
		i = Localizer.screenHeight - boxHeight - table[14];
		BoxPainter.drawBox(margin, i, Localizer.screenWidth - (margin << table[3]), boxHeight, g);
		// Centers the text block vertically in the box, then lifts it by 2.
		y = i + (boxHeight - lines.length * FontRenderer.defaultFont.getLineHeight()) / table[5] - table[5];
		if (flag) {
			y += 8;
			Localizer.drawHeader(Localizer.centerX, y - table[15], g);
		}
		i = table[11];
		while (i < lines.length) {
			FontRenderer.defaultFont.drawString(g, lines[i], Localizer.centerX, y, table[5]);
			i++;
			y += FontRenderer.defaultFont.getLineHeight();
		}
		super.draw(g);
	}

	/**
	 * Loads the default text and makes this control the message box.
	 *
	 */
	public final void init() {
		load(Texts.hubMessage, null, null, null);
		Localizer.messageBox = this;
	}

	public Player() {
		// Screens 176 wide or less use a margin of 10 instead of 30.
		if (Localizer.screenWidth <= table[1]) {
			margin = table[2];
		}
	}

	public static void resetStatics() {
		table = null;
	}

}
