/*
 * Wraps the ts_pickerview_time layout, exposing year, month, day, hour, min and second WheelViews
 * and the timepicker LinearLayout as fields. inflate creates the view tree, attaches it to a
 * parent only on request, then passes it to bind. bind checks seven children in a fixed order and
 * builds the binding only if every one is found. The first failed lookup throws a
 * NullPointerException naming that resource, so callers never receive a binding with a null wheel.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class TsPickerviewTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final WheelView year;

    private TsPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
                                    @NonNull WheelView hour, @NonNull WheelView min,
                                    @NonNull WheelView month, @NonNull WheelView second,
                                    @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; with attachToParent true a null parent would
        // fail at addView.
        View root = inflater.inflate(R.layout.ts_pickerview_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsPickerviewTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below sets id first, so a break leaves id pointing at the resource that was
        // not found.
        missingId:
        {
            // Checks run in the order day, hour, min, month, second, timepicker, year, not in
            // calendar order; if month and second are both missing, the error names month because
            // its check comes first.
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            // timepicker is looked up among the descendants like the wheels, separately from the
            // root returned by getRoot.
            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The constructor argument order day, hour, min, month, second, timepicker, year must
            // match the parameter list; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new TsPickerviewTimeBinding((LinearLayout) rootView, day, hour, min, month, second,
                    timepicker, year);
        }
        // The message is the decoded prefix plus the resource name of id, for example one ending
        // in id/second when that wheel is absent.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
