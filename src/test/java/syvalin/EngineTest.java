/*
 * Tests of the game canvas and the Localizer logic it drives, run on the emulated device. Screen
 * is a BaseHub that logs each tick, draw and action into the shared log, so tests check the order
 * of calls as one string. setUp points the canvas at the Localizer and clears the current screen
 * and the message box. Input goes through pointerPressed and pointerReleased, one frame through
 * logic.update, and painting through canvas.paint onto an offscreen image whose pixels are read
 * back.
 */
package syvalin;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import main.GameMidlet;
import main.Localizer;
import support.Device;

/** The canvas and its engine: frame loop and input, splash, message box and buttons, text entry. */
public class EngineTest {
    /**
     * Recreated in setUp; static so that the nested Screen and HANDLER can append to it.
     */
    static Vector log;

    static class Screen extends BaseHub {
        final String name;
        Screen(String name) { this.name = name; }
        public void tick() { log.addElement(name + ".tick"); super.tick(); }
        public void draw(ScaledGraphics g) { log.addElement(name + ".draw"); super.draw(g); }
        /**
         * Logs the id and the value run together; for example, action 5 with "y" logs action5y.
         */
        public void onAction(int id, Object value) { log.addElement(name + ".action" + id + value); }
    }

    /**
     * Listener for Resource buttons that carry one; logs "handler" followed by the id and the
     * data.
     */
    static final DispatchListener HANDLER = new DispatchListener() {
        public void onEvent(int id, Object data) { log.addElement("handler" + id + data); }
    };

    GameCanvas canvas;

    @Before
    public void setUp() {
        Device.start();
        log = new Vector();
        canvas = GameCanvas.getGameCanvas();
        canvas.logic = Localizer.getLocalizer();
        Localizer.current = null;
        // Clearing both stops a screen or box left over from an earlier test from ticking in this
        // one.
        Localizer.messageBox = null;
    }

    static int rgb(Image img, int x, int y) {
        int[] px = new int[1];
        img.getRGB(px, 0, 1, x, y, 1, 1);
        return px[0] & 0xFFFFFF;
    }

    @Test
    public void frameStepsScreenThenBoxEndsReleaseAndPaintsBoth() {
        Localizer.current = new Screen("screen");
        Localizer.messageBox = new Screen("box");
        int frame = Localizer.frame;
        canvas.pointerPressed(5, 6);
        canvas.pointerReleased(5, 6);
        // The release stays latched until the next update, and the pointer position is kept for
        // rectangle hit tests.
        assertTrue(Localizer.pointerReleased && Localizer.pointerInRect(5, 6, 1, 1));
        canvas.logic.update();
        // One update advances the frame counter by one, clears the release flag and copies the
        // canvas size into the screen width and height.
        assertEquals(frame + 1, Localizer.frame);
        assertFalse(Localizer.pointerReleased);
        assertEquals(canvas.getWidth(), Localizer.screenWidth);
        assertEquals(canvas.getHeight(), Localizer.screenHeight);
        canvas.paint(Image.createImage(8, 8).getGraphics());
        // The screen ticks before the box, and paint draws them in the same order, so the box is
        // painted over the screen.
        assertEquals("[screen.tick, box.tick, screen.draw, box.draw]", log.toString());
    }

    @Test
    public void splashClearsBlackWhileNoScreenIsShown() {
        canvas.logic.update();
        Image img = Image.createImage(20, 20);
        canvas.paint(img.getGraphics());
        // With no current screen, both corners come out black (0 after masking).
        assertEquals(0, rgb(img, 0, 0));
        assertEquals(0, rgb(img, 19, 19));
    }

    @Test
    public void showMessagePutsUpTheBoxAndItsButtonFiresOnRelease() {
        canvas.logic.update();
        Localizer.showMessage("notice");
        assertTrue(Localizer.messageBox instanceof Hub);
        Image img = Image.createImage(Localizer.screenWidth, Localizer.screenHeight);
        canvas.paint(img.getGraphics());
        // 0xC0C0C0, 118 rows above the bottom, is the box's fill colour.
        assertEquals(0xC0C0C0, rgb(img, 30, Localizer.screenHeight - 118));

        Localizer.current = new Screen("screen");
        Resource withHandler = new Resource("", HANDLER, 4, "x");
        Resource toScreen = new Resource("", 5, "y");
        ((Hub) Localizer.messageBox).init("notice", withHandler, null, toScreen);
        click(withHandler.x, withHandler.y);
        click(toScreen.x, toScreen.y);
        // A button with a handler calls its onEvent, while one without a handler passes its id and
        // value to the current screen's onAction. In each click the screen ticks before the button
        // fires.
        assertEquals("[screen.tick, handler4x, screen.tick, screen.action5y]", log.toString());
    }

    void click(int x, int y) {
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
        canvas.logic.update();
    }

