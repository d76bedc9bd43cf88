/*
 * Declares an ARouter provider that supplies news content to host screens as ready-built
 * FrameLayouts, a RecyclerView or a Fragment. Load events are reported through listener and
 * callback objects registered per channel name, the same key that loadNewsChannel takes.
 */
package com.service.news;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.DataLoadListener;
import unnamed.RequestListener2;
import unnamed.NewsCallback;

/**
 * 新闻服务代理
 *
 */
public interface QjNewsServerDelegate extends IProvider {
    String getNewsChannelName(Context context, int channelId);

    RecyclerView getNewsRecyclerView(String layoutName);

    /**
     * The caller gets back a FrameLayout to attach itself; the withCache flag is passed through
     * for the implementation to decide whether cached content is used.
     */
    FrameLayout createNewsView(FragmentActivity activity, String title, int index, String dataId, boolean withCache);

    void addNewsListener(String channelName, RequestListener2 listener);

    /**
     * Receives the host's Lifecycle together with a DataLoadListener, so the frame it returns can
     * be tied to the caller's lifecycle and report loading back to it.
     */
    FrameLayout createNewsFrame( Context context, String layoutName, String pageId, String moduleId, String contentId, String content,
                                Lifecycle lifecycle, DataLoadListener parentFragment);

    /**
     * Takes the same channel-name key as addNewsListener, but with a NewsCallback instead of a
     * RequestListener2.
     */
    void registerNewsCallback(String channelName, NewsCallback listener);

    FrameLayout createNewsFragmentView(Fragment fragment, String layoutName, int index, String dataId, boolean withCache);

    Fragment getNewsFragment();

    void updateNewsTitle(String id, String title);

    void setNewsVisible(String content, boolean visible);

    void loadNewsChannel(String channelName, int position, String tag);

    void trackNewsEvent(String eventName, String className, String event);

    void setNewsRefreshable(String unionId, boolean canRefresh);
}
