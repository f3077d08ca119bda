/*
 * Holds a named level and provider target, taking the default level from a static one-slot array.
 * Class loading registers the class and fills that array; resetStatics clears it until initStatics
 * runs again.
 */
package syvalin;

import unnamed.Static;

public final class Settings{
    public int level;
    Target provider;
    private static int[] limits;
    static{
        Static.regClass(131);
        initStatics();
    }
    public String name;
    public Settings(String name){
        provider = Target.defaultProvider;
        this.name = name;
        // Defaults to 20 after initStatics; throws NullPointerException after resetStatics() until
        // initStatics runs again.
        level = limits[0];
    }
    /**
     * Leaves name and provider null and level zero.
     */
    public Settings(){}
    public static void initStatics(){
        limits = new int[1];
        limits[0] = 20;
    }
    /**
     * Skips the static default, so it works even after resetStatics.
     */
    public Settings(String name, Target provider, int level){
        this.provider = provider;
        this.name = name;
        this.level = level;
    }
    public static void resetStatics(){
        limits = null;
    }
}
