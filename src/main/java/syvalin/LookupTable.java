package syvalin;

public final class LookupTable implements Module {

    /**
     * Fills the shared static table with 70 fixed entries. Each call builds a new array and swaps
     * the field reference, so code still holding the previous array keeps reading that one.
     */
    private static void initTable() {
        // Valid indices are 0 to 69. Any index outside that range throws
        // ArrayIndexOutOfBoundsException, and reading before this method runs finds the field
        // unset.
        LookupTable.table = new int[70];
        LookupTable.table[0] = 0;
        LookupTable.table[1] = 1;
        LookupTable.table[2] = 28;
        LookupTable.table[3] = 2;
        LookupTable.table[4] = 3;
        LookupTable.table[5] = 4;
        LookupTable.table[6] = 5;
        LookupTable.table[7] = 6;
        LookupTable.table[8] = 7;
        LookupTable.table[9] = 26;
        LookupTable.table[10] = 8;
        LookupTable.table[11] = 9;
        LookupTable.table[12] = 10;
        LookupTable.table[13] = 11;
        LookupTable.table[14] = 12;
        LookupTable.table[15] = 13;
        LookupTable.table[16] = 14;
        LookupTable.table[17] = 15;
        LookupTable.table[18] = 16;
        LookupTable.table[19] = 17;
        LookupTable.table[20] = 18;
        LookupTable.table[21] = 19;
        LookupTable.table[22] = 20;
        LookupTable.table[23] = 21;
        LookupTable.table[24] = 22;
        LookupTable.table[25] = 23;
        LookupTable.table[26] = 24;
        LookupTable.table[27] = 25;
        // In Java, ^ is bitwise XOR, not a power, so this entry is 62 (0b111100 ^ 0b000010), not
        // 3600.
        LookupTable.table[28] = 60 ^ 2;
        LookupTable.table[29] = 78;
        LookupTable.table[30] = 83;
        LookupTable.table[31] = 61;
        LookupTable.table[32] = 73;
        LookupTable.table[33] = 79;
        LookupTable.table[34] = 66;
        LookupTable.table[35] = 77;
        LookupTable.table[36] = 84;
        LookupTable.table[37] = 65;
        LookupTable.table[38] = 74;
        LookupTable.table[39] = 80;
        LookupTable.table[40] = 63;
        LookupTable.table[41] = 75;
        LookupTable.table[42] = 81;
        LookupTable.table[43] = 64;
        LookupTable.table[44] = 76;
        LookupTable.table[45] = 82;
        LookupTable.table[46] = 27;
        LookupTable.table[47] = 85;
        LookupTable.table[48] = 29;
        LookupTable.table[49] = 30;
        LookupTable.table[50] = 31;
        LookupTable.table[51] = 32;
        LookupTable.table[52] = 99;
        LookupTable.table[53] = 33;
        LookupTable.table[54] = 34;
        LookupTable.table[55] = -1;
        LookupTable.table[56] = 16777216;
        LookupTable.table[57] = 35;
        LookupTable.table[58] = 36;
        LookupTable.table[59] = 37;
        LookupTable.table[60] = 38;
        LookupTable.table[61] = 39;
        LookupTable.table[62] = 40;
        LookupTable.table[63] = 41;
        LookupTable.table[64] = 42;
        LookupTable.table[65] = 43;
        LookupTable.table[66] = 44;
        LookupTable.table[67] = 45;
        LookupTable.table[68] = 1000;
        LookupTable.table[69] = 1100;
    }
}
