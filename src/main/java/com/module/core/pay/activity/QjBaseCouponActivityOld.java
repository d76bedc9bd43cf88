/*
 * Shows a scrolling coupon purchase screen and drives its payment. initView reads the source extra
 * and registers for EventBus, then builds the title, the list and the scroll listener and requests
 * the commodity; the commodity callback picks a price in onOptionCommodity and hands the item list
 * it builds to the adapter. The payment buttons check the network and login, then optionPay sends
 * the order with the stored pay type and price. mOrderCallback opens the Alipay or WeChat flow
 * with request code 4, and onOsPayEvent handles results for that code. Subclasses supply the
 * commodity type, the nineteen-coupon flag and paySuccess.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.adapter.QjNineteenAdapterOld;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayResultDialogs;
import unnamed.ToastUtils;
import unnamed.StatusBarHelper;
import unnamed.ServiceLocator2;
import unnamed.Navigator;
import unnamed.ImmersiveUtils;
import unnamed.AppState;
import unnamed.PayCallback;
import unnamed.CouponCallback;
import unnamed.StringDecoder;
import unnamed.CommodityCallback;
import unnamed.FeatureSwitch;
import unnamed.ToastUtil;
import unnamed.CommodityLoader2;

/**
 * 福利券支付
 */
public abstract class QjBaseCouponActivityOld extends BaseBusinessActivity<QjActivityPayNineteenLayoutOldBinding> implements View.OnClickListener, CouponCallback {

