package syvalin;

import main.Localizer;

import unnamed.Static;

public final class MessageScreen extends BaseHub {

    public Holder holder;
    private String[] lines;
    /**
     * Reads the table filled by the static block; after resetStatics() this throws NullPointerException.
     */
    private int margin = codes[0];

    static {
        Static.regClass(47);
        initStatics();
    }

    public final void load() {
        this.holder.init();
        super.load();
    }

    public final void open(String text, Resource button, int val) {
        try {
            this.holder.setText("");
            this.holder.setIndex(val);
            // Text lines are prepared for the screen width minus the side margins
            this.lines = FontRenderer.defaultFont.wrapText(text, Localizer.screenWidth - (this.margin << codes[5]));
            super.leftButton = new Resource(Styles.standard, Localizer.defaults(), codes[6], null);
            super.centerButton = button;
            if (super.leftButton != null) {
                super.leftButton.x = Localizer.screenWidth / codes[4] - codes[7];
                super.leftButton.y = Localizer.screenHeight - codes[8];
            }
            if (super.centerButton != null) {
                super.centerButton.x = Localizer.screenWidth / codes[4] - codes[9];
                super.centerButton.y = Localizer.screenHeight - codes[8];
            }
            if (super.rightButton != null) {
                super.rightButton.x = Localizer.screenWidth / codes[4] + codes[10];
                super.rightButton.y = Localizer.screenHeight - codes[8];
            }
            // Set only when every step above succeeded; exceptions are printed, not rethrown.
            Localizer.messageBox = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void open(int val) {
        this.holder.select(val);
        super.open(val);
    }

    public MessageScreen() {
        // Narrow screens (base 176 or less) use a margin of 10 instead of 40, e.g. base 176 gives
        // holder left 20 and width 176 - 2*20 = 136.
        if (Localizer.screenWidth <= codes[1]) {
            this.margin = codes[2];
        }
        this.holder = new Holder();
        this.holder.left = this.margin + codes[2];
        this.holder.top = Localizer.screenHeight - Metrics.barHeight - codes[3];
        this.holder.width = Localizer.screenWidth - codes[4] * (this.margin + codes[2]);
        this.holder.height = Metrics.barHeight + codes[4];
        this.holder.active = codes[5] != 0;
        super.rightButton = this.holder.button;
    }

    // Layout constants used by this screen
    public static void initStatics() {
        codes = new int[13];
        codes[0] = 40;
        codes[1] = 176;
        codes[2] = 10;
        codes[3] = 43;
        codes[4] = 2;
        codes[5] = 1;
        codes[6] = 8882;
        codes[7] = 160;
        codes[8] = 26;
        codes[9] = 35;
        codes[10] = 88;
        codes[11] = 77;
        codes[12] = 69;
    }

    /**
     * No initializer here, so the values initStatics sets in the static block above are kept.
     */
    private static int[] codes;

    public final void draw(ScaledGraphics surface) {
        // Text starts at the left margin and spans base minus both margins, e.g. 240 - 2*40 = 160.
        TextRenderer.draw(surface, this.margin, Localizer.screenHeight - codes[11] - Metrics.footerHeight, Localizer.screenWidth - (this.margin << codes[5]), codes[12], this.lines);
        this.holder.draw(surface);
        super.draw(surface);
    }

    /**
     * Constructing or drawing this screen afterwards fails until initStatics runs again.
     */
    public static void resetStatics() {
        codes = null;
    }
}
