/*
 * Pay page for the nine coupon, built on QjBaseCouponActivity, which provides the commodity type,
 * banner and tips images, regulation dialog and click statistics. onResume records a show
 * statistic, requests config and loads an ad. Unlike the nineteen page, the ad callbacks do not
 * reload data, and ad failures are handed to ResultCallbackHelper. After a successful payment a
 * coupon dialog either closes the page or navigates onward.
 */
package com.module.core.pay.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import unnamed.AdLoader;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.CouponDialogs;
import unnamed.PayManager;
import unnamed.PayNavigator;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.StringDecoder;

@Route(path = "/paynine/user")
public class QjPay9Activity extends QjBaseCouponActivity {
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
        return R.mipmap.qj_paycoupon_nine_banner;
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nine_tips;
    }

    /**
     * Marks this as the non-nineteen variant, the opposite of QjPay19ActivityOld.
     */
    @Override
    public boolean isNineteenCoupon() {
        return false;
    }


    @Override
    public void onClickRegulation(Context view) {
        super.onClickRegulation(view);
        PayManager.getInstance().showNineRegulation(this);
    }

    @Override
    public void onClickStatistic(String statistic) {
        super.onClickStatistic(statistic);
        QjUserPayStatisticHelper.ninePageClick(statistic);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjUserPayStatisticHelper.ninePageShow();
        ConfigLoader.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int e) {

            }
        });
        // A successful ad load triggers nothing on this page; only failures are acted on.
        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int e, String msg) {
                ResultCallbackHelper.onFailed(this, e, msg);
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean bean) {
        // close only finishes; next navigates with argument 1 before finishing.
        CouponDialogs.showCouponDialog99(this, new CouponDialogs.DialogFactory.DialogCallback() {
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
}
