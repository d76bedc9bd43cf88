/*
 * Shows the top item of a coupon payment list, which holds a banner ad slot, a countdown to the
 * offer deadline, a three-column price grid, WeChat/Alipay toggles and a pay button. bindData sets
 * the public startTime deadline, and countDown reads it on every tick of CountDownHelper, so the
 * display follows the wall clock rather than the helper's own count. The timer starts on window
 * attach or lifecycle resume and stops on detach, pause or destroy. Clicks go to CouponCallback,
 * and the pay button picks a channel from the selected state of the two payment rows.
 */
package com.module.core.pay.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.video.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.ClickFilter;
import unnamed.CountDownFormatter;
import unnamed.CountDownHelper;
import unnamed.CouponCallback;
import unnamed.DialogAnimator;
import unnamed.DisplayUtils;
import unnamed.PayManager;
import unnamed.PriceSelectCallback;
import unnamed.PriceSelectDefaults;
import unnamed.StringDecoder;

/**
 * Acts as the click listener for all six buttons and as a lifecycle observer, so the countdown
 * follows both the item's window attachment and the host screen's lifecycle.
 */
public class QjCouponTopItemHolderOld extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {
    /**
     * Absolute deadline in epoch milliseconds; it stays 0 until the first bind, so countDown shows
     * its expired texts before then.
     */
    public long startTime = 0;
    private QjItemPayCouponTopLayoutOldBinding mBinding;
    private CouponCallback mCallback;
    /**
     * Starts as an empty list so getCoupon and the adapter never loop over null; bindData replaces
     * it with the bean's price list.
     */
    private List<QjPriceBean> mList = new ArrayList<>();
    private QjConponPriceItemAdapter mPriceAdapter;
    private Activity mActivity;

