/*
 * Keeps short-lived animated effects in the shared registry. The static spawn methods build a
 * Particle for a Catalog entry, either at a fixed point or following an Actor, and add it to
 * registry. Each update advances the frame and removes the particle when its loop count or
 * wall-clock deadline runs out, or when its owner has left Catalog.pool. Every tuning value is
 * read from the static params array, which the static initializer fills through initStatics and
 * resetStatics clears.
 */
package syvalin;

import main.Localizer;

import unnamed.Static;

public final class Particle extends EffectBase {
    private int x;
    private int frameIndex;
    private Actor owner;
    /**
     * Zero selects the loop-counting branch of update; any other value is an absolute
     * System.currentTimeMillis time that only spawnWithDelay sets.
     */
    private long deadline = 0;
    /**
     * Instance initializers read params, so a Particle can only be built while params is set;
     * after resetStatics() the constructor throws NullPointerException.
     */
    private int direction = params[0];
    private short timer = (short) params[1];
    private static int[] params;
    private int y;
    private AnimationDef entry;

    static {
        Static.regClass(28);
        initStatics();
    }


    public Particle() {
    }

    public static void spawn(int index, Actor actor, int duration) {
        Particle particle;
        (particle = new Particle()).entry = Catalog.entries[index];
        particle.owner = actor;
        particle.timer = (short) duration;
        registry.addElement(particle);
    }

    // Timed particles loop their frames until the deadline; the others count down one step per full loop.
    public final void update() {
        if (this.deadline != 0) {
            this.frameIndex += params[0];
            if (this.frameIndex >= this.entry.frames.length) {
                this.frameIndex = params[1];
            }

            // The particle is dropped on the first update after the deadline has passed.
            if (System.currentTimeMillis() - this.deadline > 0) {
                // For the entry whose code equals params[5] (120), removal sets Localizer.clock to
                // false, because params[1] is 0.
                if (this.entry.code == params[5]) {
                    Localizer.clock = params[1] != 0;
                }

                registry.removeElement(this);
            }
        } else {
            this.frameIndex += params[0];
            if (this.frameIndex >= this.entry.frames.length) {
                // With duration 3, the timer reaches 2, then 1, then 0, so the frames play three
                // times before the particle is removed.
                this.timer = (short)(this.timer - params[0]);
                if (this.timer <= 0) {
                    if (this.entry.code == params[5]) {
                        Localizer.clock = params[1] != 0;
                    }

                    registry.removeElement(this);
                } else {
                    this.frameIndex = params[1];
                }
            }
        }

        // Every few frames, drop particles whose owner is gone.
        if (Localizer.frame % params[6] == 0 && this.owner != null && this.owner != Actor.defaultSprite() && !Catalog.pool.contains(this.owner)) {
            registry.removeElement(this);
        }

    }

    /**
     * Same as the positional spawn, except direction is overridden, where -1 mirrors the frame
     * offsets in draw.
     */
    public static void spawnTimed(int index, int x, int y, int duration, byte direction) {
        Particle particle = new Particle();
        particle.entry = Catalog.entries[index];
        particle.x = x;
        particle.y = y;
        particle.timer = (short) duration;
        particle.direction = direction;
        registry.addElement(particle);
    }

    public static void spawn(int index, int x, int y, int duration) {
        Particle particle = new Particle();
        particle.entry = Catalog.entries[index];
        particle.x = x;
        particle.y = y;
        particle.timer = (short) duration;
        registry.addElement(particle);
    }

    public static void initStatics() {
        (params = new int[7])[0] = 1;
        params[1] = 0;
        params[2] = 1000;
        params[3] = 2;
        params[4] = 3;
        params[5] = 120;
        params[6] = 11;
    }

    public static void spawnWithDelay(int index, Actor actor, int seconds) {
        Particle particle = new Particle();
        particle.entry = Catalog.entries[index];
        particle.owner = actor;
        // The deadline is params[2] (1000) times seconds past the current time, so a seconds value
        // of 3 expires after 3000 ms.
        particle.deadline = System.currentTimeMillis() + (long)(params[2] * seconds);
        registry.addElement(particle);
    }

    public final void draw(ScaledGraphics surface) {
        // An owner's current position overwrites the stored coordinates on every draw.
        if (this.owner != null) {
            this.x = this.owner.x;
            this.y = this.owner.y;
        }

        // The horizontal frame offset is multiplied by direction, so -1 mirrors it; a direction of
        // 1 also picks the first drawing mode below.
        int drawX = this.x + this.entry.frames[this.frameIndex].dx * this.direction;
        int drawY = this.y + this.entry.frames[this.frameIndex].dy;
        // Frames whose drawing point fails Localizer.check are skipped.
        if (Localizer.check(drawX, drawY)) {
            ImageDrawer.drawImage(surface, this.entry.frames[this.frameIndex].image, drawX, drawY,
                    this.direction == params[0] ? params[1] : params[3], params[4]);
        }

    }

    /**
     * Once this runs, initStatics must run again before any spawn method can build a Particle.
     */
    public static void resetStatics() {
        params = null;
    }
}
