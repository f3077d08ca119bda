package syvalin;

import javax.microedition.lcdui.Image;

/**
 * The six frame-strip images Sequencer draws from, one vertical strip of frames each.
 */
public final class FrameStrips {
    // 3x3 frames
    public static Image phase0Sprites;
    // 20x20 frames
    public static Image phase1Sprites;
    // 14 wide, 15 high
    public static Image phase2Sprites;
    // 8x8 frames
    public static Image phase3Sprites;
    public static Image phase4Sprites;
    // 14x14 frames
    public static Image phase5Sprites;
}