    /**
     * Bundle key under which initView looks up the source passed in the launching intent.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity mActivity;
    /**
     * Stays "" when the intent or its extras are missing; otherwise it takes the bundle value,
     * which is null when the key is absent.
     */
    public String mSourceFrom = "";
    /**
     * Price chosen in onOptionCommodity; optionPay does nothing while it is null, and onOsPayEvent
     * reads its coupon.
     */
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;
    /**
     * Rebuilt on each commodity load and passed whole to the adapter through replace.
     */
    public List<CommItemBean> mList = null;
    public QjNineteenAdapterOld mAdapter = null;
    /**
     * Set by onClickAlipay or onClickWechat before optionPay, which sends it as the first argument
     * of the purchase call.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque; the
     * colour switch happens at half of it.
     */
    private int height = 300;   //滚动距离最高点
    /**
     * Running sum of the vertical dy values from onScrolled; it can go below zero.
     */
    private int overallXScroll = 0; //垂直滚动距离

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setStatusBarDarkFont(this, false, true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }
        // Registration is what lets onLoginEvent and onOsPayEvent receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // Kept as the context for toasts, login navigation and the pay dialogs started from
        // callbacks.
        mActivity = this;
        initData();
    }

    /**
     * Order matters: the adapter must exist before requestData, because its callback calls
     * mAdapter.replace.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initListener();
        requestData();
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only dy is passed on; the horizontal delta is ignored.
                setTitleLayoutAlpha(dy);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(mLinearManager);
        mAdapter = new QjNineteenAdapterOld(getLifecycle(), this);
        // The adapter gets this activity as its CouponCallback, so its rows can call the callback
        // methods implemented below.
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle
                .setTitleColorRes(R.color.white)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView()
                .setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // Title back goes through toFinish, like the hardware back key, so the exit statistic is
        // sent either way.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> {
            toFinish();
        });
        // Right-text clicks only reach onClick, which just records the click with Tracker.
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    //根据累计滚动距离（最大为标题栏渐变高度height）来动态设置一些属性
    private void setTitleLayoutAlpha(int dy) {
        // With height 300: a total of 120 keeps the white title with light status-bar icons and
        // gives alpha 120 / 300 * 255 = 102. At 150 the title switches to the first-level text
        // colour with dark icons. From 300 up, alpha stays at 255.
        overallXScroll += dy; //累计y值
        // Negative totals leave the bar untouched, but the total keeps its negative value, so
        // later positive dy must cancel it before the bar changes again.
        if (overallXScroll < 0) {
            return;
        }
        if (overallXScroll < height / 2) {
            binding.payNineteenCommontitle
                    .setLeftColorRes(R.color.white)
                    .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTitleColorRes(R.color.white);
            ImmersiveUtils.setStatusBarDarkFont(this, false, true);
        } else {
            binding.payNineteenCommontitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLeftColorRes(R.color.app_theme_text_first_level)
                    .setTitleColorRes(R.color.app_theme_text_first_level);
            ImmersiveUtils.setStatusBarDarkFont(this, true, true);
        }

        float alpha = (float) overallXScroll / height * 255;
        if (overallXScroll < height) {
            // mutate() keeps the alpha change on this view's drawable rather than on state shared
            // with other drawables from the same resource.
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha((int) alpha);
        } else {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }

    /*点击支付宝*/
    @Override
    public void onClickAlipay() {
        // Checks the network before touching login or the order, so nothing is sent while offline.
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // The pay type must be stored before optionPay reads it; when login is needed first,
        // onLoginEvent later calls optionPay with this stored value.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        //登陆好了，直接支付
        if (QjUserCenter.getInstance().isLogin()) {
            optionPay();
        } else {
            //未登录，去登录
            Navigator.navigateToLogin(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /*在线客服*/
    @Override
    public void onClickCustomer(Context mContext) {
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // Opening customer service needs the network, so the same offline toast and early return
        // apply as for payment.
        WeChatFactory.openCustomerService(this, this);
    }

    /*反馈*/
    @Override
    public void onClickFeedback(Context mContext) {
        Navigator.openFeedback(mContext);
    }

    /*点击微信*/
    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // Same flow as the Alipay button; only the stored pay type differs.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        //登陆好了，直接支付
        if (QjUserCenter.getInstance().isLogin()) {
            optionPay();
        } else {
            //未登录，去登录
            Navigator.navigateToLogin(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so events posted after the screen is destroyed do not reach this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first back press is handled, not auto-repeats; if the activity is already
        // finishing, the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent loginEvent) {
        // Clears the shared login-pending flag for every login event, before the source is
        // checked.
        AppState.loginPending = false;
        // Pays only after a successful login whose fromSource matches, so logins started elsewhere
        // do not trigger a purchase here.
        if (loginEvent.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
            //登陆完成后，直接支付
            optionPay();
        }
    }

    /**
     * Picks the price and builds the list. The first entry with isDefault 1, or one already
     * selected, wins; otherwise the first entry gets selected. For example, [A, B(isDefault 1), C]
     * gives B, and [A, B] with no flags gives A. The list is built in this order: the top block,
     * then the no-ad block only when isNineteenCoupon, then the rights block.
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_goods));
            return;
        }
        mCommodityBean = commodityBean;
        List<QjPriceBean> commodityPriceList = mCommodityBean.commodityPriceList;
        if (commodityPriceList != null) {
            boolean hasSelected = false;
            for (QjPriceBean priceBean : commodityPriceList) {
                // Marks a default entry as selected before the check below, so it is chosen at
                // once and the loop stops there.
                if (priceBean.isDefault == 1) {
                    priceBean.selected = true;
                }
                if (priceBean.selected) {
                    mPriceBean = priceBean;
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected && commodityPriceList.size() > 0) {
                mPriceBean = commodityPriceList.get(0);
                mPriceBean.selected = true;

            }
        }
        mList = new ArrayList<>();
        QjCouponTopBean top = new QjCouponTopBean();
        top.priceList = mCommodityBean.commodityPriceList;
        top.countTime = FeatureSwitch.getCountTime();
        // The top block's saving tips come from the chosen price, and its countdown comes from
        // FeatureSwitch rather than from the commodity.
        top.tips = mPriceBean.saveMoneyTips;
        mList.add(top);
        if (isNineteenCoupon()) {
            QjCouponNoadBean ad = new QjCouponNoadBean();
            mList.add(ad);
        }

        QjCouponRightsBean rightsBean = new QjCouponRightsBean();
        rightsBean.commodityDetail = mCommodityBean.commodityDetail;
        mList.add(rightsBean);

    }

    /*支付结果*/
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // 4 is the request code both pay dialogs receive in mOrderCallback, so results from other
        // payment flows are ignored.
        if (event.payRequestCode == 4) {
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (event.flag) {
                // Success handling runs one second later on this thread's Handler and reads
                // mPriceBean as it is at that moment.
                new Handler().postDelayed(() -> paySuccess(mPriceBean), 1000);
            } else {
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only nineteen-coupon screens forward the result, the price and the coupon number to
            // the user service. This happens for success and failure alike, and the number is null
            // when the price has no coupon.
            if (isNineteenCoupon() && userService != null) {
                QjPayExtraBean b = new QjPayExtraBean();
                QjCouponBean couponBean = mPriceBean.coupon;
                b.setCouponNo(couponBean == null ? null : couponBean.getCouponNo());
                userService.handlePayEvent(this, event, mPriceBean, b);
            }
        }
    }

    /**
     * Sends quantity 1 and the chosen price's coupon number, if it has one; the order result
     * arrives in mOrderCallback.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            CommodityLoader2.purchaseWithPhone(
                    mPayType,
                    mPriceBean.id,
                    mPriceBean.commodityInfoId,
                    "",
                    1,
                    mOrderCallback,
                    mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), "");
        }
    }

    /*请求数据*/
    public void requestData() {
        // Also called from mOrderCallback when the coupon is invalid, which rebuilds mList and
        // replaces the adapter contents.
        CommodityLoader2.fetchCommodity(
                getCommodityType(),
                new CommodityCallback() {
                    @Override
                    public void onCommodityLoaded(QjCommodityBean commodityBean) {
                        onOptionCommodity(commodityBean);
                        mAdapter.replace(mList);
                    }
                });
    }

    /**
     * A null result is ignored. An invalid coupon shows a long toast and reloads the commodity
     * instead of paying. Otherwise the order message goes to the Alipay or WeChat dialog with
     * request code 4, which onOsPayEvent filters on.
     */
    private PayCallback mOrderCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean result) {
            if (result == null) {
                return;
            }
            //优惠券失效，刷新活动数据
            if (result.isCouponInvalid()) {
                ToastUtils.showLongCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
                return;
            }
            if (result.isAlipay()) {
                //使用支付宝支付
                PayResultDialogs.startAlipay(
                        mActivity,
                        result.msg,
                        new PayResultDialogs.Callback() {
                            @Override
                            public void onOrderCreated(String alipayCode) {
                            }
                        },
                        4);

            } else {
                PayResultDialogs.startWechatPay(
                        mActivity,
                        result.msg,
                        new PayResultDialogs.Callback() {
                            @Override
                            public void onOrderCreated(String wechatCode) {
                            }
                        },
                        4);
            }
        }
    };


    /**
     * Sends the exit statistic through onClickStatistic, which subclasses may override, and then
     * closes.
     */
    public void toFinish() {
        //退出直接的统计
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Called one second after a successful pay event with code 4, with the price chosen at that
     * time.
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);

    }

    @Override
    public void onClickRegulation(Context mContext) {

    }

    @Override
    public void onClickStatistic(String type) {

    }

    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    /**
     * Passed to fetchCommodity to select which commodity is loaded.
     */
    public abstract String getCommodityType(); //商品标示

    /**
     * Decides whether the no-ad item is added to the list and whether pay results are forwarded to
     * the user service.
     */
    public abstract boolean isNineteenCoupon();

    public int getNowPayTipsId() {
        return 0;
    }
}
