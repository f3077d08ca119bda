package c.syvalin;

import unnamed.Static;

public final class ValueTable {
    public int count;
    public String label;
    public int value1;
    public int value2;
    public int value3;
    // Values picked by the constructor's index argument
    private static int[] table;
    public int tableValue;
    public boolean flag;

    static {
        Static.regClass(84);
        ValueTable.initStatics();
    }

    public ValueTable(int idx, int v1, int v2, String name, int v3, boolean fl) {
        // An idx outside 0 to 6 leaves tableValue at 0; inside that range, a table nulled by
        // resetStatics() throws NullPointerException.
        switch (idx) {
            case 0: this.tableValue = ValueTable.table[0]; break;
            case 1: this.tableValue = ValueTable.table[1]; break;
            case 2: this.tableValue = ValueTable.table[2]; break;
            case 3: this.tableValue = ValueTable.table[3]; break;
            case 4: this.tableValue = ValueTable.table[4]; break;
            case 5: this.tableValue = ValueTable.table[5]; break;
            case 6: this.tableValue = ValueTable.table[6]; break;
        }
        this.value1 = v1;
        this.value2 = v2;
        this.label = name;
        this.value3 = v3;
        this.flag = fl;
    }

    public static void resetStatics() {
        // Until initStatics() runs again, constructing with idx 0 to 6 fails.
        ValueTable.table = null;
    }

    public ValueTable() {
    }

    public static void initStatics() {
        // A fresh array each call, so this also undoes resetStatics().
        ValueTable.table = new int[7];
        ValueTable.table[0] = 647;
        ValueTable.table[1] = 1182;
        ValueTable.table[2] = 1181;
        ValueTable.table[3] = 643;
        ValueTable.table[4] = 645;
        ValueTable.table[5] = 676;
        ValueTable.table[6] = 1119;
    }
}
