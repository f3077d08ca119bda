/*
 * Tests of model logic that draws nothing. They cover the Localizer.check visibility test against
 * the Limits rectangle and the Token node, item lists that refresh their items and drop finished
 * ones, entries linked to the EntryOwner by index, and effects whose life in EffectBase.registry
 * is counted in animation passes or ended by a deadline. Tests set the shared statics directly and
 * clear the registries they fill.
 */
package syvalin;

import static org.junit.Assert.*;

import main.Localizer;

import org.junit.Test;

/** Visibility test (Token), item list (ItemRegistry), linked entries (LinkedEntry), effect lifetime (Particle). */
public class GameModelTest {
    static class Step extends Item {
        int steps;
        boolean endAfterOne;
        /**
         * Counts refreshes; an item with endAfterOne set marks itself removable after its first
         * refresh.
         */
        public void refresh() { steps++; removable = endAfterOne; }
    }

    @Test
    public void visibilityUsesViewRectangleWith30ExtraBelowAndExcludedNode() {
        // The view spans x 10..110 and y 20..70, and check also admits 30 more rows below it, up
        // to y 100.
        Limits.left = 10; Limits.width = 100; Limits.top = 20; Limits.height = 50;
        assertTrue(Localizer.check(10, 20));
        assertTrue(Localizer.check(110, 100));
        assertFalse(Localizer.check(110, 101));
        assertFalse(Localizer.check(9, 50));
        assertFalse(Localizer.check(111, 50));
        assertFalse(Localizer.check(50, 19));
        // With a holder node of code 8, a point inside the view fails the check; code 7 passes.
        Token.holder = new Node();
        Token.holder.code = 8;
        assertFalse(Localizer.check(50, 50));
        Token.holder.code = 7;
        assertTrue(Localizer.check(50, 50));
        Token.holder = null;
    }

    @Test
    public void itemListStepsItemsDropsFinishedAndClearsOnItsCodes() {
        ItemRegistry list = new ItemRegistry();
        Step keep = new Step(), done = new Step(), next = new Step();
        done.endAfterOne = next.endAfterOne = true;
        list.items.addElement(keep);
        list.items.addElement(done);
        list.items.addElement(next); // moves into done's slot when done goes
        // Every item is refreshed once even though done is removed during the pass, so next is not
        // skipped after it shifts into done's slot.
        list.update((byte) 0, 0);
        assertEquals(1, keep.steps);
        assertEquals(1, done.steps);
        assertEquals(1, next.steps);
        assertEquals(1, list.items.size());
        b.syvalin.Pool pool = new b.syvalin.Pool();
        pool.items.addElement(done);
        pool.items.addElement(next);
        // Pool.cleanup and Group.prune each refresh done and next once more, which takes next to 3
        // steps, and both lists end up empty.
        pool.cleanup((byte) 2, 1);
        c.syvalin.Group group = new c.syvalin.Group();
        group.items.addElement(done);
        group.items.addElement(next);
        group.prune((byte) 2, 1);
        assertEquals(3, next.steps);
        assertEquals(0, pool.items.size() + group.items.size());
        // Update with codes 1 and 14 keeps the list, 0 with 14 empties it, and 1 with 0 empties it
        // too.
        list.update((byte) 1, 14);
        assertEquals(1, list.items.size());
        list.update((byte) 0, 14);
        assertEquals(0, list.items.size());
        list.items.addElement(keep);
        list.update((byte) 1, 0);
        assertEquals(0, list.items.size());
    }

    @Test
    public void entryLinksToOwnerByIndex() {
        EntryOwner.instance().lastIndex = 5;
        // Index 5 equals the owner's lastIndex, so self links to the owner and gets code 1181;
        // index 3 stays unlinked with code 0.
        LinkedEntry self = new LinkedEntry(5, (byte) 2, "a", true);
        LinkedEntry other = new LinkedEntry(3, (byte) 9, "b", false);
        assertSame(EntryOwner.instance(), self.owner);
        assertEquals(1181, self.code);
        assertNull(other.owner);
        assertEquals(0, other.code);
        LinkedEntry twin = new LinkedEntry(5, (byte) 0, "c", false);
        other.owner = EntryOwner.instance();
        EntryRegistry.items.addElement(self);
        EntryRegistry.items.addElement(other);
        EntryRegistry.items.addElement(twin);
        // After refreshOwners, other, at index 3, has lost its owner, and self is still linked.
        LinkedEntry.refreshOwners();
        assertNull(other.owner);
        assertSame(EntryOwner.instance(), self.owner);
        // clearOwner(5) unlinks self, while twin, which has the same index, stays linked.
        LinkedEntry.clearOwner(5);
        assertNull(self.owner);
        assertSame(EntryOwner.instance(), twin.owner);
        EntryRegistry.items.removeAllElements();
    }

    static AnimationDef def(int code) {
        AnimationDef d = new AnimationDef();
        d.frames = new AnimationFrame[] {new AnimationFrame(), new AnimationFrame()};
        d.code = code;
        return d;
    }

    static void update(int times) {
        for (int i = 0; i < times; i++) ((EffectBase) EffectBase.registry.lastElement()).update();
    }

    @Test
    public void effectPlaysItsPassesThenRemovesItselfAndCode120ClearsTheFlag() {
        // Definition 0 has code 120 and definition 1 has code 7, each with two frames. The last
        // spawn argument counts passes, so one pass ends after 2 updates and two passes after 4.
        Catalog.entries = new AnimationDef[] {def(120), def(7)};
        Localizer.frame = 1;
        Localizer.clock = true;
        Particle.spawn(1, 0, 0, 1);
        update(2);
        assertTrue(EffectBase.registry.isEmpty());
        // Code 7 leaves Localizer.clock set; only the code 120 effect clears it, when it ends.
        assertTrue(Localizer.clock);
        Particle.spawn(0, 0, 0, 2);
        update(3);
        assertEquals(1, EffectBase.registry.size());
        update(1);
        assertTrue(EffectBase.registry.isEmpty());
        assertFalse(Localizer.clock);
    }

    @Test
    public void timedEffectLoopsUntilItsDeadlineAndEffectOfGoneActorIsDropped() {
        Catalog.entries = new AnimationDef[] {def(0)};
        Localizer.frame = 1;
        // A deadline of 100 keeps the effect running past its two frames, while -1 ends it on the
        // first update.
        Particle.spawnWithDelay(0, null, 100);
        update(5);
        assertEquals(1, EffectBase.registry.size());
        EffectBase.registry.removeAllElements();
        Particle.spawnWithDelay(0, null, -1);
        update(1);
        assertTrue(EffectBase.registry.isEmpty());
        Actor actor = new Actor();
        Catalog.pool.addElement(actor);
        // An effect tied to an actor stays while that actor is in Catalog.pool and is dropped on
        // the first update after it leaves.
        Particle.spawn(0, actor, 100);
        Localizer.frame = 11;
        update(1);
        assertEquals(1, EffectBase.registry.size());
        Catalog.pool.removeAllElements();
        update(1);
        assertTrue(EffectBase.registry.isEmpty());
    }
}
