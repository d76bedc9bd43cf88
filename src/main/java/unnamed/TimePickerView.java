/*
 * Dialog-style picker that lets the user choose a date and time on wheels run by WheelTime,
 * configured entirely by a PickerOptions object. The constructor builds the layout, either the
 * default top bar with submit and cancel buttons or a caller layout through customListener, then
 * initWheelTime pushes year limits, date range, initial selection and styling into the wheel.
 * Range setup must run before applyCurrentTime, since clampSelectedTime may rewrite
 * pickerOptions.date. Clicks are told apart by view tags; submit parses the wheel text into a Date
 * for timeSelectListener, and every click dismisses the picker.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Time Dialog
 * 时间选择器
 *
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * onClick tells the buttons apart by comparing these tags with equals, so the two values must
     * differ.
     */
    public static final String TAG_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_CANCEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        // pickerOptions must be set before initLayout, which reads it throughout.
        this.pickerOptions = pickerOptions;
        initLayout(pickerOptions.context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public final void initLayout(Context context) {
        initViews();
        initAnim();
        initEvents();
        // With no custom listener the built-in layout is inflated and its top bar styled from the
        // options; empty confirm or cancel text falls back to string resources, and an empty title
        // shows nothing.
        if (pickerOptions.customListener == null) {
            LayoutInflater.from(context).inflate(R.layout.ts_pickerview_time, contentContainer);
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rv_top_bar = (RelativeLayout) findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnSubmit.setText(TextUtils.isEmpty(pickerOptions.textContentConfirm) ? context.getResources().getString(R.string.pickerview_submit) : pickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(pickerOptions.textContentCancel) ? context.getResources().getString(R.string.pickerview_cancel) : pickerOptions.textContentCancel);
            tvTitle.setText(TextUtils.isEmpty(pickerOptions.textContentTitle) ? "" : pickerOptions.textContentTitle);
            btnSubmit.setTextColor(pickerOptions.textColorConfirm);
            btnCancel.setTextColor(pickerOptions.textColorCancel);
            tvTitle.setTextColor(pickerOptions.textColorTitle);
            rv_top_bar.setBackgroundColor(pickerOptions.bgColorTitle);
            btnSubmit.setTextSize(pickerOptions.textSizeSubmitCancel);
            btnCancel.setTextSize(pickerOptions.textSizeSubmitCancel);
            tvTitle.setTextSize(pickerOptions.textSizeTitle);

        } else {
            // The caller's layoutRes is inflated and its root handed to customLayout; that layout
            // must still contain a view with id timepicker, because the lookup below is used
            // without a null check.
            pickerOptions.customListener.customLayout(LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer));
        }
        // 时间转轮
        final View timepickerview = findViewById(R.id.timepicker);
        timepickerview.setBackgroundColor(pickerOptions.bgColorWheel);
        initWheelTime(timepickerview);
    }

    /**
     * 初始化时间转轮
     */
    public final void initWheelTime( View timepickerview) {
        PickerOptions options = this.pickerOptions;
        // The wheel is created here, so every later wheel call in this class requires
        // initWheelTime to have run.
        wheelTime = new WheelTime(timepickerview, options.type, options.textGravity, options.wheelStyle, options.wheelSubStyle, options.textSizeContent);
        if (this.pickerOptions.timeSelectChangeListener != null) {
            // On each wheel change the wheel text is re-parsed with WheelTime.dateFormat; a parse
            // failure is only printed and the listener is not told.
            wheelTime.setSelectChangeCallback(new OnSelectListener() {
                @Override
                public void onSelectChanged() {
                    try {
                        Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                        TimePickerView.this.pickerOptions.timeSelectChangeListener.onTimeSelectChanged(date);
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }

            });
        }
        wheelTime.setLunarMode(this.pickerOptions.isLunarCalendar);

        // 若设置的年份有效，分配到时间转轮上
        int startYear = options.startYear;
        int endYear = options.endYear;
        // Year limits apply only when both are non-zero and ordered: 2000 to 2030 applies, while
        // 2030 to 2000 or a zero on either side leaves the wheel's own years.
        if (startYear != 0 && endYear != 0 && startYear <= endYear) {
            applyYearRange();
        }

        // 已有固定的在范围之内，让指定的时间落在范围内
        Calendar startDate = options.startDate;
        Calendar endDate = options.endDate;
        // Every branch ends in applyRangeDates, which passes null bounds on to the wheel as they
        // are; the branches differ only in which check runs first.
        if (startDate != null && endDate != null) {
            // 同时设置了开始与结束时间点，保证开始时间早于结束时间
            if (startDate.getTimeInMillis() > this.pickerOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 若用户设置的时间范围有效，便在时间转轮上分配时间范围
            applyRangeDates();
        } else if (startDate != null) {
            // 若只有开始时间，检查是否有效
            if (startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 时间有效，应用到时间转轮上
            applyRangeDates();
        } else if (endDate != null) {
            // 若只有结束时间，检查是否有效
            if (endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 时间有效，应用到时间转轮上
            applyRangeDates();
        } else {
            // 若无有效范围，应用默认时间范围
            applyRangeDates();
        }

        // 应用当前选中的时间
        applyCurrentTime();

        // Labels and x offsets each take six values, in year, month, day, hour, minute, second
        // order.
        wheelTime.setLabels(options.labelYear, options.labelMonth, options.labelDay, options.labelHours, options.labelMinutes, options.labelSeconds);
        wheelTime.setTextXOffset(options.xOffsetYear, options.xOffsetMonth, options.xOffsetDay, options.xOffsetHours, options.xOffsetMinutes, options.xOffsetSeconds);

        wheelTime.setItemsVisible(this.pickerOptions.itemsVisibleCount);
        wheelTime.setAlphaGradient(this.pickerOptions.isAlphaGradient);
        setOutSideCancelable(this.pickerOptions.cancelable);
        wheelTime.setCyclic(this.pickerOptions.cyclic);
        wheelTime.setDividerColor(this.pickerOptions.dividerColor);
        wheelTime.setDividerType(this.pickerOptions.dividerType);
        wheelTime.setLineSpacingMultiplier(this.pickerOptions.lineSpacingMultiplier);
        wheelTime.setTextColorOut(this.pickerOptions.textColorOut);
        wheelTime.setTextColorCenter(this.pickerOptions.textColorCenter);
        wheelTime.setCenterLabel(this.pickerOptions.isCenterLabel);
    }

    /*
    * 设置可以选择的时间范围
    * */
    public final void applyRangeDates() {
        // The selected date is clamped into the range here, before applyCurrentTime reads
        // pickerOptions.date.
        wheelTime.setRangeDate(pickerOptions.startDate, pickerOptions.endDate);
        clampSelectedTime();
    }

    /*
    * 改变年份
    * */
    public final void applyYearRange() {
        // Called only after initWheelTime has checked both years are non-zero and start is not
        // after end.
        wheelTime.setStartYear(pickerOptions.startYear);
        wheelTime.setEndYear(pickerOptions.endYear);
    }

    /*
    * 设置当前选中的时间，未设置时使用当前时间
    * */
    public final void applyCurrentTime() {
        Calendar currentTime = Calendar.getInstance();
        int year, month, day, hours, minute, seconds;
        // After clampSelectedTime, date can still be null only when neither startDate nor endDate
        // is set, and then the current time is used.
        if (pickerOptions.date == null) {
            currentTime.setTimeInMillis(System.currentTimeMillis());
            year = currentTime.get(Calendar.YEAR);
            month = currentTime.get(Calendar.MONTH);
            day = currentTime.get(Calendar.DAY_OF_MONTH);
            hours = currentTime.get(Calendar.HOUR_OF_DAY);
            minute = currentTime.get(Calendar.MINUTE);
            seconds = currentTime.get(Calendar.SECOND);
        } else {
            year = pickerOptions.date.get(Calendar.YEAR);
            month = pickerOptions.date.get(Calendar.MONTH);
            day = pickerOptions.date.get(Calendar.DAY_OF_MONTH);
            hours = pickerOptions.date.get(Calendar.HOUR_OF_DAY);
            minute = pickerOptions.date.get(Calendar.MINUTE);
            seconds = pickerOptions.date.get(Calendar.SECOND);
        }
        // Month is passed zero-based as Calendar returns it, so January arrives as 0.
        wheelTime.setPicker(year, month, day, hours, minute, seconds);

    }

    @Override
    public boolean isDialog() {
        return pickerOptions.isDialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // The tag is cast to String and compared with equals, so a clicked view without a tag
        // throws; only the two default-layout buttons get tags and this listener here.
        String tag = (String) view.getTag();
        if (tag.equals(TAG_SUBMIT)) {
            onSubmit();
        } else if (tag.equals(TAG_CANCEL)) {
            if (pickerOptions.cancelListener != null) {
                pickerOptions.cancelListener.onClick(view);
            }
        }
        // Both buttons dismiss the picker after their listener runs.
        dismiss();
    }

    /**
     * The wheel text is parsed with WheelTime.dateFormat and the Date goes to timeSelectListener
     * with clickView; on a ParseException the error is printed and the listener is skipped.
     */
    public void onSubmit() {
        if (pickerOptions.timeSelectListener != null) {
            try {
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                pickerOptions.timeSelectListener.onTimeSelect(date, clickView);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 如选择的时间超出可选时间的范围，设置为开始或结束日期
     */
    public final void clampSelectedTime() {
        // With both bounds, a missing or out-of-range date becomes startDate, even when it lies
        // past the end: range Jan 1 to Jan 31 with date Feb 5 gives Jan 1. With one bound, the
        // date is overwritten even when it was valid.
        if (this.pickerOptions.startDate != null && this.pickerOptions.endDate != null) {
            if (this.pickerOptions.date == null || this.pickerOptions.date.getTimeInMillis() < this.pickerOptions.startDate.getTimeInMillis() || this.pickerOptions.date.getTimeInMillis() > this.pickerOptions.endDate.getTimeInMillis()) {
                // The same Calendar object is assigned, so later changes to date also change
                // startDate.
                this.pickerOptions.date = this.pickerOptions.startDate;
            }
        } else if (this.pickerOptions.startDate != null) {
            // 只有开始日期，则改为开始日期
            this.pickerOptions.date = this.pickerOptions.startDate;
        } else if (this.pickerOptions.endDate != null) {
            // 只有结束日期，则改为结束日期
            this.pickerOptions.date = this.pickerOptions.endDate;
        }
    }
}
