/*
 * A RelativeLayout overlay for a panorama page decides, from a feature switch and the user's
 * membership right, whether and when to interrupt viewing with a pay panel or a reward ad. The
 * constructor inflates the binding, picks payWay from source, registers for lifecycle and EventBus
 * events, and runs checkState, which either releases the panorama at once or goes through
 * setPayDelay. setPayDelay posts payRunnable on mHandler after a delay limited by a stored
 * counter, and the runnable shows an ad or the pay panel. Closing the pay panel opens the retain
 * panel. An ad close, a login that confirms membership, or a successful payment ends in
 * showRecommend. The host supplies parentRecommend and a LateShowPanoramaCallback through setters.
 */
package com.module.panorama.widget;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.databinding.QjLayoutPanoramaPayBinding;
import com.service.ranking.QjRankingService;
import com.service.user.bean.QjRightsBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ListIndexUtils;
import unnamed.SafeHandler;
import unnamed.ServiceLocator2;
import unnamed.TaskCallback;
import unnamed.ActivityRegistrar;
import unnamed.AdEventDefaults;
import unnamed.AdDialogManager2;
import unnamed.UserServiceProxy;
import unnamed.PayResultListener;
import unnamed.AdListener;
import unnamed.PreferenceStore;
import unnamed.RewardAdHelper;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;
import unnamed.AdRequestListenerDefaults;
import unnamed.AdRequestListener;

/**
 * 描述 全景播放延后播放式样
 */
public class QjWebPanoramaPayLayout extends RelativeLayout implements LifecycleObserver {
    /**
     * Sources listed here choose the first payWay in the constructor; way2 is consulted only when
     * way1 has no match.
     */
    public ArrayList<String> way1 = CollectionsKt.arrayListOf(new String[]{});
    public ArrayList<String> way2 = CollectionsKt.arrayListOf(new String[]{});
    /**
     * Set from the rights lookup in checkState or onOsLoginEvent and forced true by a successful
     * pay event; it is reported with every page-click statistic.
     */
    public boolean is_member = false;
    /**
     * Built in the constructor with adListener, so reward-ad close and error callbacks come back
     * to this layout.
     */
    public RewardAdHelper adHelper;
    /**
     * Stays null when source is in neither list; setPayDelay then matches no branch and schedules
     * nothing.
     */
    public String payWay;
    public String source;
    private ActivityRegistrar mTaskManager;
    /**
     * The message callback does nothing, because the handler is used only for posted runnables;
     * payRunnable is removed before each reschedule, on resume and on destroy.
     */
    public final SafeHandler mHandler = new SafeHandler(message -> {
    });
    /**
     * Restored onto the QjPageId singleton in onResume and sent with every retain-panel statistic.
     */
    public String page_id = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity activity;
    public QjLayoutPanoramaPayBinding binding;
    /**
     * Host-owned view that showRecommend shows and that showPay and showRetain hide; every use is
     * null-checked, so it may stay unset.
     */
    public View parentRecommend;
    public LateShowPanoramaCallback lateShowPanoramaCallback = null;
    /**
     * Set true only by a zero-delay startDelay; showRecommend clears it, hides the late-show
     * background and fires onLateShowFinished once.
     */
    public boolean needLateShowPanorama = false;


