/*
 * Tests of background jobs and scripted steps that act on the player and on shared game state.
 * setUp installs a Controller whose update only logs refresh and a Player, Rec, that logs each
 * item use, and it sets Localizer.active so that tests can see jobs clear it. Most tests call a
 * job's run or execute directly; one starts SplitWorker as a real thread and waits for its message
 * box.
 */
package syvalin;

import static org.junit.Assert.*;

import java.util.Vector;

import main.Localizer;

import org.junit.Before;
import org.junit.Test;

import support.Device;

/** Background jobs (Worker, LoadTask), the threshold step (Limiter), scripted steps (SessionWorker, KeyChecker), messages (SplitWorker), condition (LevelCondition), ids (IndexTable). */
public class JobsTest {
    static Vector log;

    static class Rec extends Player {
        /**
         * Logs "use" followed by the item id instead of using the item.
         */
        public void use(int itemId) { log.addElement("use" + itemId); }
    }

    @Before
    public void setUp() {
        Device.start();
        log = new Vector();
        // The log then counts the refreshes that jobs trigger.
        Controller.instance = new Controller() { public void update() { log.addElement("refresh"); } };
        Player.instance = new Rec();
        Localizer.active = true;
    }

    @Test
    public void selectJobClampsSelectsThenRefreshesOnlyWhenSwitchedOn() {
        Host.entries = new Vector();
        for (int i = 0; i < 3; i++) Host.entries.addElement("e");
        // Worker clamps its index into the entry range: 7 becomes 2 with three entries, -4 becomes
        // 0, and with no entries the result is -1. Only the enabled run refreshes, and after it
        // active is false.
        Options.current().enabled = true;
        new Worker(7).run();
        assertEquals(2, Host.selected);
        assertEquals("[refresh]", log.toString());
        assertFalse(Localizer.active);
        Options.current().enabled = false;
        new Worker(-4).run();
        assertEquals(0, Host.selected);
        Host.entries.removeAllElements();
        new Worker(1).run();
        assertEquals(-1, Host.selected);
        assertEquals(1, log.size());
    }

    @Test
    public void loadJobRunsByIdThenRefreshesOnlyWhenSwitchedOn() {
        Options.current().enabled = false;
        // LoadTask stores its id in Codec.id; with Options disabled it does not refresh, and
        // active still ends up false.
        new LoadTask(5).run();
        assertEquals(5, Codec.id);
        assertEquals(0, log.size());
        assertFalse(Localizer.active);
        Options.current().enabled = true;
        new LoadTask(6).run();
        assertEquals("[refresh]", log.toString());
    }

    @Test
    public void limiterActsFromTheSeventhStepOnHitOrMiss() {
        Localizer.first = new Runnable() { public void run() { log.addElement("hit"); } };
        Localizer.second = new Runnable() { public void run() { log.addElement("miss"); } };
        // Resetting and then re-initialising the statics keeps Limiter state left by other tests
        // out of this one.
        Limiter.resetStatics();
        Limiter.initStatics();
        Limiter l = new Limiter();
        // The first six steps do nothing. The seventh runs Localizer.second while Guard.names has
        // no match, and the eighth runs first once the name is listed.
        for (int i = 0; i < 6; i++) l.step();
        assertEquals(0, log.size());
        l.step();
        Guard.names.addElement("011B0A2B515A564509120B");
        l.step();
        Guard.names.removeAllElements();
        assertEquals("[miss, hit]", log.toString());
    }

    static class Step extends SessionWorker {
        boolean busy;
        /**
         * busy decides whether execute shows the message box, and advance only logs the zone it is
         * given.
         */
        public boolean isBusy(Player p) { return busy; }
        public void advance(Player p, byte zone, byte sel) { log.addElement("advance" + zone); }
    }

    @Test
    public void sessionStepWalksChangesZoneOrSelects() throws Exception {
        Player p = Player.getInstance();
        p.health = 10;
        Client.zone = 4;
        Client.selection = 2;
        Step s = new Step();
        s.busy = true;
        Localizer.messageBox = null;
        // With busy set, execute puts up a Hub message box instead of advancing.
        s.execute();
        assertTrue(Localizer.messageBox instanceof Hub);
        s.busy = false;
        p.path = new Grid();
        // A path of three empty cells with count 0 makes execute advance in Client.zone 4, while
        // count 2 makes it store that zone.
        p.path.cells = new Slot[3];
        s.execute();
        assertEquals("[advance4]", log.toString());
        p.path.count = 2;
        s.execute();
        assertEquals(4, s.zone);
        // Once currentZone matches, execute selects Client.selection 2 in Display and sets state
        // to -1.
        s.currentZone = 4;
        s.execute();
        assertEquals(2, Display.get().selection);
        assertEquals(-1, s.state);
        // At zero health, execute clears BaseAction.defeatFlag.
        p.health = 0;
        BaseAction.defeatFlag = true;
        s.execute();
        assertFalse(BaseAction.defeatFlag);
    }

