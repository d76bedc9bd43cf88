/*
 * Binds the qj_activity_feedback_image_large layout, whose RelativeLayout root contains one
 * ImageView. The inflate overloads create the layout and pass its root to bind. bind returns the
 * holder when image_large_icon is found and otherwise throws a NullPointerException naming that
 * id.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackImageLargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by searching the root's children, so the icon may sit at any depth below the root.
     */
    @NonNull
    public final ImageView imageLargeIcon;

    private QjActivityFeedbackImageLargeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageLargeIcon) {
        this.rootView = rootView;
        this.imageLargeIcon = imageLargeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when asked; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.qj_activity_feedback_image_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.image_large_icon;
            ImageView imageLargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageLargeIcon == null) {
                break missingId;
            }

            return new QjActivityFeedbackImageLargeBinding((RelativeLayout) rootView,
                    imageLargeIcon);
        }
        // There is only one lookup, so id here is always R.id.image_large_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
