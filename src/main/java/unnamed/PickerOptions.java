/*
 * Carries every setting the time picker reads, as public mutable fields with defaults, on top of
 * the shared picker config it extends. Callers fill it in before the picker is built. The
 * constructor only forwards the type and makes the picker cancelable.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.comm.widget.timepick.wheel.view.WheelView;

/**
 * The time picker's options: the picker view options (context, container, range, date, labels, cyclic, ...) and the
 * texts, colours, sizes, wheels and listeners of the time picker.
 */
public class PickerOptions extends PickerViewConfig {
    public static final int TYPE_PICKER_TIME = 2;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    /**
     * Colours are ARGB ints with full alpha. Confirm and cancel share one default.
     */
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    /** The wheels' text size in pixels; 0 keeps the wheels' own. */
    public int textSizeContent;
    public int layoutRes;
    public int textGravity = Gravity.CENTER;
    /** Typeface styles of the chosen item and of the others. */
    public int wheelStyle = Typeface.NORMAL;
    public int wheelSubStyle = Typeface.NORMAL;

    /**
     * One switch per wheel, six in all. By default the first three are shown and the last three
     * are hidden.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public boolean isLunarCalendar;
    public boolean isAlphaGradient;
    public boolean isCenterLabel = true;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
    /**
     * Horizontal shifts of each wheel's text, one per wheel, all 0 by default.
     */
    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHours;
    public int xOffsetMinutes;
    public int xOffsetSeconds;
    /**
     * How many rows each wheel shows at once.
     */
    public int itemsVisibleCount = 9;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    /**
     * cancelable is set after super(type), so it overrides whatever the base config set. Callers
     * can still clear it afterwards.
     */
    public PickerOptions(int type) {
        super(type);
        cancelable = true;
    }
}