    @Test
    public void automationStepUsesItemsByItsRulesOrHandsOn() {
        Player p = Player.getInstance();
        // With 50 of 100 health in zone 74, the step uses item 16 and sets checked to 221.
        p.mode = 20; p.limit = 100; p.maximum = 100; p.health = 50;
        p.path = new Grid();
        p.path.cells = new Slot[3];
        p.path.count = 1;
        World.zone = 74;
        BaseAction.defeatFlag = false;
        KeyChecker k = new KeyChecker();
        k.execute();
        assertEquals("[use16]", log.toString());
        assertEquals(221, k.checked);
        p.health = 49;
        Lookup.entries = new LookupEntry[] { new LookupEntry() };
        Lookup.entries[0].id = 21;
        int now = (int) (System.currentTimeMillis() / 1000L);
        p.items.addElement(new Lookup((byte) 0, now + 1, 2000, (short) 0)); // 2 s or more left: no use16
        k.execute();
        assertEquals("[use16, use17]", log.toString());
        p.items.setElementAt(new Lookup((byte) 0, now - 1, 2000, (short) 0), 0); // 1 s or less left
        k.execute();
        assertEquals("use16", log.lastElement());
        // After the zone changes to 5, the step's zone stays 74.
        World.zone = 5;
        k.execute();
        assertEquals(74, k.zone);
        int before = Tasks.position;
        // A path count of 2 makes the step hand on through Tasks.next, which raises position by
        // one.
        p.path.count = 2;
        k.execute();
        assertEquals(before + 1, Tasks.position);
        // At zero health this step sets defeatFlag, whereas the session step clears it.
        p.health = 0;
        k.execute();
        assertTrue(BaseAction.defeatFlag);
    }

    @Test
    public void messageThreadRotatesPiecesByMode() throws Exception {
        final Vector shown = new Vector();
        Localizer.current = new BaseHub() {
            // The fake hub stops the worker by clearing running: after three messages in mode 0,
            // or on the first notice in mode 1.
            public void showMessage(String t) { shown.addElement(t); if (shown.size() == 3) SplitWorker.running = false; }
            public void showNotice(String t) { shown.addElement("!" + t); SplitWorker.running = false; }
        };
        SplitWorker.initStatics();
        // The text splits into the pieces a and b; mode 0 shows them in turn and wraps back to the
        // first, giving a, b, a.
        MessageSettings.text = "a53b";
        MessageSettings.messageMode = 0;
        SplitWorker.running = true;
        SplitWorker w = new SplitWorker();
        w.run();
        assertEquals("[a, b, a]", shown.toString());
        MessageSettings.messageMode = 1;
        // In mode 1 with the player at level 5, the last thing shown is the notice for b.
        Player.getInstance().level = 5;
        SplitWorker.running = true;
        w.run();
        assertEquals("!b", shown.lastElement());
    }

    /**
     * Starts SplitWorker as a thread in each of the two modes and polls until Localizer.messageBox
     * appears; the timeout fails the test if no box ever does.
     */
    @Test(timeout = 5000)
    public void aScreensMessagesShowInTheMessageBox() throws Exception {
        MessageSettings.text = "a";
        MessageSettings.messageDelay = 1;
        Player.getInstance().level = 5;
        for (int mode = 0; mode < 2; mode++) {
            Localizer.current = new BaseHub();
            Localizer.messageBox = null;
            MessageSettings.messageMode = mode;
            SplitWorker.running = true;
            SplitWorker w = new SplitWorker();
            w.start();
            while (Localizer.messageBox == null) {
                Thread.sleep(1);
            }
            SplitWorker.running = false;
            w.join();
            assertTrue(((Hub) Localizer.messageBox).counter > 0);
        }
    }

    @Test
    public void levelConditionAnswersFromTheLevelAtConstruction() {
        Player p = Player.getInstance();
        p.level = 3;
        // Built at level 3, the condition answers false; it answers true once the player's level
        // is 4.
        LevelCondition c = new LevelCondition();
        assertFalse(c.checkFlag(p));
        p.level = 4;
        assertTrue(c.checkFlag(p));
    }

    @Test
    public void idListAddsOnceAndScanActsOnNamedEntities() {
        IndexTable.addValue(9);
        // Adding 9 twice leaves a single id in AutoConfig.ids; removeIndex then takes it out.
        IndexTable.addValue(9);
        assertEquals(1, AutoConfig.ids.size());
        IndexTable.removeIndex(9);
        assertFalse(IndexTable.contains(9));
        Client.instance = new Client() {
            public void queueAction(int id, int arg) { log.addElement("queue" + id + "," + arg); }
            public void performAction(int id) { log.addElement("perform" + id); }
        };
        Entity e = new Entity();
        e.id = 7;
        e.template = new EntityTemplate();
        // Only Orc matches the name list, ignoring case, and the null slot is passed over. Mode 0
        // queues action 7 with 1, mode 1 performs action 7, and a match stamps lastSeenTime.
        e.template.name = "Orc";
        Entity other = new Entity();
        other.template = new EntityTemplate();
        other.template.name = "elf";
        GameWorld.get().entities = new Entity[] { null, e, other };
        AutoConfig.nameList = "bat53orc";
        AutoConfig.mode = 0;
        AutoConfig.enabled = true;
        IndexTable.refresh();
        AutoConfig.mode = 1;
        IndexTable.refresh();
        assertEquals("[queue7,1, perform7]", log.toString());
        assertTrue(e.lastSeenTime > 0);
        // With the feature disabled, refresh acts on nothing, so the log keeps its two entries.
        AutoConfig.enabled = false;
        IndexTable.refresh();
        assertEquals(2, log.size());
    }
}
