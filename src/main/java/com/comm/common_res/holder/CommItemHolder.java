/*
 * Base RecyclerView holder that subclasses extend to bind items of type T and to size, space, show
 * or hide a container view inside an item. The constructors capture the item view as rootView, its
 * Context (both directly and through a weak reference) and, optionally, a Fragment whose Lifecycle
 * getLifecycle exposes. Most layout helpers share one pattern. They read the container's current
 * margin params, or create match-parent/wrap-content params when there are none, then overwrite
 * width and height and set margins from a dimension resource. The set... helpers commit the
 * params, and some also change visibility; the get... helpers only return the adjusted params for
 * the caller to apply.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Owner fragment. It stays null with the one-argument constructor, and getLifecycle then
     * returns null.
     */
    public Fragment mFragment = null;
    public Context mContext = null;
    /**
     * getContext reads this reference rather than mContext. It wraps null when the holder was
     * built without an item view.
     */
    public WeakReference<Context> mWeakRefrence = null;

    /**
     * Resolved at runtime, so it holds the concrete subclass's simple name rather than this base
     * class's name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public View rootView;
    /**
     * Written by setIsCacheData; nothing in this class reads it.
     */
    public boolean isCacheData = false;

    /**
     * rootView and mContext are only filled when itemView is non-null. The weak reference is
     * created afterwards, so it wraps whatever mContext ended up as.
     */
    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
    }

    /**
     * Same as the one-argument constructor, additionally keeping the fragment used by
     * getLifecycle.
     */
    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        mFragment = fragment;
    }


    public Lifecycle getLifecycle() {
        return mFragment != null ? mFragment.getLifecycle() : null;
    }


    /**
     * Hook for subclasses to fill the item from its data, with payloads as passed for partial
     * updates. The base does nothing.
     */
    public void bindData(T t, List<Object> payloads) {

    }

    /**
     * Empty attach hook for subclasses; pairs with onDetachFromWindow.
     */
    public void onAttachedToWindow() {

    }

    public void onDetachFromWindow() {

    }

    /**
     * Empty hook through which subclasses can learn whether this is the last item.
     */
    public void setLastView(boolean isLast) {

    }

    /**
     * Existing params are cast to RecyclerView.LayoutParams, so the container must sit directly in
     * a RecyclerView or have no params yet. With the margin dimension at 12 px, the margins become
     * left 12, top 0, right 12, bottom 12. Visibility is left unchanged.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (RecyclerView.LayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        // getDimension returns float pixels, and the cast truncates: 12.75 becomes 12.
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        return dspLayoutParams;
    }

    /**
     * Accepts any MarginLayoutParams and falls back to FrameLayout params. Width is set to 0
     * rather than match-parent, height wraps content, and the view is made VISIBLE.
     */
    public ViewGroup.LayoutParams setYywVisible(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = 0;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        adContent.setVisibility(View.VISIBLE);
        return dspLayoutParams;
    }

    /**
     * Returns without any change when the view has no params yet. Otherwise it collapses the view
     * to 0 by 0, keeps the side margins, drops the bottom margin so no gap remains, and hides it
     * with GONE.
     */
    public void settYywViewGone(View adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            return;
        }
        dspLayoutParams.width = 0;
        dspLayoutParams.height = 0;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, 0);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        adContent.setVisibility(View.GONE);
    }

    /**
     * Keeps width at match-parent but sets height and bottom margin to 0 before GONE. Its effect
     * is identical to setHomeViewGone.
     */
    public void setViewGone(View adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            return;
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = 0;//间隔效果
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, 0);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        adContent.setVisibility(View.GONE);
    }

    public void setHomeViewGone(View adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            return;
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = 0;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, 0);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        adContent.setVisibility(View.GONE);
    }

    /**
     * Same margins as setViewVisible, but it accepts any MarginLayoutParams, falls back to
     * FrameLayout params and also sets VISIBLE.
     */
    public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        adContent.setVisibility(View.VISIBLE);
        return dspLayoutParams;
    }

    /**
     * Same as setViewVisible, except the margins come from the dp_2 dimension instead of the ad
     * margin dimension.
     */
    public ViewGroup.LayoutParams setNewsViewVisible(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (RecyclerView.LayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        return dspLayoutParams;
    }

    /**
     * FrameLayout fallback with dp_2 margins. It commits the params but does not touch visibility.
     */
    public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        adContent.setLayoutParams(dspLayoutParams);
        return dspLayoutParams;
    }

    /**
     * Never calls setLayoutParams, so the caller must apply the result. When params already exist,
     * the returned object is the view's own instance and is mutated in place. This variant also
     * sets a top margin: with 12 px, all four sides get 12.
     */
    public ViewGroup.LayoutParams getLayoutParams(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (RecyclerView.LayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, bottomMargin, bottomMargin, bottomMargin);//间隔效果
        return dspLayoutParams;
    }

    /**
     * Same as getLayoutParams but with no top margin: 12, 0, 12, 12 for a 12 px dimension.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (RecyclerView.LayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        return dspLayoutParams;
    }

    /**
     * With hasBottomMargin false, the bottom margin is 0, for example 12, 0, 12, 0. With true, the
     * result matches the one-argument overload.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup adContent, boolean hasBottomMargin) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (RecyclerView.LayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, hasBottomMargin ? bottomMargin : 0);//间隔效果
        return dspLayoutParams;
    }


    /**
     * Produces the same params as getNoSpaceLayoutParams(adContent) and likewise leaves applying
     * them to the caller.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup adContent) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (RecyclerView.LayoutParams) adContent.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        dspLayoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin);//间隔效果
        return dspLayoutParams;
    }

    /**
     * Falls back to plain MarginLayoutParams. The bottom margin adds the tab-height dimension to
     * the usual margin: 12 px margin and 50 px tab height give a bottom margin of 62.
     */
    public void setTabBottomMargin(ViewGroup ad_content) {
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) ad_content.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int horizontalMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // Reads the same resource as horizontalMargin, so the base bottom margin equals the side
        // margin.
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int tabMargin = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
        dspLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin + tabMargin);
        ad_content.setLayoutParams(dspLayoutParams);
    }

    /**
     * Makes the view VISIBLE first. It then resets the bottom margin to just the side margin,
     * removing the tab-height extra that setTabBottomMargin adds.
     */
    public void setNormalBottomMargin(ViewGroup ad_content) {
        ad_content.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams dspLayoutParams = (ViewGroup.MarginLayoutParams) ad_content.getLayoutParams();
        if (dspLayoutParams == null) {
            dspLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dspLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dspLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int horizontalMargin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);

        dspLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, horizontalMargin);
        ad_content.setLayoutParams(dspLayoutParams);
    }

    private void updateTitle(float progress, CommItemHolder item) {

    }

    /**
     * Returns null when no weak reference exists, otherwise the referenced Context. That Context
     * is null for a holder built without an item view.
     */
    public Context getContext() {
        if (mWeakRefrence == null) {
            return null;
        }
        return mWeakRefrence.get();
    }

    public View getRootView(){
        return rootView;
    }
    /**
     *  设置是否缓存的数据
     * @param isCacheData
     */
    public void setIsCacheData(boolean isCacheData){
        this.isCacheData = isCacheData;
    }
}
