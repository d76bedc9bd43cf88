/*
 * Binds the qj_dialog_logoff_layout resource to a class that holds its root RelativeLayout and
 * four child views as final fields. Inflation goes through inflate, which calls bind. bind checks
 * the children in a fixed order and throws on the first one that is missing. Because of this, a
 * binding object exists only when every field refers to a real view.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogLogoffLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView osDialogDesc;

    @NonNull
    public final TextView osDialogTitle;

    @NonNull
    public final Button osNo;

    @NonNull
    public final TextView osYes;

    private QjDialogLogoffLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle, @NonNull Button osNo,
            @NonNull TextView osYes) {
        this.rootView = rootView;
        this.osDialogDesc = osDialogDesc;
        this.osDialogTitle = osDialogTitle;
        this.osNo = osNo;
        this.osYes = osYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogLogoffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent and no attachment, so the caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogLogoffLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is false even when a parent is given. The parent only
        // shapes the layout params, and addView below attaches the view when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.qj_dialog_logoff_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogLogoffLayoutBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block acts as a single exit for failed lookups. Any null result jumps past
        // the return to the throw, and id keeps the id of that failed lookup.
        missingId: {
            id = R.id.os_dialog_desc;
            TextView osDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (osDialogDesc == null) {
                break missingId;
            }

            id = R.id.os_dialog_title;
            TextView osDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (osDialogTitle == null) {
                break missingId;
            }

            id = R.id.os_no;
            Button osNo = ViewBindings.findChildViewById(rootView, id);
            if (osNo == null) {
                break missingId;
            }

            id = R.id.os_yes;
            TextView osYes = ViewBindings.findChildViewById(rootView, id);
            if (osYes == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout, this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new QjDialogLogoffLayoutBinding((RelativeLayout) rootView, osDialogDesc,
                    osDialogTitle, osNo, osYes);
        }
        // getResourceName converts the numeric id into its resource name, which is appended to the
        // decoded prefix to form the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