    @Test
    public void messageBoxGoesAwayAfterItsTime() {
        canvas.logic.update();
        Localizer.showMessage("saved");
        // The loop runs MESSAGE_MS / FRAME_MS - 2 updates after showMessage; the box is still up
        // after them and gone after the next update.
        for (int i = 1; i < Localizer.MESSAGE_MS / Timing.FRAME_MS - 1; i++) {
            canvas.logic.update();
        }
        assertNotNull(Localizer.messageBox);
        canvas.logic.update();
        assertNull(Localizer.messageBox);
        Image img = Image.createImage(Localizer.screenWidth, Localizer.screenHeight);
        canvas.paint(img.getGraphics());
        // Once the box is gone, the splash clear leaves that pixel black.
        assertEquals(0, rgb(img, 30, Localizer.screenHeight - 118));
    }

    @Test
    public void buttonIsAsBigAsItsArtPaddedByThreeAndOnePressFiresOnce() {
        // The button sits at (20,30) with 72x20 art, and its hit area is padded by 3 on every
        // side, so hits count for x from 17 to 94 and y from 27 to 52; (16,40) and (95,53) fall
        // just outside.
        Resource button = new Resource("OK", HANDLER, 1, 20, 30);
        Localizer.messageBox = new Screen("box");
        Localizer.messageBox.leftButton = button;
        click(16, 40);
        click(20 + 72 + 3, 30 + 20 + 3);
        assertEquals("[box.tick, box.tick]", log.toString());
        // After this hit, the extra update logs only a tick, so a single press fires the handler
        // only once.
        click(20 + 36 + 8, 30 + 6 + 4);
        canvas.logic.update();
        click(17, 27);
        click(20 + 72 + 2, 30 + 20 + 2);
        assertEquals("[box.tick, box.tick, box.tick, handler1null, box.tick, box.tick, handler1null, box.tick, handler1null]",
            log.toString());
    }

    /**
     * Each word is 36 W's long, meant to make n words wrap into n lines of the box.
     */
    static String lines(int n) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < n; i++) {
            text.append(i == 0 ? "" : " ").append("WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW");
        }
        return text.toString();
    }

    // the row of the box's top edge, read at the box's left edge
    static int boxTop(int width, int height, int lineCount) {
        Localizer.screenWidth = width;
        Localizer.screenHeight = height;
        Hub hub = new Hub();
        hub.init(lines(lineCount), null, null, null);
        Image img = Image.createImage(width, height);
        hub.draw(new ScaledGraphics(img.getGraphics()));
        // The margin is 10 on screens up to 176 wide and 30 otherwise; the pixel just left of it,
        // 40 rows above the bottom, stays white.
        int margin = width <= 176 ? 10 : 30;
        assertEquals(0xFFFFFF, rgb(img, margin - 1, height - 40));
        // Scans down the margin column for the first fill pixel, which is the box's top edge;
        // returns -1 if there is none.
        for (int y = 0; y < height; y++) {
            if (rgb(img, margin, y) == 0xC0C0C0) {
                return y;
            }
        }
        return -1;
    }

    @Test
    public void boxMarginNarrowsOnSmallScreensAndGrowsFromFiveLines() {
        // Up to four lines the box top sits at 300-38-80 = 182 on both widths; with five lines it
        // becomes 300-38-(5*lineHeight+20).
        assertEquals(300 - 38 - 80, boxTop(176, 300, 1));
        assertEquals(300 - 38 - 80, boxTop(240, 300, 4));
        int lineHeight = FontRenderer.defaultFont.getLineHeight();
        assertEquals(300 - 38 - (5 * lineHeight + 20), boxTop(240, 300, 5));
    }

    @Test
    public void textEntryConfirmHandsTheTextOverAndReturnsFullScreen() {
        CommandLabels.accept = "A";
        TextInputHost host = new TextInputHost();
        TextBox box = new TextBox("", "typed", 20, TextField.ANY);
        MainMenu menu = new MainMenu(host, box);
        Display display = Display.getDisplay(GameMidlet.midlet);
        // A command other than the confirm command leaves the host's text null.
        menu.commandAction(new Command("B", Command.BACK, 1), box);
        assertNull(host.text);
        display.setCurrent(box);
        // The emulator may apply setCurrent later, so shown polls up to 300 times, 10 ms apart,
        // for the wanted screen.
        shown(display, box);
        // The command carrying the CommandLabels.accept label hands the typed text over, sets the
        // host to full screen and brings the game canvas back.
        menu.commandAction(new Command("A", Command.OK, 1), box);
        assertEquals("typed", host.text);
        assertTrue(host.fullScreen);
        assertSame(GameCanvas.instance, shown(display, GameCanvas.instance));
    }

    static Object shown(Display display, Object wanted) {
        for (int i = 0; i < 300 && display.getCurrent() != wanted; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return display.getCurrent();
    }
}
