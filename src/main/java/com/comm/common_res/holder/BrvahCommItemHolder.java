/*
 * Sizes and shows or hides an ad container inside a list item held by this holder. The holder
 * keeps the item view's context for reading margin dimensions, and optionally the hosting
 * fragment. Hiding collapses the container to zero height with side margins and sets it gone. The
 * two show methods share showIn, which makes the container full width and as tall as its content,
 * with side and bottom margins.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldalin.tianqi.R;

/**
 * The list-adapter (BaseQuickAdapter) twin of {@link CommItemHolder}: an item holder that knows its context (and
 * fragment) and lays out or hides an ad container inside a list item the way the home list does.
 */
public class BrvahCommItemHolder<T> extends BaseViewHolder {
    /**
     * Stays null when the one-argument constructor is used.
     */
    public Fragment mFragment = null;
    public Context mContext;

    public BrvahCommItemHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public BrvahCommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    /**
     * The cast requires margin-capable layout params; when the view has none yet, the method
     * returns without touching size or visibility.
     */
    public void setHomeViewGone(View adContent) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        params.setMargins(margin, 0, margin, 0);
        adContent.setLayoutParams(params);
        adContent.setVisibility(View.GONE);
    }

    public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup adContent) {
        return showIn(adContent, R.dimen.common_ad_horizontal_margin, true);
    }

    public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup adContent) {
        return showIn(adContent, R.dimen.dp_2, false);
    }

    /**
     * Missing params are replaced by new FrameLayout params. The margin is applied left, right and
     * bottom, never top, and is truncated to whole pixels, e.g. 12.6 px becomes 12. When visible
     * is false the visibility is left as it was, which is how setHomeNewsViewVisible behaves. The
     * returned object is the same instance set on the view.
     */
    private ViewGroup.LayoutParams showIn(ViewGroup adContent, int marginRes, boolean visible) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(marginRes);
        params.setMargins(margin, 0, margin, margin);
        adContent.setLayoutParams(params);
        if (visible) {
            adContent.setVisibility(View.VISIBLE);
        }
        return params;
    }
}
