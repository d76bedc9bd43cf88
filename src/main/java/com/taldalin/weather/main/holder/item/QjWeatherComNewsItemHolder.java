/*
 * Shows a news list inside a feed item. On the first bind it asks the NewsManager singleton to
 * build a news layout for this holder's newsType, places it in layoutContainer, and forwards that
 * list's tab and scroll events to a FragmentCallback. NewsManager keeps the news views keyed by
 * newsType, so getRecyclerView and setNewsBackground reach them through that key.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.NewsManager;
import unnamed.NewsCallback;
import unnamed.FragmentCallback;
import unnamed.StringDecoder;

public class QjWeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {

    private final FrameLayout layoutContainer;
    private final String newsType;
    public Fragment fragment;

    private FragmentCallback mCallback;

    public QjWeatherComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        layoutContainer = itemView.findViewById(R.id.layoutContainer);
    }

    /**
     * Looks up the list by newsType on each call, so it returns whatever NewsManager currently
     * holds for that type.
     */
    public ChildRecyclerView getRecyclerView() {
        return NewsManager.getInstance().getChildRecyclerView(newsType);
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    /**
     * The flag goes to NewsManager, but the container gets the same rounded background whether
     * isBackground is true or false.
     */
    public void setNewsBackground(boolean isBackground) {
        NewsManager.getInstance().setNewsBackgroundEnabled(newsType,isBackground);
        if (layoutContainer != null)
            layoutContainer.setBackgroundResource(R.drawable.common_bg_black_top_corner_14);
    }

    @Override
    public void bindData(CommItemBean clazz, List<Object> payloads) {
        super.bindData(clazz, payloads);
        // A non-empty container means a layout was already added, so rebinding this holder does
        // not build a second news layout or register another listener.
        if (layoutContainer != null && layoutContainer.getChildCount() == 0) {
            FrameLayout layout = NewsManager.getInstance().createNewsLayout(fragment, StringDecoder.decode(new byte[]{},new byte[]{}), 999, newsType, true);
            layoutContainer.addView(layout);
            // The listener reads mCallback when each event fires. A callback set after binding
            // still gets events, and events that arrive before one is set are dropped.
            NewsManager.getInstance().setTabListener(newsType, new NewsCallback() {
                @Override
                public void onClickTabForMore() {
                    if (mCallback != null) {
                        mCallback.onClickTabForMore();
                    }
                }

                @Override
                public void onScrollStateChanged(int state) {
                    if (mCallback != null) {
                        mCallback.onScrollStateChanged(state);
                    }
                }
            });
        }
    }
}
