package app.syvalin;

import unnamed.Static;

public final class CodeTable {
    private static int[] codes;
    
    public int code;
    public int first;
    /**
     * Neither constructor assigns this, so it stays 0 unless set directly.
     */
    public int second;
    public int third;
    public String label;
    public int extra;
    public boolean flag;
    
    public CodeTable(){
    }
    public CodeTable(int codeid,
            int first, int third,
            String label, int extra, boolean flag) {
        // codeid selects one of the seven codes; other values leave code unset
        switch(codeid){
            case    0: code = codes[0];    break;
            case    1: code = codes[1];    break;
            case    2: code = codes[2];    break;
            case    3: code = codes[3];    break;
            case    4: code = codes[4];    break;
            case    5: code = codes[5];    break;
            case    6: code = codes[6];    break;
        }
        this.first = first;
        this.third = third;
        this.label = label;
        this.extra = extra;
        this.flag = flag;
    }
    
    static {
        Static.regClass(84);
        initStatics();
    }

    public static void initStatics() {
        // A fresh array on each call, which also restores the codes after resetStatics().
        codes = new int[7];
        codes[0] = 647;
        codes[1] = 1182;
        codes[2] = 1181;
        codes[3] = 643;
        codes[4] = 645;
        codes[5] = 676;
        codes[6] = 1119;   
    }

    public static void resetStatics() {
        // After this, constructing with a codeid of 0 to 6 throws NullPointerException until
        // initStatics() runs again; other codeids still work.
        codes = null;
    }
}