    /**
     * isCanAd decides whether the retain panel's exit button plays an ad dialog before finishing
     * the activity or finishes it at once.
     */
    public QjWebPanoramaPayLayout(ComponentActivity context, String source, boolean isCanAd) {
        super(context);
        this.activity = context;
        this.source = source;
        // Attaching to this view makes the inflated layout its child, so the binding views exist
        // before checkState can touch them.
        binding = QjLayoutPanoramaPayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.parentRetain.setVisibility(GONE);
        // Observer registration routes ON_RESUME and ON_DESTROY to the annotated methods below.
        activity.getLifecycle().addObserver(this);
        if (way1.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (way2.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // adListener is a field initializer, which runs before the constructor body, so it is
        // already non-null here.
        adHelper = new RewardAdHelper(activity, adListener, source);
        // Paired with the unregister in onDestroy; otherwise the bus would keep delivering events
        // to this view after the activity is gone.
        EventBus.getDefault().register(this);
        // Runs after payWay, adHelper and binding are ready. lateShowPanoramaCallback is still
        // null here, so the host is notified only if the user-service callbacks arrive after
        // setLateShowPanoramaCallback.
        checkState();

        binding.parentPay.setOnClickListener(v -> {
            //拦截点击,不向下传递
            Tracker.onClick(v);
        });

        binding.parentRetain.setOnClickListener(v -> {
            //点击保留弹窗不做其他操作
            Tracker.onClick(v);
        });

        binding.tvRetainExit.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.retainPopup1Click(page_id, StringDecoder.decode(new byte[]{}, new byte[]{}), binding.tvRetain1.getText().toString(), source);
            // With ads allowed, the activity finishes only when the ad dialog reports completion;
            // cancelling leaves the page open.
            if (isCanAd) {
                AdDialogManager2.getInstance().showAdWithCallback(context, new PayResultListener() {
                    @Override
                    public void onComplete() {
                        context.finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                context.finish();
            }
        });

        // This button is visible only when showRetain found adHelper.isAdEnabled true.
        binding.btnToAd.setOnClickListener(v -> {
            Tracker.onClick(v);
            adHelper.showRewardAd();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToAd.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });

        binding.btnToPay.setOnClickListener(v -> {
            Tracker.onClick(v);
            showPay();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToPay.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });

        binding.vRoot.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //用户行为统计系统 点击一次发一次
                QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
            }
            // Returning false lets the touch reach child views, so this listener only counts
            // presses.
            return false;
        });

        // Assigned last; the delayed lambdas read it only five seconds later, so it is set by
        // then.
        mTaskManager = new ActivityRegistrar(context);
    }

