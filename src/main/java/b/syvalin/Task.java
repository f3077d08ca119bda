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
    private AnimationDef slot;
    private Actor target;
    private int timer;
    private short remaining;
    private int step;
    private int spare1;
    private int ticks;
    private long elapsed;
    private static int[] config;

    static {
        Static.regClass(28);
        Task.initStatics();
    }

    public Task() {
        super();
        this.step = Task.config[0];
        this.remaining = (short)Task.config[1];
        this.elapsed = 0L;
    }

    public static void add(final int n, final Actor target, final int n2) {
        final Task task = new Task();
        final AnimationDef slot = Catalog.entries[n];
        task.slot = slot;
        task.target = target;
        task.remaining = (short)n2;
        EffectBase.registry.addElement(task);
    }

    @Override
    public final void update() {
        // A nonzero deadline means the task ends at a wall-clock time. Zero means it ends after a
        // set number of full passes through the slot's frames.
        if (this.elapsed != 0L) {
            this.ticks += Task.config[0];
            if (this.ticks >= this.slot.frames.length) {
                // The animation loops back to frame 0 until the deadline passes, however many
                // passes that takes.
                this.ticks = Task.config[1];
            }
            if (System.currentTimeMillis() - this.elapsed > 0L) {
                // Only a slot whose code is 120 clears Localizer.clock when it finishes.
                if (this.slot.owner == Task.config[5]) {
                    Localizer.clock = (Task.config[1] != 0);
                }
                EffectBase.registry.removeElement(this);
            }
        }
        else {
            this.ticks += Task.config[0];
            if (this.ticks >= this.slot.frames.length) {
                // One full pass of the frames uses up one of the remaining passes. A count of 1
                // plays the frames once, and 0 or less also ends after one pass.
                this.remaining -= Task.config[0];
                if (this.remaining <= 0) {
                    if (this.slot.owner == Task.config[5]) {
                        Localizer.clock = (Task.config[1] != 0);
                    }
                    EffectBase.registry.removeElement(this);
                }
                else {
                    this.ticks = Task.config[1];
                }
            }
        }
        // Every 11th frame, a task tied to a target is dropped once that target is neither current
        // nor active.
        if (Localizer.frame % Task.config[6] == 0 && this.target != null && this.target != Actor.defaultSprite() && !Catalog.pool.contains(this.target)) {
            EffectBase.registry.removeElement(this);
        }
    }

    public static void add(final int n, final int n2, final int n3, final int n4, final byte kind) {
        final Task task = new Task();
        final AnimationDef slot = Catalog.entries[n];
        task.slot = slot;
        task.spare1 = n2;
        task.timer = n3;
        task.remaining = (short)n4;
        task.step = kind;
        EffectBase.registry.addElement(task);
    }

    public static void add(final int n, final int n2, final int n3, final int n4) {
        final Task task = new Task();
        final AnimationDef slot = Catalog.entries[n];
        task.slot = slot;
        task.spare1 = n2;
        task.timer = n3;
        task.remaining = (short)n4;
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

    public static void scheduleAfter(final int n, final Actor target, final int n2) {
        final Task task = new Task();
        final AnimationDef slot = Catalog.entries[n];
        task.slot = slot;
        task.target = target;
        // The delay is given in seconds. For example, n2 = 3 sets the deadline 3000 ms from now.
        task.elapsed = System.currentTimeMillis() + n2 * Task.config[2];
        EffectBase.registry.addElement(task);
    }

    public final void draw(final ScaledGraphics owner) {
        // follow the target's position when attached to one
        if (this.target != null) {
            this.spare1 = this.target.x;
            this.timer = this.target.y;
        }
        // The frame's offset is scaled by step. The default step of 1 uses the raw offset.
        final int n = this.spare1 + this.slot.frames[this.ticks].dx * this.step;
        final int n2 = this.timer + this.slot.frames[this.ticks].dy * this.step;
        if (Localizer.check(n, n2)) {
            ImageDrawer.drawImage(owner, this.slot.frames[this.ticks].image, n, n2,
                    this.step == Task.config[0] ? Task.config[1] : Task.config[3], Task.config[4]);
        }
    }

    public static void resetStatics() {
        // After this, creating or updating a task throws, because both read config.
        Task.config = null;
    }
}
