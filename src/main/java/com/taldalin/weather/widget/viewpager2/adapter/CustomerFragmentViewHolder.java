/*
 * Creates RecyclerView view holders whose item view is an empty FrameLayout that fills its parent.
 * The frame has a freshly generated id and keeps no saved state of its own, and getContainer
 * returns it for content to be added later.
 */
package com.taldalin.weather.widget.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomerFragmentViewHolder extends RecyclerView.ViewHolder {

    private CustomerFragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    public static CustomerFragmentViewHolder create(@NonNull ViewGroup parent) {
        // The frame is built in code rather than inflated, so it starts with no children.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // Each holder gets a distinct view id, so two containers on screen at once never share an
        // id when looked up.
        container.setId(ViewCompat.generateViewId());
        // Turns off the frame's own save and restore of view state, so it is neither saved nor
        // restored under the generated id.
        container.setSaveEnabled(false);
        return new CustomerFragmentViewHolder(container);
    }

    @NonNull
    public FrameLayout getContainer() {
        // The cast holds because create always passes a FrameLayout to the constructor.
        return (FrameLayout) this.itemView;
    }
}
