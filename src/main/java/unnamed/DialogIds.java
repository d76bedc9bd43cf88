/*
 * These are mutable static ints, not constants, so a reassignment at run time changes the id for
 * every later reader in the process. The defaults run from 5005 to 5012 with 5008 absent; the yyw
 * and weather reminder ids sit apart at 6100 to 6103.
 */
package unnamed;

/**
 * Queue ids of the home popup tasks that the served config orders (DialogManager sets them from the config's
 * task lists). Until then each keeps its place in the default order: after the fixed ids, before the upgrade.
 */
public final class DialogIds {
    public static int firstDefaultId = 5005;
    public static int huaFeiId = 5006;
    public static int thirdDefaultId = 5007;
    public static int luckDraw5Id = 5009;
    public static int luckDraw6Id = 5010;
    public static int shoppingId = 5011;
    public static int yyw1Id = 6100;
    public static int yyw2Id = 6101;
    public static int yyw3Id = 6102;
    public static int lastDefaultId = 5012;
    public static int weatherReminderId = 6103;

    private DialogIds() {
    }
}
