/*
 * Scans the shared FinderList instance and posts the target of each item that
 * ServiceFinderThread.isDue accepts to the Notifier. The start index and the posted code come from
 * a static table that is filled when the class loads.
 */
package c.syvalin;

import unnamed.Static;

public final class Worker implements Runnable {
    private static int[] ids;
    static {
        Static.regClass(72);
        initStatics();
    }

    private static void setupIds() {
        ids = new int[2];
        // Any value ANDed with its own complement is zero, so the scan starts at index 0.
        ids[0] = 0X22 & ~0X22;
        ids[1] = 1;
    }


    public final void run() {
        try {
            FinderList list = FinderList.getInstance();
            // Posts every item that is due to the notifier.
            for (int i = ids[0]; i < list.items.length; i++) {
                IfServiceFinder item;
                if (ServiceFinderThread.isDue(item = list.items[i])) {
                    Notifier.getInstance().post(item.target, ids[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initStatics() {
        setupIds();
    }

    Worker() {}

    public static void resetStatics() {}
}
