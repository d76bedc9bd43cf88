/*
 * Binds the qj_dialog_not_install_wx resource: one ImageView and two TextViews under a
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind finds each child by id,
 * builds the binding only when all three exist, and otherwise throws, naming the first missing id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null once a binding exists.
 */
public final class QjDialogNotInstallWxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView notInstallClose;

    @NonNull
    public final TextView notInstallCommit;

    @NonNull
    public final TextView notInstallContent;

    private QjDialogNotInstallWxBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView notInstallClose, @NonNull TextView notInstallCommit,
            @NonNull TextView notInstallContent) {
        this.rootView = rootView;
        this.notInstallClose = notInstallClose;
        this.notInstallCommit = notInstallCommit;
        this.notInstallContent = notInstallContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and no attachment, so the root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so that attachment happens only through the addView call below.
        // The parent still supplies layout params, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.qj_dialog_not_install_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogNotInstallWxBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id before searching. When a lookup breaks out of the block, id
        // identifies the missing child, checked in the order close, commit, content.
        missingId: {
            id = R.id.not_install_close;
            ImageView notInstallClose = ViewBindings.findChildViewById(rootView, id);
            if (notInstallClose == null) {
                break missingId;
            }

            id = R.id.not_install_commit;
            TextView notInstallCommit = ViewBindings.findChildViewById(rootView, id);
            if (notInstallCommit == null) {
                break missingId;
            }

            id = R.id.not_install_content;
            TextView notInstallContent = ViewBindings.findChildViewById(rootView, id);
            if (notInstallContent == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new QjDialogNotInstallWxBinding((RelativeLayout) rootView, notInstallClose,
                    notInstallCommit, notInstallContent);
        }
        // This line runs only after a break. The message is the StringDecoder.decode result with
        // the missing id's resource name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