    /**
     * A false result from the first callback goes straight to setPayDelay. A true result leads to
     * a rights lookup: a member gets the panorama at once plus a task event after 5 s, while a
     * non-member also goes to setPayDelay. If no matching right is found, nothing happens on that
     * path.
     */
    private void checkState() {
        //功能开关开启
        if (FeatureSwitch.isPanoramaPayEnabled()) {
            //有缓存校验
            UserServiceProxy.getInstance().unregisterCallback(b -> {
                if (!b) {
                    setPayDelay();
                } else {
                    UserServiceProxy.getInstance().registerCallback(list -> {
                        QjRightsBean.RightDTO rightDTO = ListIndexUtils.findFirst(list, right -> StringDecoder.decode(new byte[]{}, new byte[]{}).equals(right.rightType));
                        if (rightDTO != null) {
                            is_member = rightDTO.status;
                            //不是vip
                            if (!is_member) {
                                setPayDelay();
                            } else {
                                //5秒后执行定时任务
                                mHandler.postDelayed(() -> {
                                    mTaskManager.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }, 5000);
                                //全景立即显示
                                if (lateShowPanoramaCallback != null) {
                                    lateShowPanoramaCallback.onLateShowStateChanged(false);
                                }
                            }
                        }
                    });
                }
            });
        } else { //功能开关关闭
            //全景立即显示
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowStateChanged(false);
            }
        }
    }

    /**
     * The stored counter caps how many times the delayed mode is used. For example, with a limit
     * of 3 and a stored count of 2, the delay is applied and 3 is stored; on the next call 3 < 3
     * fails and startDelay(0) runs.
     */
    private void setPayDelay() {
        int adCount = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        //每次都要移除一次,取消即将开始的弹窗,避免重复弹出
        mHandler.removeCallbacks(payRunnable);
        //判断广告位状态
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            //展示计数小于上限
            if (adCount < FeatureSwitch.getDelayLimit()) {
                //设置延后时长
                startDelay(FeatureSwitch.getFirstDelay());
                //广告出现计数累加
                PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ++adCount);
            } else {
                //计数达到上限后不做延后
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // Uses the same cap as the first branch but the second delay. Once the count reaches
            // the cap it stays there, because it is written only while below it.
            if (adCount < FeatureSwitch.getDelayLimit()) {
                //设置延后时长
                startDelay(FeatureSwitch.getSecondDelay());
                //广告出现计数累加
                PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ++adCount);
            } else {
                //计数达到上限后不做延后
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // This mode bypasses startDelay, so it neither counts nor changes the late-show state;
            // getAdDelay is in seconds, for example 5 becomes 5000 ms.
            mHandler.postTask(payRunnable, FeatureSwitch.getAdDelay() * 1000);
        }
    }

    private void showPay() {
        // The key is this view's hashCode as a string, the same key that onOsLoginEvent passes to
        // preloadView; a null view leaves the screen unchanged.
        View payView = UserServiceProxy.getInstance().createView("" + hashCode(), activity, source, rankingPayViewCallback);
        if (payView != null) {
            // Clearing first keeps repeated calls from stacking a second pay view.
            binding.parentPay.removeAllViews();
            binding.parentPay.addView(payView);
            binding.parentPay.setVisibility(VISIBLE);
            //隐藏保留弹窗
            binding.parentRetain.setVisibility(GONE);
            if (parentRecommend != null) {
                parentRecommend.setVisibility(GONE);
            }
        }
    }

    /**
     * Shared end state after membership or an ad close: recommendations shown, both panels hidden,
     * and any pending late-show released.
     */
    private void showRecommend() {
        //显示板块推荐
        if (parentRecommend != null) {
            parentRecommend.setVisibility(VISIBLE);
        }
        //无广告保留
        binding.parentRetain.setVisibility(GONE);
        //无小窗
        binding.parentPay.setVisibility(GONE);
        //延后显示时通知回调
        if (needLateShowPanorama) {
            needLateShowPanorama = false;
            binding.bgPanoramaLateShow.setVisibility(View.GONE);
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowFinished();
            }
        }
    }

    /**
     * Reached when the pay view reports onClose.
     */
    private void showRetain() {
        //显示广告保留
        binding.parentRetain.setVisibility(VISIBLE);
        //无小窗
        binding.parentPay.setVisibility(GONE);
        //无板块回归
        if (parentRecommend != null) {
            parentRecommend.setVisibility(GONE);
        }
        //判断观看广告位是否显示
        if (adHelper.isAdEnabled()) {
            // The ad is preloaded when the button becomes visible, ahead of any tap.
            adHelper.preloadAd();
            binding.btnToAd.setVisibility(VISIBLE);
            // Button text wraps the ad delay in seconds between two decoded strings.
            binding.btnToAd.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FeatureSwitch.getAdDelay() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.btnToAd.setVisibility(GONE);
        }
        //上报保留弹窗展示
        QjStatisticHelper.retainPopup1Show(page_id, (binding.btnToAd.getVisibility() == VISIBLE ? binding.btnToAd.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (binding.btnToPay.getVisibility() == VISIBLE ? binding.btnToPay.getText().toString() : ""), binding.tvRetain1.getText().toString(), source);
    }

    /**
     * delay is in seconds. Zero marks a late show: the background covers the panorama, the
     * callback gets needWait true and the runnable runs at once. For example, 3 gives needWait
     * false and the runnable after 3000 ms.
     */
    private void startDelay(int delay) {
        needLateShowPanorama = delay == 0;
        if (needLateShowPanorama) {
            binding.bgPanoramaLateShow.setVisibility(View.VISIBLE);
        }
        if (lateShowPanoramaCallback != null) {
            lateShowPanoramaCallback.onLateShowStateChanged(needLateShowPanorama);
        }
        mHandler.postTask(payRunnable, delay * 1000);
    }

    /**
     * In the first mode it shows an ad and preloads the next. Otherwise it shows the pay view and
     * fires a task event five seconds later.
     */
    public final Runnable payRunnable = () -> {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            adHelper.showAd();
            adHelper.preloadAd();
        } else { //否则显示小窗
            showPay();
            mHandler.postDelayed(() -> mTaskManager.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);//5秒后执行定时任务
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A popup still pending when the activity resumes is dropped, and nothing here reschedules
        // it.
        mHandler.removeCallbacks(payRunnable);
        QjPageId.Companion.getInstance().setPageId(page_id);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        //功能开关开启且登录成功时刷新权益
        if (event.flag && FeatureSwitch.isPanoramaPayEnabled()) {
            // Refreshes rights only when the login succeeded and the feature is on; if the right
            // is not found, no state changes.
            UserServiceProxy.getInstance().registerCallback(list -> {
                QjRightsBean.RightDTO rightDTO = ListIndexUtils.findFirst(list, right -> StringDecoder.decode(new byte[]{}, new byte[]{}).equals(right.rightType));
                if (rightDTO != null) {
                    is_member = rightDTO.status;
                    if (is_member) {
                        //显示版块回归
                        showRecommend();
                    } else {
                        // For a non-member, the pay view is preloaded only when the login came
                        // from the matching source.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                            UserServiceProxy.getInstance().preloadView("" + hashCode(), activity, source, rankingPayViewCallback);
                        }
                    }
                }
            });
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // A failed payment leaves the current panel and membership flag untouched.
        if (event.flag) {
            //支付成功
            is_member = true;
            //显示版块回归
            showRecommend();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cancelling the pending runnable stops it from touching views after the activity is
        // destroyed.
        mHandler.removeCallbacks(payRunnable);
        EventBus.getDefault().unregister(this);
        //用户行为统计系统 退出页面发一次
        QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
    }

    /**
     * Only close and error carry logic here; the other callbacks are empty or forward to
     * AdEventDefaults.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
            AdEventDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
        }

        @Override
        public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
        }

        @Override
        public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
        }

        @Override
        public void onAdClicked(OsAdCommModel<?> osAdCommModel) {

        }

        // Both branches show recommendations. The second also switches payWay and reruns
        // setPayDelay, so another schedule follows the closed ad.
        @Override
        public void onAdClose(OsAdCommModel<?> osAdCommModel) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
                showRecommend();
            } else {
                showRecommend();
                payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
                setPayDelay();
            }
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
            AdEventDefaults.onAdVideoComplete(this, osAdCommModel);
        }

        @Override
        public void onAdNext(OsAdCommModel osAdCommModel) {
            AdEventDefaults.onAdNext(this, osAdCommModel);
        }

        @Override
        public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
            AdEventDefaults.onAdAnimShowNext(this, osAdCommModel);
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
            AdEventDefaults.onImageLoadEnd(this, osAdCommModel);
        }

        @Override
        public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String s) {
            // Errors are only logged, so the page stays in whatever panel it showed.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        }
    };


    /**
     * Listener for the pay view created in showPay and preloaded in onOsLoginEvent.
     */
    public AdRequestListener rankingPayViewCallback = new AdRequestListener() {
        @Override
        public void onClose() {
            showRetain();
        }

        @Override
        public void onItemClick(int i, String s) {
            // When the ranking service cannot be found, the item click is ignored.
            QjRankingService service = ServiceLocator2.getInstance().getService(QjRankingService.class);
            if (service != null) {
                service.openRankingDetail(activity, new TaskCallback() {
                }, StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            }
        }

        @Override
        public void onStateChanged(int i) {
            // Forwards to the shared default handling.
            AdRequestListenerDefaults.onStateChanged(this, i);
        }
    };

    public void setParentRecommend(View parentRecommend) {
        // May be called after construction; until then the null checks skip the recommendation
        // view.
        this.parentRecommend = parentRecommend;
    }

    /**
     * 设置延后播放全景回调
     */
    public void setLateShowPanoramaCallback(LateShowPanoramaCallback lateShowPanoramaCallback) {
        this.lateShowPanoramaCallback = lateShowPanoramaCallback;
    }

    /**
     * needWait true asks the host to hold the panorama; onLateShowFinished comes only from
     * showRecommend while a late show is pending.
     */
    public interface LateShowPanoramaCallback {
        void onLateShowStateChanged(boolean needWait);

        void onLateShowFinished();
    }
}
