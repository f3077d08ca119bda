/*
 * Pixel-level tests that draw game parts onto an 80x80 offscreen image through ScaledGraphics and
 * read single pixels back with getRGB. Before each test, setUp resets the Limits view rectangle to
 * cover the whole image. The strip helper builds frame images in which exactly one frame is green,
 * so a green pixel shows which frame was drawn, and white shows that nothing was painted there.
 */
package syvalin;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Localizer;

import org.junit.Before;
import org.junit.Test;

/** Drawing onto an offscreen image: sprite (Sprite), strip (ScaledImage), animator (Sequencer), effect (Particle), cooldown slot (TimedGate). */
public class DrawingTest {
    static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF;
    Image canvas;
    ScaledGraphics g;

    /** A w x h image cut into frames of height fh; frame `on` is green, the others red. */
    static Image strip(int w, int h, int fh, int on) {
        Image img = Image.createImage(w, h);
        Graphics ig = img.getGraphics();
        ig.setColor(RED);
        ig.fillRect(0, 0, w, h);
        ig.setColor(GREEN);
        ig.fillRect(0, on * fh, w, fh);
        return img;
    }

    int rgb(int x, int y) {
        int[] px = new int[1];
        canvas.getRGB(px, 0, 1, x, y, 1, 1);
        // The mask drops the alpha byte, so a pixel compares with the plain RGB constants.
        return px[0] & 0xFFFFFF;
    }

    @Before
    public void setUp() {
        support.Device.start();
        canvas = Image.createImage(80, 80);
        g = new ScaledGraphics(canvas.getGraphics());
        // With the view covering the whole canvas, the visibility checks in the drawing code pass
        // unless a test moves the view.
        Limits.left = 0; Limits.width = 80; Limits.top = 0; Limits.height = 80;
    }

    @Test
    public void spriteDrawsFromTheCacheUnlessDrawingIsOff() {
        Sprite s = new Sprite(0, 0);
        s.frameId = 7;
        // The image cache is keyed by the frame id as a string; this 2x2 strip is a single green
        // frame.
        ImageCache.images.put("7", strip(2, 2, 2, 0));
        // With drawing switched off the pixel stays white; with drawing on, the sprite built at
        // (0,0) shows up green at (11,25).
        Localizer.disabled = true;
        s.draw(g);
        assertEquals(0xFFFFFF, rgb(11, 25));
        Localizer.disabled = false;
        s.draw(g);
        assertEquals(GREEN, rgb(11, 25));
    }

    @Test
    public void stripAndAnimatorDrawTheFrameTheirTimerSelects() {
        ScaledImage strip = new ScaledImage(strip(2, 6, 2, 1), 2, 2);
        // The 6-pixel-high strip holds three 2-pixel frames, of which frame 1 is green; row 3 is
        // past the last frame, so nothing is drawn, while row 1 paints green.
        strip.drawRow(3, 10, 10, 0, Graphics.TOP | Graphics.LEFT, g);
        assertEquals(0xFFFFFF, rgb(10, 10));
        strip.drawRow(1, 10, 10, 0, Graphics.TOP | Graphics.LEFT, g);
        assertEquals(GREEN, rgb(10, 10));
        // The animator draws from FrameStrips.phase1Sprites: after one advance it shows a red
        // frame, and after a second advance it shows green frame 1.
        FrameStrips.phase1Sprites = strip(20, 60, 20, 1);
        Sequencer seq = new Sequencer(40, 50, 1);
        seq.advance();
        seq.draw(g);
        assertEquals(RED, rgb(40, 40));
        seq.advance();
        seq.draw(g);
        assertEquals(GREEN, rgb(40, 40));
    }

    @Test
    public void effectMirrorsOnlyItsXOffsetAndDrawsOnlyInView() {
        AnimationDef d = new AnimationDef();
        d.frames = new AnimationFrame[] {new AnimationFrame()};
        // The frame offset is (5,3). With mirror -1 only the x offset flips, so the image lands at
        // 20-5 = 15 across and 20+3 = 23 down.
        d.frames[0].dx = 5;
        d.frames[0].dy = 3;
        d.frames[0].image = strip(2, 2, 2, 0);
        Catalog.entries = new AnimationDef[] {d};
        Particle.spawnTimed(0, 20, 20, 1, (byte) -1);
        EffectBase effect = (EffectBase) EffectBase.registry.lastElement();
        EffectBase.registry.removeAllElements();
        effect.draw(g);
        assertEquals(GREEN, rgb(15, 23));
        // Moving the view's left edge to 30 puts x 15 outside it, so the second effect is not
        // drawn and (15,43) stays white.
        Limits.left = 30;
        Particle.spawnTimed(0, 20, 40, 1, (byte) -1);
        ((EffectBase) EffectBase.registry.lastElement()).draw(g);
        EffectBase.registry.removeAllElements();
        assertEquals(0xFFFFFF, rgb(15, 43));
    }

    @Test
    public void cooldownSlotShowsRemainingTimeAndBlinksOnTheFrameRule() {
        TimedGate slot = new TimedGate();
        slot.owner = new Element();
        slot.owner.sprite = Image.createImage(18, 18);
        Graphics ig = slot.owner.sprite.getGraphics();
        ig.setColor(BLUE);
        ig.fillRect(0, 0, 18, 18);
        // Half of the 1000 ms window has passed, so the slot is still held.
        slot.windowMs = 1000;
        slot.startMs = System.currentTimeMillis() - 500;
        assertTrue(slot.isHeld());
        // On frame 2, with the slot inactive, the icon above stays blue and the overlay below it
        // is 0x333333; on frame 3 with the slot active, the overlay is 0x444444.
        Localizer.frame = 2;
        slot.draw(40, 40, g);
        assertEquals(BLUE, rgb(40, 35));
        assertEquals(0x333333, rgb(40, 45));
        slot.active = true;
        Localizer.frame = 3;
        slot.draw(40, 40, g);
        assertEquals(0x444444, rgb(40, 45));
        // Moving the start back another second puts the window past its end: the icon is then
        // drawn plain and active is cleared.
        slot.startMs -= 1000;
        assertFalse(slot.isHeld());
        slot.draw(40, 40, g);
        assertEquals(BLUE, rgb(40, 45));
        assertFalse(slot.active);
    }
}
