/*
 * Binds the qj_dialog_phone_pay_ticket_pay_success resource: three TextViews under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks desc, title and
 * yes in that order and creates the binding only when all three are present. Any missing child
 * makes bind throw a NullPointerException carrying that child's resource name.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogPhonePayTicketPaySuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView osDialogDesc;

    /**
     * This layout has no os_no child; os_yes is the only one of the os_yes and os_no pair that is
     * bound.
     */
    @NonNull
    public final TextView osDialogTitle;

    @NonNull
    public final TextView osYes;

    private QjDialogPhonePayTicketPaySuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle,
            @NonNull TextView osYes) {
        this.rootView = rootView;
        this.osDialogDesc = osDialogDesc;
        this.osDialogTitle = osDialogTitle;
        this.osYes = osYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogPhonePayTicketPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent and attachToParent false, so the caller is
        // responsible for placing getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogPhonePayTicketPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. The parent, when present, only supplies layout
        // params, and the addView call below attaches the view when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.qj_dialog_phone_pay_ticket_pay_success, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogPhonePayTicketPaySuccessBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of this block. Because id was set just before that lookup, it
        // names the child that was not found.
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

            id = R.id.os_yes;
            TextView osYes = ViewBindings.findChildViewById(rootView, id);
            if (osYes == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even though all
            // three lookups succeeded.
            return new QjDialogPhonePayTicketPaySuccessBinding((RelativeLayout) rootView,
                    osDialogDesc, osDialogTitle, osYes);
        }
        // The resource name of the missing id is appended to the StringDecoder.decode result to
        // form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
