package syvalin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import main.GameMidlet;
import main.Localizer;

import b.syvalin.Settings;

import unnamed.Static;

public final class ResourceLoader implements DispatchListener {

    public static String[] names;

    private static ResourceLoader instance;

    private static String  listUrl;

    private static int[]   codes;

    static {
        Static.regClass(35);
        initStatics();
    }

    public final void onEvent(int action, Object value) {
        if (action == codes[3])
            selectEntry(((Integer) value).intValue(), codes[3] != 0);
    }

    private static void selectEntry(int index, boolean save) {
        Localizer.current.busy = codes[1] != 0;
        GameMidlet.gamename = GameMidlet.gamenames[index];
        GameMidlet.started = GameMidlet.levels[index];
        GameMidlet.serverId = GameMidlet.serverIds[index];
        Localizer.current.selectedIndex = index;
        if (save)
            Settings.writeByte(StringDecoder.decode("011B0A34554647551A"), index);
    }

    public static void buildTable() {
        SynchronizedVector list = new SynchronizedVector();
        for (int i = codes[1]; i < names.length; i++) {
            String name = names[i];
            if (instance == null)
                instance = new ResourceLoader();
            list.addElement(new Resource(name, instance, codes[3], Integer.valueOf(i)));
        }
        Localizer.current.setItems(list);
        if (Settings.readByte(StringDecoder.decode("011B0A34554647551A")) != codes[69]) {
            if (!Localizer.selected) {
                Localizer.current.selectedIndex = Settings.readByte(StringDecoder.decode("011B0A34554647551A"));
            }
        }
    }

    public static void loadTable() {
        try {
            String[] lines = TextUtil.split(fetch(listUrl).trim(), StringDecoder.decode("44"), codes[1]);
            int count = codes[1];
            for (int i = codes[1]; i < lines.length; i++)
                if (TextUtil.split(lines[i], StringDecoder.decode("52"), codes[1]).length > 3)
                    lines[count++] = lines[i];
            names = new String[count];
            GameMidlet.gamenames = new String[count];
            GameMidlet.levels = new int[count];
            GameMidlet.serverIds = new byte[count];
            for (int i = codes[1]; i < count; i++) {
                String[] fields = TextUtil.split(lines[i], StringDecoder.decode("52"), codes[1]);
                String name = fields[0].trim();
                String gameName = fields[1].trim();
                int level = Integer.parseInt(fields[2].trim());
                byte serverId = Byte.parseByte(fields[3].trim());
                names[i] = name;
                GameMidlet.gamenames[i] = gameName;
                GameMidlet.levels[i] = level;
                GameMidlet.serverIds[i] = serverId;
            }
        } catch (Exception e) {
            System.out.println(
                    StringDecoder.decode("041A0747545B52100C14000F1047505300551D0242425442"));
            e.printStackTrace();
        }
    }

    private static void initCodes() {
        codes = new int[70];
        codes[0] = 42;
        codes[1] = 0x3c & (0x3c ^ -1);
        codes[2] = 104;
        codes[3] = 1;
        codes[4] = 116;
        codes[5] = 2;
        codes[6] = 3;
        codes[7] = 112;
        codes[8] = 4;
        codes[9] = 58;
        codes[10] = 5;
        codes[11] = 47;
        codes[12] = 6;
        codes[13] = 7;
        codes[14] = 8;
        codes[15] = 117;
        codes[16] = 9;
        codes[17] = 110;
        codes[18] = 10;
        codes[19] = 103;
        codes[20] = 11;
        codes[21] = 48;
        codes[22] = 12;
        codes[23] = 52;
        codes[24] = 13;
        codes[25] = 49;
        codes[26] = 14;
        codes[27] = 15;
        codes[28] = 46;
        codes[29] = 16;
        codes[30] = 120;
        codes[31] = 17;
        codes[32] = 18;
        codes[33] = 19;
        codes[34] = 101;
        codes[35] = 20;
        codes[36] = 109;
        codes[37] = 21;
        codes[38] = 22;
        codes[39] = 99;
        codes[40] = 23;
        codes[41] = 111;
        codes[42] = 24;
        codes[43] = 25;
        codes[44] = 26;
        codes[45] = 78;
        codes[46] = 27;
        codes[47] = 83;
        codes[48] = 28;
        codes[49] = 79;
        codes[50] = 29;
        codes[51] = 30;
        codes[52] = 31;
        codes[53] = 32;
        codes[54] = 33;
        codes[55] = 66;
        codes[56] = 34;
        codes[57] = 69;
        codes[58] = 35;
        codes[59] = 77;
        codes[60] = 36;
        codes[61] = 89;
        codes[62] = 37;
        codes[63] = 84;
        codes[64] = 38;
        codes[65] = 39;
        codes[66] = 40;
        codes[67] = 41;
        codes[68] = 1000;
        codes[69] = -1;
    }

