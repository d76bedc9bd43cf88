/*
 * A coupon payment page for the "nineteen" commodity. It builds on QjBaseCouponActivity and
 * supplies its resources, commodity type and yyw id through overrides. Each resume records the
 * page id and a show statistic, fetches config, and loads an ad; the ad's success and its failure
 * both lead to requestData. requestData loads the commodity and, for unbought items, refreshes the
 * ad-status coupons and puts the first coupon on the price bean before refreshing the list.
 * toFinish turns the first exit from an unbought commodity into a retain popup ad. Ad-related
 * events also reload the data.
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
import unnamed.AdPopupManager;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.InstanceProvider;
import unnamed.CommodityLoader2;
import unnamed.PayManager;
import unnamed.RequestCallback;
import unnamed.StringDecoder;
import unnamed.VipRightsRefresher;

@Route(path = "/paynineteen/user")
public class QjPay19Activity extends QjBaseCouponActivity {

    /**
     * Set once the retain popup has actually been shown, so later exits finish directly.
     */
    public boolean hasShowRetainDialog = false;

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    /**
     * True between onResume and onPause. updateAd reloads only while this is set.
     */
    public boolean isResume;

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isNineteenCoupon() {
        return true;
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner;
    }

    @Override
    public void initView() {
        super.initView();

        // This counter defaults to 0, so the first open stores 1.
        int activityNum = InstanceProvider.getInstance().getInt(KEY_PAY_PAGE_ACTIVITY, 0);
        InstanceProvider.getInstance().putInt(KEY_PAY_PAGE_ACTIVITY, ++activityNum);

    }

    public static String KEY_PAY_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void paySuccess(QjPriceBean priceBean) {
    }

    @Override
    public void onClickRegulation(Context context) {
        // The base handling runs first, then the nineteen-specific regulation dialog is shown.
        super.onClickRegulation(context);

        PayManager.getInstance().showNineteenRegulation(QjPay19Activity.this);
    }

    @Override
    public void onClickStatistic(String regulation) {
        super.onClickStatistic(regulation);
        QjUserPayStatisticHelper.nineteenPageClick(regulation, mSourceFrom);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Reloads on every no-ad event, with no resumed check, unlike updateAd.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);
        //拉取配置文件
        ConfigLoader.getInstance().fetchConfig(this,new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }
            @Override
            public void onConfigFailed(int errorCode) {
                
            }

        });
        //加在广告
        AdLoader.getInstance().loadAd(this, "",new RequestCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        CommodityLoader2.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                if (commodityBean != null) {
                    // Commodities with isBuy 1 skip the coupon refresh and show the list at once.
                    if (commodityBean.isBuy == 1) {
                        //走买过商品规则
                        onOptionCommodity(commodityBean);
                        mAdapter.replace(mList);
                    } else {
                        // For any other isBuy value, the list is refreshed only after the
                        // ad-status refresh returns its coupons.
                        VipRightsRefresher.refreshAdStatus(couponsList -> applyCommodityAndCoupons(commodityBean, couponsList));
                    }
                }
            }

            // onOptionCommodity runs first, and only then is mPriceBean read. The first list
            // element is cast to QjCouponBean and applied only when the list is non-empty and the
            // price bean is non-null. The adapter is refreshed with mList either way.
            private void applyCommodityAndCoupons(QjCommodityBean commodityBean, List couponsList) {
                // 所有刷新完成后，回调结果
                onOptionCommodity(commodityBean);
                if (couponsList != null && !couponsList.isEmpty() && mPriceBean != null) {
                    mPriceBean.coupon = (QjCouponBean) couponsList.get(0);
                }
                mAdapter.replace(mList);
            }
        });
    }

    /**
     * Example: with a commodity loaded, isBuy 0 and no popup shown yet, the popup is tried. With
     * isBuy 1, or a popup already shown, or no commodity, the page finishes through the base
     * class.
     */
    @Override
    public void toFinish() {
        // 确保商品对象存在
        if (mCommodityBean != null) {
            // 未展示过保留弹窗，且非购买状态
            if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
                // If showRetainAd returns false, nothing was shown and the page finishes at once
                // below.
                boolean isShown = AdPopupManager.getInstance().showRetainAd(
                        mActivity,
                        new AdPopupManager.RetainCallback() {
                            @Override
                            public void onGiftClick(String giftType) {
                                // 点击礼物按钮处理
                                clickPay(giftType);
                            }

                            @Override
                            public void onCouponsLoaded(@NonNull List<String> coupons) {
                                // The refresh result goes to onFirstRightRefreshed, which ignores
                                // it.
                                VipRightsRefresher.refreshFirstRight(this::onFirstRightRefreshed,coupons );
                            }

                            private void onFirstRightRefreshed(boolean success) {

                            }

                            @Override
                            public void onAdClosed() {
                                // 日志记录并重新加载数据
                                Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Closing the ad reloads the data and leaves the page open.
                                // hasShowRetainDialog is already true, so the next exit finishes.
                                requestData();
                            }

                            @Override
                            public void onAdError() {
                                // Calls the base toFinish directly, skipping this override, so an
                                // ad error finishes without another retain attempt.
                                QjPay19Activity.super.toFinish();
                            }


                        }
                );
                // 标记已展示，确保仅展示一次
                if (isShown) {
                    hasShowRetainDialog = true;
                } else {
                    super.toFinish();
                }
            } else {
                super.toFinish();
            }

        } else {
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
