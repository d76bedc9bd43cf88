/*
 * Each priority equals its DialogType value (HUA_FEI is 8, YYW2 is 2), so a lower type number
 * shows first.
 */
package unnamed;

/** Priorities of the home popup tasks (BaseDialogHelper.mDialogPriority); lower shows first. */
public final class DialogPriority {
    public static final int HUA_FEI = DialogType.HUA_FEI;
    public static final int YYW2 = DialogType.YYW2;

    private DialogPriority() {
    }
}
