/*
 * Binds the views of the qj_fortyfive_holder_item_rain layout, whose root is a FrameLayout, into
 * final fields. Both inflate overloads create the layout and pass its root to bind. bind finds
 * seven children by id in a fixed order and gives them to the private constructor. A missing child
 * makes bind throw instead of returning, so a returned binding has every field set.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemRainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageRain;

    @NonNull
    public final RecyclerView recyclerViewRain;

    @NonNull
    public final TextView textContentRainDays;

    @NonNull
    public final TextView textContentRainLatest;

    @NonNull
    public final TextView textTitleRainDays;

    @NonNull
    public final TextView textTitleRainLatest;

    /**
     * Declared as a plain View, so a view of any class with this id is accepted, while the typed
     * lookups can fail with ClassCastException.
     */
    @NonNull
    public final View viewDivider;

    private QjFortyfiveHolderItemRainBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageRain, @NonNull RecyclerView recyclerViewRain,
            @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest,
            @NonNull TextView textTitleRainDays, @NonNull TextView textTitleRainLatest,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imageRain = imageRain;
        this.recyclerViewRain = recyclerViewRain;
        this.textContentRainDays = textContentRainDays;
        this.textContentRainLatest = textContentRainLatest;
        this.textTitleRainDays = textTitleRainDays;
        this.textTitleRainLatest = textTitleRainLatest;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent; the
        // parent only supplies layout params. Attaching happens on the next lines, which need a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id left on the failing view. For example, a
        // layout without view_divider passes six lookups, fails on the seventh and reports
        // view_divider.
        missingId: {
            id = R.id.image_rain;
            ImageView imageRain = ViewBindings.findChildViewById(rootView, id);
            if (imageRain == null) {
                break missingId;
            }

            id = R.id.recyclerViewRain;
            RecyclerView recyclerViewRain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRain == null) {
                break missingId;
            }

            id = R.id.text_content_rain_days;
            TextView textContentRainDays = ViewBindings.findChildViewById(rootView, id);
            if (textContentRainDays == null) {
                break missingId;
            }

            id = R.id.text_content_rain_latest;
            TextView textContentRainLatest = ViewBindings.findChildViewById(rootView, id);
            if (textContentRainLatest == null) {
                break missingId;
            }

            id = R.id.text_title_rain_days;
            TextView textTitleRainDays = ViewBindings.findChildViewById(rootView, id);
            if (textTitleRainDays == null) {
                break missingId;
            }

            id = R.id.text_title_rain_latest;
            TextView textTitleRainLatest = ViewBindings.findChildViewById(rootView, id);
            if (textTitleRainLatest == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all seven views are found; the root cast throws ClassCastException
            // if bind was given a view that is not a FrameLayout.
            return new QjFortyfiveHolderItemRainBinding((FrameLayout) rootView, imageRain,
                    recyclerViewRain, textContentRainDays, textContentRainLatest,
                    textTitleRainDays, textTitleRainLatest, viewDivider);
        }
        // Turns the failing id into its package:type/name resource name, which ends the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
