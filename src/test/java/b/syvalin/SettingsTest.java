/*
 * JUnit checks of the Settings record-store helper on the emulated device. Values written under a
 * key read back, deleteAll removes them, a bundled resource opens as a stream, and a second write
 * to the same key replaces the stored record rather than adding another one.
 */
package b.syvalin;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import support.Device;

/** The record-store helper: per-key records, delete-all, resource streams. */
public class SettingsTest {
    /**
     * Device.start does its set-up only once per run, with record stores held in memory.
     */
    @BeforeClass
    public static void device() {
        Device.start();
    }

    // strings are written through the hidden charset name, so only reading (with its fallback) works here
    @Test
    public void recordsRoundTripDeleteAllClearsThemAndResourcesOpen() {
        Settings.writeRecord("05141E", new byte[] {'t'});
        Settings.writeByte("0C141A06", 7);
        assertEquals("t", Settings.readString("05141E"));
        assertEquals(7, Settings.readByte("0C141A06"));
        Settings.deleteAll();
        assertNull(Settings.readString("05141E"));
        // After deleteAll, readString gives null and readByte gives -1 for a key that has no
        // record.
        assertEquals(-1, Settings.readByte("0C141A06"));
        assertNotNull(Settings.resourceStream("/main/470D5F4852531F400612"));
    }

    @Test
    public void writingAgainOverwritesTheOneRecord() throws Exception {
        Settings.writeByte("twice", 1);
        Settings.writeByte("twice", 2);
        assertEquals(2, Settings.readByte("twice"));
        // Opens the store directly under the name the helper derives from the key and counts its
        // records; false means the store must already exist.
        RecordStore store = RecordStore.openRecordStore("1E1Ftwice", false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
    }
}
