/*
 * Binds the views of the qj_voice_dialog_home_show_voice layout, a RelativeLayout root holding an
 * image, a LinearLayout container and title and description texts. inflate inflates the layout and
 * hands the root to bind. bind looks up the four child views by id and reuses the root for
 * llytRegularRootview. It then builds the binding or throws a NullPointerException whose message
 * ends in the missing view's resource name.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogHomeShowVoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRegularImage;

    @NonNull
    public final LinearLayout llytRegularContainer;

    /**
     * Same object as rootView; bind casts the root instead of searching for it.
     */
    @NonNull
    public final RelativeLayout llytRegularRootview;

    @NonNull
    public final TextView tvRegularDescribe;

    @NonNull
    public final TextView tvRegularTitle;

    private QjVoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
            @NonNull RelativeLayout llytRegularRootview, @NonNull TextView tvRegularDescribe,
            @NonNull TextView tvRegularTitle) {
        this.rootView = rootView;
        this.ivRegularImage = ivRegularImage;
        this.llytRegularContainer = llytRegularContainer;
        this.llytRegularRootview = llytRegularRootview;
        this.tvRegularDescribe = tvRegularDescribe;
        this.tvRegularTitle = tvRegularTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachToParent true with a null parent
        // fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.qj_voice_dialog_home_show_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its lookup so the failure path after the labelled block can
            // name it.
            id = R.id.iv_regular_image;
            ImageView ivRegularImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRegularImage == null) {
                break missingId;
            }

            id = R.id.llyt_regular_container;
            LinearLayout llytRegularContainer = ViewBindings.findChildViewById(rootView, id);
            if (llytRegularContainer == null) {
                break missingId;
            }

            // This cast runs after the first two lookups, so a root that is not a RelativeLayout
            // and also lacks iv_regular_image gives the missing-id exception, not
            // ClassCastException.
            RelativeLayout llytRegularRootview = (RelativeLayout) rootView;

            id = R.id.tv_regular_describe;
            TextView tvRegularDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvRegularDescribe == null) {
                break missingId;
            }

            id = R.id.tv_regular_title;
            TextView tvRegularTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegularTitle == null) {
                break missingId;
            }

            return new QjVoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
                    llytRegularContainer, llytRegularRootview, tvRegularDescribe, tvRegularTitle);
        }
        // Example: if tv_regular_title is absent, the earlier lookups pass, id keeps
        // R.id.tv_regular_title, and getResourceName yields its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
