package unnamed;

/**
 * Queue ids of the home popup tasks that the served config orders (DialogManager sets them from the config's
 * task lists; until then they stay apart from each other and from the fixed ids).
 */
public final class DialogIds {
    public static int firstDefaultId = -1;
    public static int huaFeiId = -2;
    public static int thirdDefaultId = -3;
    public static int luckDraw5Id = -4;
    public static int luckDraw6Id = -5;
    public static int shoppingId = -6;
    public static int yyw1Id = -7;
    public static int yyw2Id = -8;
    public static int yyw3Id = -9;
    public static int lastDefaultId = -10;
    public static int weatherReminderId = -11;

    private DialogIds() {
    }
}
