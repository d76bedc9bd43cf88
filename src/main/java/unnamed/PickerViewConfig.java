/*
 * Holds the settings a wheel picker reads: layout, texts, colours, dismissal and gravity flags,
 * date ranges, offsets, which columns show, and wheel appearance. Callers set the public fields
 * directly after construction. The constructor only chooses the layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

/**
 * Picker view options
 */
public class PickerViewConfig {

    /**
     * Set once by the constructor from its type argument.
     */
    public int layoutId;
    public CustomLayoutListener customListener;

    public Context context;
    public ViewGroup decorView;

    public String confirmText;
    public String cancelText;
    public String title;
    /**
     * Colours are ARGB ints; 0xFF2A2A2A is an opaque dark gray.
     */
    public int textColorLight = 0xFF2A2A2A;
    public int textColorGray = 0x12;
    public int titleTextSize = 17;
    public int buttonTextSize = 18;
    public boolean cancelable = false;
    public boolean outsideDismiss = false;

    public boolean isDialog = false;
    public boolean drawnOutside = false;
    public boolean dismissible = false;
    public int gravity = Gravity.CENTER;
    public boolean focusable = false;
    public int offsetX = 3;
    public int offsetY = 5;

    public View.OnClickListener clickListener;
    public int titleColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int confirmColor = 0xFF000000;

    //Label显示
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;

    /**
     * These Calendar fields stay null until a caller assigns them.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    /**
     * Year bounds and offsets default to 0 when a caller leaves them unset.
     */
    public int startYear;
    public int endYear;

    public boolean showDate = false;

    /**
     * Null by default, so nothing is notified about a selection unless a caller sets it.
     */
    public DateCallback selectListener;

    public boolean cyclic = false;
    public int minYear;
    public int maxYear;
    public int yearOffset;
    public int monthOffset;
    public int dayOffset;
    public int hourOffset;
    /**
     * Six flags in all. By default the first three are on and the last three are off.
     */
    public boolean[] typeFlags = new boolean[]{true, true, true, false, false, false};
    public boolean showDivider;
    public int dividerColorFull = 0xFFF5F5F5;

    public WheelAdapter adapter;

    public int textColorDark = 0xFFA8A8A8;
    public int textColorWhite = 0xFFD5D5D5;
    public int wheelTextColor = 0xFFFFFFFF;
    public int visibleItemCount = 9;
    public int lineSpacing = -1;
    public float lineSpacingMultiplier = 1.6f;
    public boolean centerLabel = true;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.CurveMode curvedMode = WheelView.CurveMode.DEFAULT;

    public PickerViewConfig(int type) {
        // Only type 1 selects the options layout. Any other value, including 0 or a negative one,
        // selects the time layout.
        if (type == 1) {
            this.layoutId = com.taldalin.tianqi.R.layout.ts_pickerview_options;
        } else {
            this.layoutId = com.taldalin.tianqi.R.layout.ts_pickerview_time;
        }
    }


}
