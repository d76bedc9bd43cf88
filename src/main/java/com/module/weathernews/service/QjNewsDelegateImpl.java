/*
 * Acts as the ARouter-routed news service. It builds news views for callers and remembers each in
 * newsContainers, so later calls can reach that view by key. The create methods register
 * containers: type 1 (a tabbed QjNewsFrameLayout) is keyed by channel id, and type 2 (a
 * QjNewsInfosFrameLayout list) by news flag. The other methods look up a container and forward to
 * the matching view, so a create call must come first or they do nothing or return null. Some
 * methods only write tracking values to PreferenceStore.
 */
package com.module.weathernews.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.bean.QjNewsContainerBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

import unnamed.DataLoadListener;
import unnamed.MonitorReporter;
import unnamed.PreferenceStore;
import unnamed.RequestListener2;
import unnamed.NewsCallback;
import unnamed.StringDecoder;

@Route(path = "/news/news")
public class QjNewsDelegateImpl implements QjNewsServerDelegate {
    // News containers by key; type 1 holds a tabbed news layout, type 2 a single news list
    public final Map<String, QjNewsContainerBean> newsContainers = new HashMap<>();

    /**
     * Acts only on type 1 containers. An empty flag, an unknown key or a type 2 container makes
     * this a no-op.
     */
    @Override
    public void loadNewsChannel(String currentNewsFlag, int position, String tabType) {
        if (newsContainers != null && !TextUtils.isEmpty(currentNewsFlag)) {
            QjNewsContainerBean containerBean = newsContainers.get(currentNewsFlag);
            if (containerBean != null) {
                if (containerBean.getNewsType() == 1) {
                    if (containerBean.getDefaultTsNews() != null) {
                        containerBean.getDefaultTsNews().scrollToTab(position, tabType);
                    }
                }

            }
        }
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void trackNewsEvent(String pageId, String title, String position) {
        // Each call overwrites the three stored values under decoded keys, so only the latest
        // event is kept.
        PreferenceStore.getInstance().putString(StringDecoder.a(new byte[]{}, new byte[]{}), pageId);
        PreferenceStore.getInstance().putString(StringDecoder.a(new byte[]{}, new byte[]{}), title);
        PreferenceStore.getInstance().putString(StringDecoder.a(new byte[]{}, new byte[]{}), position);
    }

    /**
     * For type 1 this returns the recycler view of the tab showing now, and for type 2 the list's
     * own recycler view. It returns null for an empty flag, an unknown key, another type, or a
     * missing view.
     */
    @Override
    public RecyclerView getNewsRecyclerView(String currentNewsFlag) {
        if (newsContainers != null && !TextUtils.isEmpty(currentNewsFlag)) {
            QjNewsContainerBean containerBean = newsContainers.get(currentNewsFlag);
            if (containerBean != null) {
                if (containerBean.getNewsType() == 1) {
                    if (containerBean.getDefaultTsNews() != null) {
                        return containerBean.getDefaultTsNews().getCurrentChildRecyclerView();
                    }
                } else if (containerBean.getNewsType() == 2) {
                    if (containerBean.getSingleNews() != null) {
                        return containerBean.getSingleNews().getRecyclerView();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void setNewsRefreshable(String channelId, boolean refreshable) {
        // Unlike loadNewsChannel, there is no empty-key check here. The channel id is used both to
        // find the container and as the tab identifier passed to updateTabName.
        QjNewsContainerBean containerBean = newsContainers.get(channelId);
        if (containerBean != null) {
            if (containerBean.getNewsType() == 1) {
                if (containerBean.getDefaultTsNews() != null) {
                    containerBean.getDefaultTsNews().updateTabName(channelId, refreshable);
                }
            }
        }
    }

    @Override
    public String getNewsChannelName(Context context, int from) {
        // The name comes straight from MonitorReporter.b().c with the same context and source
        // code.
        return MonitorReporter.b().c(context, from);
    }

    @Override
    public FrameLayout createNewsView(FragmentActivity activity, String channelName, int from, String channelId, boolean needRetryWebRequest) {
        QjNewsContainerBean containerBean = new QjNewsContainerBean();
        QjNewsFrameLayout newsView = new QjNewsFrameLayout(activity, channelName, from, needRetryWebRequest);
        containerBean.setDefaultTsNews(newsView);
        containerBean.setNewsType(1);
        // Keyed by channel id, so a second call with the same id replaces the earlier container,
        // and lookups then reach only the newer view.
        newsContainers.put(channelId, containerBean);
        return newsView;
    }

    /**
     * Wraps the arguments in a jump params bean and builds a single news list from it. It is
     * registered as type 2 under currentNewsFlag, not channelId, so addNewsListener and
     * getNewsRecyclerView must be given the flag.
     */
    @Override
    public FrameLayout createNewsFrame(Context context, String channelName, String channelId, String currentPageId, String infoType, String currentNewsFlag, Lifecycle lifecycle, DataLoadListener dataLoadListener) {
        QjNewsJumpParamsBean paramsBean = new QjNewsJumpParamsBean();
        paramsBean.channelID = channelId;
        paramsBean.channelName = channelName;
        paramsBean.currentPageId = currentPageId;
        paramsBean.infoType = infoType;
        // The source is set only when infoType equals one decoded value. Otherwise the bean keeps
        // whatever default it has.
        if (TextUtils.equals(infoType, StringDecoder.a(new byte[]{}, new byte[]{})))
            paramsBean.source = StringDecoder.a(new byte[]{}, new byte[]{});
        paramsBean.isFirstShowRemind = false;
        paramsBean.currentNewsFlag = currentNewsFlag;
        paramsBean.mLifecycle = lifecycle;
        QjNewsInfosFrameLayout newsLayout = new QjNewsInfosFrameLayout(context, paramsBean);
        newsLayout.setOnDataLoadListener(dataLoadListener);
        QjNewsContainerBean containerBean = new QjNewsContainerBean();
        containerBean.setSingleNews(newsLayout);
        containerBean.setNewsType(2);
        newsContainers.put(currentNewsFlag, containerBean);
        return newsLayout;
    }

    @Override
    public void setNewsVisible(String channelId, boolean lastViewHolderNews) {
        // Only type 1 containers take the flag, which goes to setLastViewHolderNews.
        QjNewsContainerBean containerBean = newsContainers.get(channelId);
        if (containerBean != null) {
            if (containerBean.getNewsType() == 1) {
                if (containerBean.getDefaultTsNews() != null) {
                    containerBean.getDefaultTsNews().setLastViewHolderNews(lastViewHolderNews);
                }
            }
        }
    }

    @Override
    public void addNewsListener(String currentNewsFlag, RequestListener2 requestListener2) {
        QjNewsContainerBean containerBean = newsContainers.get(currentNewsFlag);
        if (containerBean != null) {
            // Only a type 2 list accepts the request listener, and each call replaces the one set
            // before.
            if (containerBean.getNewsType() == 2) {
                if (containerBean.getSingleNews() != null) {
                    containerBean.getSingleNews().setSingleNewsRequestListener(requestListener2);
                }
            }
        }
    }

    /**
     * Same registration as createNewsView, but the tabbed layout is hosted by a Fragment instead
     * of an activity.
     */
    @Override
    public FrameLayout createNewsFragmentView(Fragment fragment, String channelName, int from, String channelId, boolean needRetryWebRequest) {
        QjNewsContainerBean containerBean = new QjNewsContainerBean();
        QjNewsFrameLayout newsView = new QjNewsFrameLayout(fragment, channelName, from, needRetryWebRequest);
        containerBean.setDefaultTsNews(newsView);
        containerBean.setNewsType(1);
        newsContainers.put(channelId, containerBean);
        return newsView;
    }

    @Override
    public Fragment getNewsFragment() {
        // Each call returns a fresh fragment, and it is not recorded in newsContainers.
        return QjHotNewsFragment.newInstance();
    }

    @Override
    public void updateNewsTitle(String eventInfoPos, String infoParentAction) {
        // Both values are overwritten on every call under decoded keys.
        PreferenceStore.getInstance().putString(StringDecoder.a(new byte[]{}, new byte[]{}), eventInfoPos);
        PreferenceStore.getInstance().putString(StringDecoder.a(new byte[]{}, new byte[]{}), infoParentAction);
    }

    @Override
    public void registerNewsCallback(String channelId, NewsCallback scrollCallback) {
        QjNewsContainerBean containerBean = newsContainers.get(channelId);
        // No type check is made here. The callback is set whenever the container under this key
        // holds a tabbed layout.
        if (containerBean != null) {
            QjNewsFrameLayout newsView = containerBean.getDefaultTsNews();
            if (newsView != null) {
                newsView.setScrollCallback(scrollCallback);
            }
        }
    }
}
