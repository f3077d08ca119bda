package syvalin;

/**
 * Base of scripted game steps: the step itself, and the moves a step can make (finish, change zone, open, check, walk).
 */
public abstract class BaseAction {
    public static boolean defeatFlag;

    public byte currentZone;
    public int state;
    public int zone;
    public int opened;
    public int checked;

    protected abstract void execute() throws InterruptedException;

    public void reset() {
    }

    public static void handleDefeat(boolean flag) {
        defeatFlag = flag;
    }

    public void changeZone(int zone, int a, int b, int c) {
        this.zone = zone;
    }

    public void open(int a, int b) {
        opened = a;
    }

    public void check(int a) {
        checked = a;
    }

    public boolean isBusy(Player player) {
        return false;
    }

    public void advance(Player player, byte zone, byte selection) {
    }
}
