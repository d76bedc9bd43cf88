/*
 * Binds the views of the qj_voice_dialog_select_repeat layout, a ConstraintLayout root with a
 * RecyclerView, a title text and confirm and cancel texts. inflate inflates the layout and hands
 * the root to bind. bind finds the four children by id in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first one not found.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogSelectRepeatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind only stores this reference and configures nothing on it, so any adapter or layout
     * manager has to be set by the caller.
     */
    @NonNull
    public final RecyclerView layoutRecyclerview;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    @NonNull
    public final TextView textTitle;

    private QjVoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
            @NonNull TextView textConfirm, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.layoutRecyclerview = layoutRecyclerview;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent; the addView
        // below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.qj_voice_dialog_select_repeat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so a layout lacking both
            // textCancel and textTitle reports textCancel.
            id = R.id.layoutRecyclerview;
            RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecyclerview == null) {
                break missingId;
            }

            id = R.id.textCancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.textConfirm;
            TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a wrong root type shows up
            // as ClassCastException.
            return new QjVoiceDialogSelectRepeatBinding((ConstraintLayout) rootView,
                    layoutRecyclerview, textCancel, textConfirm, textTitle);
        }
        // getResourceName turns the numeric id into its full resource name, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
