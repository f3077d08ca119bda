/*
 * Plays an animation from Catalog.entries as an effect in EffectBase.registry, either at a fixed
 * point or following an Actor. Each update advances one frame. Without a deadline, the effect
 * repeats its frames for a set number of passes; with a deadline, it loops until that time passes.
 * Either way, it then removes itself. All constants come from config, which the static initializer
 * fills before any instance is built.
 */
package b.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.Actor;
import syvalin.AnimationDef;
import syvalin.Catalog;
import syvalin.EffectBase;
import syvalin.ImageDrawer;
import syvalin.ScaledGraphics;

public final class Task extends EffectBase {
    /**
     * Animation being played; update and draw read its frames, so every factory method sets it.
     */
    private AnimationDef slot;
    private Actor target;
    private int posY;
    /**
     * Passes left in pass-count mode; ignored once deadline is set.
     */
    private short remaining;
    /**
     * Multiplier on each frame's offset, 1 by default; the kind overload replaces it, and any
     * other value also changes the fourth drawImage argument.
     */
    private int step;
    private int posX;
    private int frameIndex;
    /**
     * Zero selects pass-count mode; otherwise an absolute time in ms at which a looping effect
     * ends.
     */
    private long deadline;
    private static int[] config;

    static {
        Static.regClass(28);
        Task.initStatics();
    }

    public Task() {
        super();
        this.step = Task.config[0];
        this.remaining = (short)Task.config[1];
        this.deadline = 0L;
    }

    public static void add(final int index, final Actor target, final int passes) {
        final Task task = new Task();
        task.slot = Catalog.entries[index];
        task.target = target;
        task.remaining = (short)passes;
        EffectBase.registry.addElement(task);
    }

    @Override
    public final void update() {
        if (this.deadline != 0L) {
            this.frameIndex += Task.config[0];
            if (this.frameIndex >= this.slot.frames.length) {
                this.frameIndex = Task.config[1];
            }
            // Strictly greater, so with seconds = 0 the effect survives until the clock moves at
            // least one millisecond.
            if (System.currentTimeMillis() - this.deadline > 0L) {
                // Only a slot whose code is 120 clears Localizer.clock when it finishes.
                if (this.slot.code == Task.config[5]) {
                    Localizer.clock = (Task.config[1] != 0);
                }
                EffectBase.registry.removeElement(this);
            }
        }
        else {
            this.frameIndex += Task.config[0];
            if (this.frameIndex >= this.slot.frames.length) {
                // With passes = 2 and four frames, the first wrap leaves remaining 1 and restarts
                // at frame 0, and the second removes the effect; passes = 0 acts like 1, since the
                // first wrap gives -1.
                this.remaining -= Task.config[0];
                if (this.remaining <= 0) {
                    if (this.slot.code == Task.config[5]) {
                        Localizer.clock = (Task.config[1] != 0);
                    }
                    EffectBase.registry.removeElement(this);
                }
                else {
                    this.frameIndex = Task.config[1];
                }
            }
        }
        // Every 11th frame, an effect whose target has left Catalog.pool is dropped;
        // Actor.defaultSprite() is exempt.
        if (Localizer.frame % Task.config[6] == 0 && this.target != null && this.target != Actor.defaultSprite() && !Catalog.pool.contains(this.target)) {
            EffectBase.registry.removeElement(this);
        }
    }

    public static void add(final int index, final int x, final int y, final int passes, final byte kind) {
        final Task task = new Task();
        task.slot = Catalog.entries[index];
        task.posX = x;
        task.posY = y;
        task.remaining = (short)passes;
        task.step = kind;
        EffectBase.registry.addElement(task);
    }

    public static void add(final int index, final int x, final int y, final int passes) {
        final Task task = new Task();
        task.slot = Catalog.entries[index];
        task.posX = x;
        task.posY = y;
        task.remaining = (short)passes;
        EffectBase.registry.addElement(task);
    }

    public static void initStatics() {
        (Task.config = new int[7])[0] = 1;
        Task.config[1] = 0;
        Task.config[2] = 1000;
        Task.config[3] = 2;
        Task.config[4] = 3;
        Task.config[5] = 120;
        Task.config[6] = 11;
    }

    public static void scheduleAfter(final int index, final Actor target, final int seconds) {
        final Task task = new Task();
        task.slot = Catalog.entries[index];
        task.target = target;
        // The delay is given in seconds. For example, seconds = 3 sets the deadline 3000 ms from now.
        task.deadline = System.currentTimeMillis() + seconds * Task.config[2];
        EffectBase.registry.addElement(task);
    }

    public final void draw(final ScaledGraphics g) {
        // follow the target's position when attached to one
        if (this.target != null) {
            this.posX = this.target.x;
            this.posY = this.target.y;
        }
        // For example, dx = 4 with step 2 places the frame 8 units right of posX.
        final int drawX = this.posX + this.slot.frames[this.frameIndex].dx * this.step;
        final int drawY = this.posY + this.slot.frames[this.frameIndex].dy * this.step;
        // Nothing is drawn unless Localizer.check accepts the computed point.
        if (Localizer.check(drawX, drawY)) {
            ImageDrawer.drawImage(g, this.slot.frames[this.frameIndex].image, drawX, drawY,
                    this.step == Task.config[0] ? Task.config[1] : Task.config[3], Task.config[4]);
        }
    }

    public static void resetStatics() {
        // The constructor reads config, so new instances need initStatics to run again first.
        Task.config = null;
    }
}
