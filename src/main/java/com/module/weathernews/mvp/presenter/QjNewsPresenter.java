/*
 * Base presenter for news list screens that gives subclasses a per-class TAG, the view, an
 * activity lookup and five ad-position lookups. Each getAdPositionADn starts from a default value.
 * It replaces that value when channelId matches one constant, or otherwise when infoSource matches
 * another. It then replaces the value again when the global page id matches a third constant.
 * Because the page-id check runs last, it wins over both earlier branches. infoSource comes only
 * from setInfoSource, so the source branch can match only after that setter has been called.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.QjPageId;
import com.jess.arms.mvp.BasePresenter;

import unnamed.ActivityStackManager;
import unnamed.NewsListView;
import unnamed.SimpleCallback;
import unnamed.StringDecoder;

/**
 * @Description:热点资讯的父类
 */
public class QjNewsPresenter extends BasePresenter<SimpleCallback, NewsListView> {

    /**
     * getClass() is evaluated per instance, so a subclass such as QjCommonNewsPresenter logs under
     * its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    public Application mApplication;

    public ActivityStackManager mAppManager;


    // 热点资讯第一个广告的搜刮状况
    private final boolean hotNewsFirstAdState = false;

    /**
     * Null until setInfoSource is called; TextUtils.equals accepts null, so an unset value does
     * not throw in the comparisons.
     */
    private String infoSource;

    /**
     * Runs on the ON_CREATE event once this presenter observes a lifecycle; the body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    public QjNewsPresenter(SimpleCallback simpleCallback, NewsListView rootView) {
        super(simpleCallback, rootView);
    }

    /**
     * 获取activity
     */
    public Activity getActivity() {
        // Prefers the view's activity and falls back to the top of the activity stack when the
        // view is gone or returns no activity.
        if (mRootView != null) {
            Activity activity = mRootView.getActivity();
            if (activity != null) {
                return mRootView.getActivity();
            }
        }
        return ActivityStackManager.getInstance().getTopActivity();
    }

    /**
     * Worked case: if channelId matches the first constant, the infoSource check is skipped
     * because of else-if; if the current page id also matches, that page value replaces the
     * channel value and is returned. With no match at all, the default is returned.
     */
    public String getAdPositionAD1(String channelId) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Uses the same three-step order as getAdPositionAD1, with constants of its own for this slot.
     */
    public String getAdPositionAD2(String channelId) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Uses the same channel, then source, then page-id order as the other slot lookups, and the
     * page id wins when it matches.
     */
    public String getAdPositionAD3(String channelId) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Uses the same precedence as the other slots; a channel match excludes the infoSource branch
     * but not the page-id override.
     */
    public String getAdPositionAD4(String channelId) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Uses the same three-step lookup as the other slots, with its own default and override
     * constants.
     */
    public String getAdPositionAD5(String channelId) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Only stores the value, which the five ad-position lookups read on their next call.
     */
    public void setInfoSource(String jsp) {
        infoSource = jsp;
    }
}
