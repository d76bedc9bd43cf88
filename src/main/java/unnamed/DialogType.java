/*
 * Plain int codes, with 4 unused between TS_YYW3 and LUCK_DRAW_5. NONE is 0, so an int field left
 * at its default reads as no type.
 */
package unnamed;

/** Types of the home popup tasks (BaseDialogHelper.dialogType). */
public final class DialogType {
    public static final int NONE = 0;
    public static final int YYW1 = 1;
    public static final int YYW2 = 2;
    public static final int TS_YYW3 = 3;
    public static final int LUCK_DRAW_5 = 5;
    public static final int LUCK_DRAW_6 = 6;
    public static final int SHOPPING = 7;
    public static final int HUA_FEI = 8;
    public static final int WEATHER_REMINDER = 9;

    private DialogType() {
    }
}
