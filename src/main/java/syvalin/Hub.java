/*
 * Shows wrapped text in a box near the bottom of the screen, with up to three buttons placed below
 * it. Layout numbers come from the shared table that initStatics fills. The constructor picks the
 * side margin, init wraps the text and sets button positions and box height, and draw then paints
 * the box, the lines and the base content. tick counts down counter and calls Localizer when it
 * expires. reset re-inits with Texts.hubMessage and makes this instance Localizer.messageBox.
 */
package syvalin;

import main.Localizer;

import unnamed.Static;

public final class Hub extends BaseHub {
    /**
     * Shared layout constants filled by initStatics; the static block runs it before any instance
     * is built.
     */
    private static int[] table;
    private int margin;
    private int boxHeight;
    public boolean hasHeader;
    private String[] lines;
    public int counter;

    public Hub() {
        super();
        // The margin is 30, or 10 when the screen is at most 176 wide; it is applied on both
        // sides, hence margin << 1 below.
        this.margin = table[0];
        if (Localizer.screenWidth <= table[1]) {
            this.margin = table[2];
        }

    }

    static {
        Static.regClass(87);
        initStatics();
    }

    public static void initStatics() {
        table = new int[16];
        table[0] = 30;
        table[1] = 176;

        table[2] = 10;

        table[3] = 1;

        table[4] = 40;
        table[5] = 2;
        table[6] = 35;
        table[7] = 26;
        table[8] = 115;
        table[9] = 45;
        table[10] = 80;

        table[11] = 0;
        table[12] = 5;
        table[13] = 20;

        table[14] = 38;
        table[15] = 12;
    }

    public final void init(String text, Resource left, Resource center, Resource right) {
        // Wrap width is screen width minus two margins minus 40; e.g. width 240 gives 240 - (60 +
        // 40) = 140.
        this.lines = FontRenderer.defaultFont.wrapText(text,
                Localizer.screenWidth - ((this.margin << table[3]) + table[4]));
        super.leftButton = left;
        super.centerButton = center;
        super.rightButton = right;
        // buttons are laid out along the bottom edge of the screen
        if (center != null) {
            // With a center button, buttons sit at half width minus 35 (center), minus 115 (left)
            // and plus 45 (right), all 26 above the bottom.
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
                // Without a center button, left sits at half width minus 80 and right at plus 10.
                super.leftButton.x = Localizer.screenWidth / table[5] - table[10];
                super.leftButton.y = Localizer.screenHeight - table[7];
            }

            if (right != null) {
                super.rightButton.x = Localizer.screenWidth / table[5] + table[2];
                super.rightButton.y = Localizer.screenHeight - table[7];
            }
        }

        this.hasHeader = false;
        if (table[11] != 0) {
            this.hasHeader = true;
        }

        // Height stays 80 below five lines; from five lines on it is line count times line height
        // plus 20.
        this.boxHeight = table[10];
        if (this.lines.length >= table[12]) {
            this.boxHeight = this.lines.length * FontRenderer.defaultFont.getLineHeight() + table[13];
        }

    }

    public final void draw(ScaledGraphics g) {
        // The box bottom sits 38 above the screen bottom.
        int top = Localizer.screenHeight - this.boxHeight - table[14];
        BoxPainter.drawBox(this.margin, top, Localizer.screenWidth - (this.margin << table[3]), this.boxHeight, g);
        // vertically center the text lines inside the box
        int lineY = top + (this.boxHeight - this.lines.length * FontRenderer.defaultFont.getLineHeight()) / table[5] - table[5];
        if (this.hasHeader) {
            lineY += 8;
            Localizer.drawHeader(Localizer.centerX, lineY - table[15], g);
        }

        for(int i = table[11]; i < this.lines.length; lineY += FontRenderer.defaultFont.getLineHeight()) {
            FontRenderer.defaultFont.drawString(g, this.lines[i], Localizer.centerX, lineY, table[5]);
            ++i;
        }

        // Base drawing comes last, so its content is painted over the box.
        super.draw(g);
    }

    public final void tick() {
        // On each tick the counter drops by one, and on reaching 1 it fires onCounterExpired and
        // becomes 0; a start of 3 fires on the second tick, while a counter of 1 just drops to 0
        // without firing.
        if (this.counter > 0) {
            this.counter -= table[3];
            if (this.counter == table[3]) {
                Localizer.onCounterExpired();
                this.counter = table[11];
            }
        }

        super.tick();
    }

    public final void reset() {
        // Null buttons clear all three before this box is registered.
        this.init(Texts.hubMessage, null, null, null);
        Localizer.messageBox = this;
    }

    public static void resetStatics() {
        // Once cleared, constructing, init and draw fail on the null table until initStatics runs
        // again.
        table = null;
    }
}
