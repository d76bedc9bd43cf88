/*
 * Binds the top section of the coupon payment page. bindData applies an optional background
 * resource from the CouponCallback, requests an ad into paycouponTopBanner, points the
 * paycouponRegulation, paycouponCustomer and paycouponFeedback views at this holder, and plays a
 * press animation on paycouponNowPay. The constructor registers the holder as an observer of the
 * given Lifecycle, and onDestroy removes it. Clicks are filtered against fast repeats, hide the
 * keyboard of paycouponPhoneEt, log a statistic and call the matching callback method.
 */
package com.module.core.pay.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.ClickFilter;
import unnamed.CouponCallback;
import unnamed.DialogAnimator;
import unnamed.StringDecoder;

public class QjCouponTopItemHolder extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {

    private List<QjPriceBean> mList = new ArrayList<>();

    private QjItemPayCouponTopLayoutBinding mBinding;

    private QjConponPriceItemAdapter mPriceAdapter;

    private CouponCallback mCallback;

    /**
     * Kept so onDestroy can remove this observer from the same lifecycle it was added to.
     */
    private Lifecycle mLifecycle;

    /**
     * Passed to the ad request as its activity.
     */
    private Activity mActivity;


    public QjCouponTopItemHolder(@NonNull QjItemPayCouponTopLayoutBinding mBinding, CouponCallback callback, Lifecycle lifecycle, Activity activity) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;
        // The lifecycle must be non-null here. Once added, the holder gets ON_PAUSE, ON_RESUME and
        // ON_DESTROY until onDestroy removes it.
        mLifecycle.addObserver(this);
    }


    @Override
    public void bindData(QjCouponTopBean item, @Nullable List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }
        // 设置背景
        if (mCallback != null) {
            // Zero means no resource was supplied, so the banner keeps its layout background.
            int couponYywBackground = mCallback.getCouponYywBackground();
            if (couponYywBackground != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(couponYywBackground);
            }
        }
        // 加载yyw
        loadYyw();

        // The three link views are pointed at this holder on each bind; onClick tells them apart
        // by id.
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);

        // The press animation runs on paycouponNowPay with the holder's context; this holder sets
        // no click listener on that button.
        DialogAnimator.Companion.playButtonPress(mBinding.paycouponNowPay,mContext);
    }

    /**
     * 点击统计
     */
    private void clickStatistic(String value) {
        // Statistics are sent only through the callback, so with no callback the click is not
        // counted.
        if (mCallback != null)
            mCallback.onClickStatistic(value);
    }

    private void loadYyw() {
        // loadYyw runs on every bind, so each rebind starts a new ad request; without a callback
        // there is no ad position and nothing is requested.
        if (mCallback == null) {
            return;
        }
        // The position id comes from the callback, and the activity is the one given to the
        // constructor.
        String couponYywId = mCallback.getCouponYywId();
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(mActivity)
                .setAdPosition(couponYywId);
        AdManager2.getInstance().loadAd(adRequestParams, new AdListener() {
            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {

            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> info) {
                // Only a non-null ad view replaces the banner's children, and removeAllViews first
                // keeps the banner to a single ad view. On error the banner keeps what it had,
                // including the background set in bindData.
                if (info != null && info.getAdView() != null) {
                    mBinding.paycouponTopBanner.removeAllViews();
                    mBinding.paycouponTopBanner.addView(info.getAdView());
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> info) {

            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> info) {
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel info) {
                // These events are handed to AdEventDefaults together with this listener; the
                // error, exposure, click and close events do nothing here.
                AdEventDefaults.onAdAnimShowNext(this, info);
            }

            @Override
            public void onAdNext(OsAdCommModel info) {
                AdEventDefaults.onAdNext(this, info);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel info) {
                AdEventDefaults.onAdVideoComplete(this, info);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel info) {
                AdEventDefaults.onImageLoadEnd(this, info);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String adCodeId, String s, String s1) {
                AdEventDefaults.onStartActivity(this, adCommModel, adCodeId, s, s1);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> commModel) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The Tracker sees every click, including those the fast-click filter then drops.
        Tracker.onClick(v);
        // 过滤快速点击
        if (ClickFilter.isFastClick())
            return ;

        // The keyboard is hidden for any click that passes the filter, before the id is matched.
        int id = v.getId();
        // 隐藏键盘
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);

        // Each link logs its own decoded statistic and then calls its callback method with the
        // holder's context; an id matching none of the three only hides the keyboard.
        if (id == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null)
                mCallback.onClickRegulation(mContext);
        } else if (id == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (mCallback != null)
                mCallback.onClickCustomer(mContext);
        } else if (id == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null)
                mCallback.onClickFeedback(mContext);
        }
    }

    /**
     * The ON_PAUSE and ON_RESUME handlers are empty; they are still called for as long as the
     * observer stays registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            if (mLifecycle != null) {
                // Removing the observer stops further events and drops the lifecycle's reference
                // to this holder; the try-catch keeps any exception from escaping the lifecycle
                // callback.
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
    }


    /**
     * 隐藏键盘
     */
    private void hideKeyboard(Context context, EditText editText) {
        // The service name is decoded at runtime and the result is cast to InputMethodManager, so
        // the name has to identify that service for the cast to succeed.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The EditText's window token identifies which window's keyboard to close; flag 0 means no
        // hide conditions apply.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


}
