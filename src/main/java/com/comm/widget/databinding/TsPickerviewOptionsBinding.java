/*
 * Wraps the ts_pickerview_options layout, exposing the three WheelView columns and the
 * optionspicker LinearLayout as fields. inflate creates the tree and, on request, adds it to a
 * parent before calling bind. bind fetches the four children one after another and constructs the
 * binding only when all are present. The first child that cannot be found stops the lookups and
 * produces a NullPointerException naming that child's resource id.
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

public final class TsPickerviewOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    private TsPickerviewOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
                                       @NonNull WheelView options2, @NonNull WheelView options3,
                                       @NonNull LinearLayout optionspicker) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps control of attachment here; when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.ts_pickerview_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsPickerviewOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it identifies exactly the
        // child that was missing.
        missingId:
        {
            // Lookups run in the order options1, options2, options3, optionspicker; if options2
            // and options3 are both absent, the error names options2 because the second check
            // breaks first.
            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            // optionspicker is searched for as a descendant by id, separately from the root passed
            // to getRoot.
            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException even
            // though every child was found.
            return new TsPickerviewOptionsBinding((LinearLayout) rootView, options1, options2,
                    options3, optionspicker);
        }
        // The message joins the decoded prefix with the resource name of the failed id.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
