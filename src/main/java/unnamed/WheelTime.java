/*
 * Six WheelViews are looked up by id in the fixed order year, month, day, hour, minute, second,
 * kept in one array and indexed 0 to 5 everywhere. setRangeDate, or setStartYear and setEndYear,
 * must run before setPicker, which builds the adapters from the year range current at that moment.
 * Changing the year or month wheel rebuilds the day wheel, and getTime reads all six wheels back
 * into one string kept within the range.
 */
package unnamed;

import android.view.View;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.taldalin.tianqi.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The time picker's wheels: year, month, day, hours, minutes, seconds (the ones the type shows), the days following
 * the chosen year and month, the chosen time kept inside the range. The lunar mode is kept as set; the wheels show
 * the solar calendar.
 */
public class WheelTime {
    /**
     * One formatter shared by every instance; getTime output looks like 2024-02-29 08:05:00.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private final WheelView[] wheels = new WheelView[6];
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;
    private boolean lunarMode;
    private OnSelectListener selectChangeCallback;

    /**
     * type needs at least six flags in wheel order. A false flag only hides its wheel; the wheel
     * is still built and still read by getTime.
     */
    public WheelTime(View view, boolean[] type, int gravity, int centerStyle, int outerStyle, int textSize) {
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = view.findViewById(ids[i]);
            wheel.setTextGravity(gravity);
            wheel.setTypefaceStyles(centerStyle, outerStyle);
            // A textSize of 0 or below keeps the wheel's own size.
            if (textSize > 0) {
                wheel.setTextSize(textSize);
            }
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            // Only the year and month change how many days the month has, so only their wheels
            // rebuild the day wheel.
            boolean yearOrMonth = i < 2;
            wheel.setOnItemSelectedListener(index -> {
                if (yearOrMonth) {
                    updateDays();
                }
                if (selectChangeCallback != null) {
                    selectChangeCallback.onSelectChanged();
                }
            });
            wheels[i] = wheel;
        }
    }

    public void setPicker(int year, int month, int day, int hours, int minute, int seconds) {
        wheels[0].setAdapter(new NumberAdapter(startYear, endYear));
        // The year wheel's index is the offset from startYear: 2024 with startYear 1900 is item
        // 124.
        wheels[0].setCurrentItem(year - startYear);
        wheels[1].setAdapter(new NumberAdapter(1, 12));
        // month is zero-based like Calendar.MONTH, so 0 selects the first item, shown as 01.
        wheels[1].setCurrentItem(month);
        // The day adapter has to exist before its item is set, and its length depends on the year
        // and month just chosen.
        updateDays();
        // day is one-based, so day 1 is item 0.
        wheels[2].setCurrentItem(day - 1);
        wheels[3].setAdapter(new NumberAdapter(0, 23));
        wheels[3].setCurrentItem(hours);
        wheels[4].setAdapter(new NumberAdapter(0, 59));
        wheels[4].setCurrentItem(minute);
        wheels[5].setAdapter(new NumberAdapter(0, 59));
        wheels[5].setCurrentItem(seconds);
    }

    /** The day wheel gets the days of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // The wheel index goes straight in as Calendar's zero-based month. Index 1 gives February,
        // which has 29 days in 2024 and 28 in 2023.
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setAdapter(new NumberAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** The chosen time in dateFormat, moved into the range where it lies outside. */
    public String getTime() {
        Calendar time = Calendar.getInstance();
        time.clear();
        // The day index gets 1 added back because the day wheel starts at 1; the other wheels'
        // indexes equal their values.
        time.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        // Outside the range the bound itself is formatted. With startDate 2020-01-01 00:00:00, a
        // choice in 2019 returns that start.
        if (startDate != null && time.before(startDate)) {
            time = startDate;
        } else if (endDate != null && time.after(endDate)) {
            time = endDate;
        }
        return dateFormat.format(time.getTime());
    }

    public void setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (startDate != null) {
            // A null bound keeps the earlier year limit.
            startYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
        }
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setLunarMode(boolean lunarMode) {
        this.lunarMode = lunarMode;
    }

    public void setSelectChangeCallback(OnSelectListener callback) {
        this.selectChangeCallback = callback;
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            // A null label leaves that wheel's label as it was.
            if (labels[i] != null) {
                wheels[i].setLabel(labels[i]);
            }
        }
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] offsets = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextXOffset(offsets[i]);
        }
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView wheel : wheels) {
            wheel.setAlphaGradient(alphaGradient);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(color);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(multiplier);
        }
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(color);
        }
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(color);
        }
    }

    public void setCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) {
            wheel.setCenterLabel(centerLabel);
        }
    }

    /** The whole numbers from min to max. */
    private static final class NumberAdapter implements WheelAdapter {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            // Both ends count: 1 to 12 gives 12 items and 0 to 59 gives 60.
            return max - min + 1;
        }

        @Override
        public Object getItem(int index) {
            // Zero-padded to two digits, so 5 shows as 05; four-digit years are unchanged.
            return String.format(Locale.getDefault(), "%02d", min + index);
        }
    }
}