    public QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding mBinding, CouponCallback mCallback,
                                    Lifecycle mLifecycle, Activity mActivity) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = mCallback;
        this.mLifecycle = mLifecycle;
        this.mActivity = mActivity;
        // Registering here means lifecycle events can arrive before bindData has set startTime.
        mLifecycle.addObserver(this);
        // The helper exists from construction on, so the null checks in onResume and onPause
        // always pass once the holder is built.
        mTimerHelper = new CountDownHelper("");
    }

    private CountDownHelper mTimerHelper;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called with the same arguments as onResume; the remaining time shown comes from
        // startTime, not from these arguments.
        mTimerHelper.start(100000, 10, mCountDownCallback);
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
        // Stops ticks while the item is off screen, so a detached holder stops rewriting its
        // views.
        mTimerHelper.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mTimerHelper != null) {
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
    }

    private Lifecycle mLifecycle;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops the timer before removing the observer; the removal is wrapped so an exception
        // there is only printed.
        mTimerHelper.stop();
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(QjCouponTopBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean returns early and leaves the views as the previous bind set them.
        if (bean == null) {
            return;
        }
        if (mCallback != null) {
            int backgroundId = mCallback.getCouponYywBackground();

            // A zero id means no override, and the layout's own banner background stays.
            if (backgroundId != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(backgroundId);
            }
        }

        // The ad is requested again on every bind; a successful load replaces the banner's
        // children.
        loadYyw();

        // Must be assigned before getCoupon, which iterates mList to find the deadline.
        mList = bean.priceList;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        QjCouponBean couponBean = getCoupon();

        // A coupon end time is used as the absolute deadline; otherwise countTime is added to now,
        // so a countTime of 600000 bound at time T gives a deadline of T + 600000 that restarts on
        // each rebind.
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + bean.countTime;
        }
        // Builds a new adapter over the mList just assigned.
        initRecyclerView();
        // Selection state, not visibility, decides the channel in onClick: with WeChat disabled
        // its row is hidden and Alipay is preselected, otherwise WeChat starts selected.
        if (!PayManager.getInstance().isWechatPayEnabled()) {
            mBinding.paycouponWechatRlyt.setVisibility(View.GONE);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else {
            mBinding.paycouponWechatRlyt.setSelected(true);
        }

        if (!PayManager.getInstance().isAlipayEnabled()) {
            mBinding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }
        mBinding.paycouponWechatRlyt.setOnClickListener(this);
        mBinding.paycouponAlipayRlyt.setOnClickListener(this);
        mBinding.paycouponNowPay.setOnClickListener(this);
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);
        DialogAnimator.Companion.playButtonPress(mBinding.paycouponNowPay, mContext);
    }

    private void loadYyw() {
        if (null == mCallback) {
            return;
        }
        // The banner's ad position id comes from the callback on each load.
        String yywDialog = mCallback.getCouponYywId();

        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(mActivity)
                .setAdPosition(yywDialog);
        AdManager2.getInstance()
                .loadAd(params, new AdListener() {
                    @Override
                    public void onAdSuccess(OsAdCommModel<?> ad) {
                        // Clearing the container first keeps repeated loads from stacking several
                        // banners.
                        if (ad != null && ad.getAdView() != null) {
                            mBinding.paycouponTopBanner.removeAllViews();
                            mBinding.paycouponTopBanner.addView(ad.getAdView());
                        }
                    }

                    @Override
                    public void onAdAnimShowNext(OsAdCommModel model) {
                        // Events the banner does not handle itself are forwarded to
                        // AdEventDefaults with this listener.
                        AdEventDefaults.onAdAnimShowNext(this, model);
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel<?> model) {
                    }

                    @Override
                    public void onAdClose(OsAdCommModel<?> model) {
                    }

                    @Override
                    public void onAdError(OsAdCommModel<?> model, int code, String msg) {
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel<?> model) {
                    }

                    @Override
                    public void onAdNext(OsAdCommModel model) {
                        AdEventDefaults.onAdNext(this, model);
                    }

                    @Override
                    public void onAdVideoComplete(OsAdCommModel model) {
                        AdEventDefaults.onAdVideoComplete(this, model);
                    }

                    @Override
                    public void onImageLoadEnd(OsAdCommModel model) {
                        AdEventDefaults.onImageLoadEnd(this, model);
                    }

                    @Override
                    public void onStartActivity(OsAdCommModel model, String first, String second, String third) {
                        AdEventDefaults.onStartActivity(this, model, first, second, third);
                    }
                });
    }

    /**
     * Each tick recomputes the remaining time from the clock, so ticks missed during a pause cause
     * no drift.
     */
    private CountDownHelper.CountDownCallback mCountDownCallback = new CountDownHelper.CountDownCallback() {
        @Override
        public void onComplete(String msg) {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }
    };

    private void countDown() {
        // For example, if startTime is 125000 ms ahead of now, format receives 125 whole seconds
        // and fills the three labels.
        long time = startTime - System.currentTimeMillis();
        if (time > 0) {
            EndTimeBean bean = CountDownFormatter.format(time / 1000);
            mBinding.paycouponEndtimeMinute.setText(bean.minutes);
            mBinding.paycouponEndtimeSecond.setText(bean.second);
            mBinding.paycouponEndtimeMillisecond.setText(bean.millisecond);
        } else {
            // A deadline that has passed, or was never set, shows a fixed decoded text in all
            // three fields.
            mBinding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void initRecyclerView() {
        // The grid has three columns; 4 dp horizontal and 5 dp vertical spacing are converted to
        // pixels and passed in vertical, horizontal order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.paycouponRecyclerview.setLayoutManager(gridLayoutManager);
        mBinding.paycouponRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int horizontalSpacing = DisplayUtils.dpToPx(getContext(), 4);
        int verticalSpacing = DisplayUtils.dpToPx(getContext(), 5);
        mBinding.paycouponRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, verticalSpacing, horizontalSpacing));

        mPriceAdapter = new QjConponPriceItemAdapter(mList);
        // Price taps are ignored here, and commodity selection goes to PriceSelectDefaults.
        mPriceAdapter.setItemCallback(new PriceSelectCallback() {
            @Override
            public void onPriceSelected(QjPriceBean bean) {

            }

            @Override
            public void onCommoditySelected(QjCommodityBean bean) {
                PriceSelectDefaults.onCommoditySelect(this, bean);
            }
        });
        mBinding.paycouponRecyclerview.setAdapter(mPriceAdapter);
    }


    @Override
    public void onClick(View v) {
        // The tap is logged before the fast-click filter, so taps the filter drops are still
        // tracked.
        Tracker.onClick(v);
        if (ClickFilter.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Every accepted click hides the keyboard for the phone field before it is handled.
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);

        // The WeChat and Alipay rows act as a radio pair, and each tap selects one and clears the
        // other.
        if (id == mBinding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(true);
            mBinding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == mBinding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(false);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else if (id == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }
        } else if (id == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (id == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickFeedback(mContext);
            }
        } else if (id == mBinding.paycouponNowPay.getId()) {
            // The pay tap reports its statistic even when no callback is set.
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                // WeChat is checked first; if neither row is selected, the pay tap reports its
                // statistic but starts no payment.
                if (mBinding.paycouponWechatRlyt.isSelected()) {
                    mCallback.onClickWechat();
                } else if (mBinding.paycouponAlipayRlyt.isSelected()) {
                    mCallback.onClickAlipay();
                }
            }
        }
    }

    private void hideKeyboard(Context activity, EditText editText) {
        // The service name comes from StringDecoder and the result is cast to InputMethodManager;
        // flag 0 passes no extra hide options.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * When several price entries carry a coupon, the last one wins; an empty list or no coupons
     * returns null, which makes bindData use countTime.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean couponBean = null;
        for (QjPriceBean bean : mList) {
            if (bean.coupon != null) {
                couponBean = bean.coupon;
            }
        }
        return couponBean;
    }

    /**
     * matches() requires the whole phone string to fit the decoded pattern, not just a part of it.
     */
    private boolean checkTel(String phone) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(phone);

        return m.matches();
    }

    /**
     * The label is sent only when a callback exists, so statistics are silently dropped without
     * one.
     */
    private void clickStatistic(String from) {
        if (mCallback != null) {
            mCallback.onClickStatistic(from);
        }
    }
}
