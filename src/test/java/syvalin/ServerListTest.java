package syvalin;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import main.GameMidlet;
import main.Localizer;

import org.junit.Test;

/** The server list (ResourceLoader): entries shown as buttons, the chosen one set and saved, the saved index restored. */
public class ServerListTest {
    @Test
    public void entriesBecomeButtonsAndTheChoiceIsSavedAndRestored() {
        support.Device.start();
        ResourceLoader.names = new String[] {"first", "second"};
        GameMidlet.gamenames = new String[] {"host-a", "host-b"};
        GameMidlet.levels = new int[] {1000, 2000};
        GameMidlet.serverIds = new byte[] {1, 2};
        final Vector shown = new Vector();
        Localizer.current = new BaseHub() {
            public void setItems(Vector items) { shown.addElement(items); }
        };
        ResourceLoader.buildTable();
        Vector buttons = (Vector) shown.elementAt(0);
        assertEquals(2, buttons.size());
        Resource second = (Resource) buttons.elementAt(1);
        assertEquals("second", second.label);

        second.fire(); // what a release inside the button fires
        assertEquals("host-b", GameMidlet.gamename);
        assertEquals(2000, GameMidlet.started);
        assertEquals(2, GameMidlet.serverId);

        Localizer.current.selectedIndex = 0;
        Localizer.selected = true; // a choice made in this run is kept
        ResourceLoader.buildTable();
        assertEquals(0, Localizer.current.selectedIndex);
        Localizer.selected = false;
        ResourceLoader.buildTable();
        assertEquals(1, Localizer.current.selectedIndex);
    }

    @Test
    public void linesWithoutFourFieldsAreLeftOutOfTheList() throws Exception {
        support.Device.start();
        Field address = ResourceLoader.class.getDeclaredField("listUrl");
        address.setAccessible(true);
        address.set(null, ""); // no address, so no network: the fetch gives its one-field error text
        ResourceLoader.loadTable();
        ResourceLoader.initStatics();
        assertEquals(0, ResourceLoader.names.length);
        assertEquals(0, GameMidlet.gamenames.length);
        Localizer.current = new BaseHub();
        ResourceLoader.refresh(); // an empty list selects nothing
    }
}