    private static String fetch(String strUrl) {
        HttpURLConnection con = null;
        try {
            URL url = new URL(strUrl);
            (con = (HttpURLConnection) url.openConnection()).setRequestMethod(
                    StringDecoder.decode("2F303A"));
            con.setConnectTimeout(codes[68]);
            con.setDoOutput(codes[3] != 0);
            con.connect();
            StringBuilder buffer = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), StringDecoder.decode("3D21284A08")));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
            } finally {
                reader.close();
            }
            String report = buffer.toString();
            con.disconnect();
            return report;
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("33101C155F466C");
        }
    }

    public static void refresh() {
        Localizer.current.selectedIndex = codes[1];
        try {
            selectEntry(codes[1], codes[1] != 0);
            selectEntry(Settings.readByte(StringDecoder.decode("011B0A34554647551A")), codes[1] != 0);
        } catch (Exception e) {
        }
    }

    public static void initStatics() {
        initCodes();
        // assemble the string byte by byte from the code table
        byte[] result = new byte[codes[0]];
        result[codes[1]] = (byte) codes[2];
        result[codes[3]] = (byte) codes[4];
        result[codes[5]] = (byte) codes[4];
        result[codes[6]] = (byte) codes[7];
        result[codes[8]] = (byte) codes[9];
        result[codes[10]] = (byte) codes[11];
        result[codes[12]] = (byte) codes[11];
        result[codes[13]] = (byte) codes[2];
        result[codes[14]] = (byte) codes[15];
        result[codes[16]] = (byte) codes[17];
        result[codes[18]] = (byte) codes[19];
        result[codes[20]] = (byte) codes[21];
        result[codes[22]] = (byte) codes[23];
        result[codes[24]] = (byte) codes[25];
        result[codes[26]] = (byte) codes[21];
        result[codes[27]] = (byte) codes[28];
        result[codes[29]] = (byte) codes[30];
        result[codes[31]] = (byte) codes[4];
        result[codes[32]] = (byte) codes[19];
        result[codes[33]] = (byte) codes[34];
        result[codes[35]] = (byte) codes[36];
        result[codes[37]] = (byte) codes[28];
        result[codes[38]] = (byte) codes[39];
        result[codes[40]] = (byte) codes[41];
        result[codes[42]] = (byte) codes[36];
        result[codes[43]] = (byte) codes[11];
        result[codes[44]] = (byte) codes[45];
        result[codes[46]] = (byte) codes[47];
        result[codes[48]] = (byte) codes[49];
        result[codes[50]] = (byte) codes[11];
        result[codes[51]] = (byte) codes[45];
        result[codes[52]] = (byte) codes[47];
        result[codes[53]] = (byte) codes[49];
        result[codes[54]] = (byte) codes[55];
        result[codes[56]] = (byte) codes[57];
        result[codes[58]] = (byte) codes[59];
        result[codes[60]] = (byte) codes[61];
        result[codes[62]] = (byte) codes[63];
        result[codes[64]] = (byte) codes[28];
        result[codes[65]] = (byte) codes[4];
        result[codes[66]] = (byte) codes[30];
        result[codes[67]] = (byte) codes[4];
        listUrl = new String(result);
    }

    public static void resetStatics() {
    }
}
