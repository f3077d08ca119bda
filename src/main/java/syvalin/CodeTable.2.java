package syvalin;

public class CodeTable extends CodeTableBase
{

    private static void initCodes() 
    {
        // Length must cover indices 0 to 21 set below; an added entry needs a bigger array or
        // throws ArrayIndexOutOfBoundsException.
        codes = new int[22];
        codes[ 0 ] = 9;
        codes[ 1 ] = 1;
        codes[ 2 ] = 0;
        codes[ 3 ] = 3;
        codes[ 4 ] = 2;
        codes[ 5 ] = 8;
        codes[ 6 ] = 4;
        codes[ 7 ] = 5;
        codes[ 8 ] = 6;
        // Only indices 9 and 18 are negative.
        codes[ 9 ] = -1;
        codes[ 10 ] = 23;
        codes[ 11 ] = 21;
        codes[ 12 ] = 209;
        codes[ 13 ] = 210;
        codes[ 14 ] = 20;
        codes[ 15 ] = 211;
        codes[ 16 ] = 54;
        codes[ 17 ] = 26;
        codes[ 18 ] = -2;
        codes[ 19 ] = 71;
        codes[ 20 ] = 11;
        codes[ 21 ] = 16;
    }
    
    public CodeTable()
    {
	super.loadCodes();
    }
    
    public static void clears(){}
}
