/*
 * Checks small data helpers by feeding them fixed values and comparing the results. The Decoder
 * turns separator-joined lines into labelled text, and the Meter fills a sensor template. Two
 * registries map short ids to objects, the movers compute quarter-distance steps, three holders
 * keep four shorts, and Loader.refresh trims State.entries. Several of these helpers keep static
 * state, so the tests reset and reinitialise it, or set the static words, definitions and entries
 * they rely on before calling.
 */
package syvalin;

import static org.junit.Assert.*;

import org.junit.Test;

/** Line formatter (Decoder), meter text (Meter), short-id registries (Registry, ObjectCache), mover (ShiftCodec), data refresh. */
public class TablesTest {
    /**
     * The decoded separator placed between the four fields of each formatter line.
     */
    static final String SEP = StringDecoder.decode("44");

    static String line(String a, String type, String value, String extra) {
        return a + SEP + type + SEP + value + SEP + extra;
    }

    @Test
    public void formatterLabelsEachLineAndSkipsBadOnes() {
        Labels.words = new String[] {"w0", "w1", "w2", "w3", "w4", "w5", "w6"};
        Decoder d = new Decoder();
        // The input holds A with type 0, a blank line, B with type 2, a two-field line, C with a
        // non-numeric type, and D with type 9, beyond the seven words.
        d.convert(line("A", "0", "5", "x") + "\n  \n" + line("B", "2", "7", "y") + "\nshort" + SEP + "1\n"
            + line("C", "n", "1", "z") + "\n" + line("D", "9", "1", "z"));
        // Type 0 is labelled w1 and type 2 is labelled w3. The blank, two-field and non-numeric
        // lines leave no trace, and D, whose type has no word, keeps only its name.
        assertEquals(StringDecoder.decode("0B45") + "Aw1 5 w0 x\n"
            + StringDecoder.decode("0B47") + "B w3 7 w0 y\nD\n", d.description);
        Decoder.resetStatics();
        d.convert(line("A", "0", "5", "x"));
        // With statics reset, the formatter yields empty text; initStatics restores them for the
        // other tests.
        assertEquals("", d.description);
        Decoder.initStatics();
    }

    @Test
    public void meterScalesThousandthTypesAndKeepsItsText() {
        Meter m = new Meter();
        m.sensor = new Sensor();
        m.sensor.type = 64;
        m.sensor.template = "v=" + StringDecoder.decode("4B") + "!";
        m.reading = 1500;
        // Type 64 divides the reading by 1000, so 1500 shows as 1.5 in place of the template's
        // marker.
        assertEquals("v=1.5!", m.describe());
        m.reading = 9;
        // The text is kept from the first call, so the new reading of 9 does not change it.
        assertEquals("v=1.5!", m.describe());
        Meter n = new Meter();
        n.sensor = m.sensor;
        // n shares the sensor object with m, so this line changes m's type too. n's own text is
        // built anew and gives the raw 1500.
        n.sensor.type = 63;
        n.reading = 1500;
        assertEquals("v=1500!", n.describe());
    }

    @Test
    public void registriesFindByShortIdAndMissOnUnknownIds() {
        ItemDef def = new ItemDef();
        def.key = 12;
        def.code = 340;
        Registry.register(def);
        assertSame(def, Registry.find((short) 12));
        // lookup returns the code of the definition registered under that key.
        assertEquals(340, Registry.lookup((short) 12));
        assertNull(Registry.find((short) 13));
        CacheEntry e = new CacheEntry();
        e.id = 7;
        ObjectCache.store(e);
        assertSame(e, ObjectCache.lookup((short) 7));
        assertNull(ObjectCache.lookup((short) 8));
        ObjectCache.resetStatics();
        // After resetStatics the cache table is gone and lookup throws NullPointerException;
        // initStatics gives back an empty table.
        try {
            ObjectCache.lookup((short) 7);
            fail();
        } catch (NullPointerException cleared) {
        }
        ObjectCache.initStatics();
        assertNull(ObjectCache.lookup((short) 7));
    }

    @Test
    public void moverStepsAQuarterOfTheDistanceRoundingDown() {
        Definition def = new Definition();
        Templates.definitions.put(new Short((short) 3), def);
        // Id 3 finds the definition just put into Templates, and the mover starts disabled.
        ShiftCodec c = new ShiftCodec((short) 1, (short) 3, 0, 0);
        assertSame(def, c.definition);
        assertFalse(c.enabled);
        c.moveTo(20, -5);
        // Each step is a quarter of the distance, rounded down: 20 / 4 = 5, and -5 / 4 = -1.25
        // floors to -2, not the -1 that Java's truncating division would give.
        assertEquals(5, c.deltaX);
        assertEquals(-2, c.deltaY);
        ShiftCodec d = new ShiftCodec((short) 1, (short) 4, 8, 2, 20, 9);
        // No definition is registered for id 4, so this stays null. The six-argument form computes
        // its steps at construction: deltaX = (20 - 8) / 4 = 3.
        assertNull(d.definition);
        assertEquals(3, d.deltaX);
        assertEquals(5, d.deltaY);
        d.moveTo(24, 9); // from the first point, 8
        assertEquals(4, d.deltaX);
        b.syvalin.Codec bc = new b.syvalin.Codec((short) 1, (short) 4, 8, 2, 20, 9);
        // The b and c package movers compute the same step, (24 - 8) / 4 = 4.
        bc.setRange(24, 9);
        assertEquals(4, bc.deltaX);
        c.syvalin.Packer pc = new c.syvalin.Packer((short) 1, (short) 4, 8, 2, 20, 9);
        pc.moveTo(24, 9);
        assertEquals(4, pc.deltaX);
    }

    @Test
    public void fourShortHoldersKeepTheirArgumentsInOrder() {
        Quad q = new Quad((short) 1, (short) 2, (short) 3, (short) 4);
        c.data.ShortQuartet s = new c.data.ShortQuartet((short) 1, (short) 2, (short) 3, (short) 4);
        app.syvalin.ShortQuad a = new app.syvalin.ShortQuad((short) 1, (short) 2, (short) 3, (short) 4);
        // Only the first and third fields are compared, and each holder gives 1 and 3.
        assertEquals("1 3 1 3 1 3", q.first + " " + q.third + " " + s.first + " " + s.third + " " + a.first + " " + a.third);
    }

    @Test
    public void dataRefreshDropsUnguardedKeysAtMostEvery100ms() {
        State.entries.removeAllElements();
        // A lastTime of 0 makes the first refresh due at once.
        State.lastTime = 0;
        State.entries.addElement(new Integer(5));
        Loader.refresh();
        assertEquals(0, State.entries.size());
        State.entries.addElement(new Integer(6));
        // This refresh comes right after the previous one, less than 100 ms later, so entry 6
        // stays in place.
        Loader.refresh();
        assertEquals(1, State.entries.size());
    }
}
