/*
 * Pay page for the nineteen coupon, built on QjBaseCouponActivityOld, which supplies its commodity
 * type, banner, tips image, regulation dialog and click statistics. Each onResume marks the page
 * as resumed, records the page id and a show statistic, requests config, then loads an ad and
 * calls requestData whether the ad succeeds or fails. requestData fetches the commodity and
 * refreshes mAdapter; for an unbought commodity it first attaches a coupon from the vip-rights
 * refresh. toFinish offers a retain ad once before leaving, and two event-bus subscribers reload
 * data.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.CommodityCallback;
import unnamed.CommodityLoader2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.CouponDialogs;
import unnamed.PayManager;
import unnamed.PayNavigator;
import unnamed.RequestCallback;
import unnamed.RetainAdHelper;
import unnamed.AdPopupManager;
import unnamed.StringDecoder;
import unnamed.VipRightsRefresher;

@Route(path = "/paynineteen_old/user")
public class QjPay19ActivityOld extends QjBaseCouponActivityOld {

    /**
     * Set in onResume and cleared in onPause; updateAd reads it so ad-update events only trigger a
     * reload while the page is in the foreground.
     */
    public boolean isResume;
    /**
     * Becomes true only when showRetainAd reports that it showed; after that, every toFinish call
     * goes straight to the base toFinish.
     */
    public boolean hasShowRetainDialog = false;


    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner_old;
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    /**
     * Marks this page as the nineteen variant; QjPay9Activity returns false here.
     */
    @Override
    public boolean isNineteenCoupon() {
        return true;
    }

    @Override
    public void onClickRegulation(Context view) {
        super.onClickRegulation(view);
        PayManager.getInstance().showNineteenRegulation(this);
    }

    @Override
    public void onClickStatistic(String statistic) {
        super.onClickStatistic(statistic);
        QjUserPayStatisticHelper.nineteenPageClick(statistic, mSourceFrom);
    }

    /**
     * Unlike updateAd, this reloads on every OsNoAdEvent without checking isResume.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);
        // Both config callbacks are empty, so the result of this request is not used by this page.
        ConfigLoader.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int e) {

            }
        });
        // requestData runs in both callbacks, so the commodity list always loads after the ad
        // attempt ends, whatever its outcome.
        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int loadAdError, @Nullable String errorMsg) {
                requestData();

            }
        });
    }

    /**
     * The coupon dialog decides what happens after payment: close just finishes, while next
     * navigates with argument 1 and then finishes.
     */
    @Override
    public void paySuccess(QjPriceBean bean) {
        CouponDialogs.showCouponDialog199(this, new CouponDialogs.DialogFactory.DialogCallback() {
            @Override
            public void close() {
                finish();
            }

            @Override
            public void next() {
                PayNavigator.navigate(mActivity,1);
                finish();
            }
        } , bean);
    }

    /**
     * With a null commodity nothing changes. With isBuy == 1 the options and adapter are refreshed
     * at once. Any other value waits for refreshAdStatus before refreshing.
     */
    @Override
    public void requestData() {
        CommodityLoader2.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                if (commodityBean == null) {
                    return;
                }

                if (commodityBean.isBuy == 1) {
                    onOptionCommodity(commodityBean);
                    mAdapter.replace(mList);
                    return;
                }

                // not bought yet: attach the first available coupon to the selected price
                VipRightsRefresher.refreshAdStatus(list -> {
                    // onOptionCommodity runs before the coupon is set, so the coupon goes onto
                    // whichever mPriceBean that call left selected. A null or empty list, or a
                    // null mPriceBean, leaves the price without a new coupon, but the adapter is
                    // still refreshed.
                    onOptionCommodity(commodityBean);
                    if (list != null && !list.isEmpty()) {
                        if (mPriceBean != null) {
                            mPriceBean.coupon = (QjCouponBean) list.get(0);
                        }
                    }
                    mAdapter.replace(mList);
                });
            }
        });
    }

    /**
     * Trace: a null mCommodityBean, an earlier retain ad, or isBuy == 1 all lead to the base
     * toFinish. Otherwise the retain ad is tried. If it shows, the page stays open and the flag is
     * set. If it does not show, the page finishes.
     */
    @Override
    public void toFinish() {
        QjCommodityBean mCommodityBean = this.mCommodityBean;
        if(mCommodityBean != null){
            // the retain ad is offered only once and only for an unbought commodity
            if(!hasShowRetainDialog
                    && mCommodityBean.isBuy!=1){
                if (AdPopupManager.getInstance().showRetainAd(mActivity, new AdPopupManager.RetainCallback() {
                    @Override
                    public void onCouponsLoaded(@NonNull List<String> list) {
                        // The refresh result is ignored here; the callback body is empty.
                        VipRightsRefresher.refreshFirstRight(isRefresh -> {

                        }, list);
                    }

                    @Override
                    public void onAdError() {
                        // Called on the outer class because inside the anonymous callback plain
                        // super would refer to RetainCallback. The page then finishes with no
                        // further retain check.
                        QjPay19ActivityOld.super.toFinish();
                    }

                    @Override
                    public void onAdClosed() {
                        // Closing the ad keeps the page open and reloads the commodity, so any
                        // coupon granted while the ad was shown can appear.
                        Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        requestData();
                    }

                    @Override
                    public void onGiftClick(String yywId) {
                        RetainAdHelper.onGiftClick(this, yywId);
                    }
                })) {
                    hasShowRetainDialog = true;
                } else {
                    super.toFinish();
                }
            }else{
                super.toFinish();
            }
        }else{
            super.toFinish();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            requestData();
        }
    }

}
