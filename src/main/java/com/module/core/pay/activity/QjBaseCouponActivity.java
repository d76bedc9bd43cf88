/*
 * Runs a coupon purchase page: it loads a commodity by the subclass's type, builds the recycler
 * list from its prices, lets the user pick a payment channel and pay, then reports the outcome
 * through the event bus. Control flows initView → initData → requestData → onOptionCommodity,
 * which fills mList, picks mPriceBean and sets the countdown deadline in startTime. A pay click
 * goes through clickPay and onClickWechat or onClickAlipay to optionPay, or first through login,
 * after which onLoginEvent resumes it. mOrderCallback opens the channel's pay flow with request
 * code 4, and onOsPayEvent handles only that code before calling the subclass's paySuccess.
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
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.adapter.QjNineteenAdapter;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBinding;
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

import unnamed.PayManager;
import unnamed.PayResultDialogs;
import unnamed.CouponCallback;
import unnamed.CountDownHelper;
import unnamed.CommodityCallback;
import unnamed.DialogAnimator;
import unnamed.FeatureSwitch;
import unnamed.AppState;
import unnamed.ImmersiveUtils;
import unnamed.Navigator;
import unnamed.PayCallback;
import unnamed.CommodityLoader2;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TimeFormatter;
import unnamed.ToastUtil;
import unnamed.ToastUtils;

//优惠券支付基类
public abstract class QjBaseCouponActivity extends BaseBusinessActivity<QjActivityPayNineteenLayoutBinding> implements View.OnClickListener, CouponCallback {

    /**
     * Drives the on-screen countdown; started in onResume, cancelled in onPause and onDestroy.
     */
    private CountDownHelper mTimerHelper;
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled from the launching intent's extras in initView; stays "" when there is no intent or
     * bundle.
     */
    public String mSourceFrom = "";
    public ComponentActivity mActivity;
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;
    public List<CommItemBean> mList = null;
    public QjNineteenAdapter mAdapter = null;
    /**
     * Channel tag passed to the purchase request; onClickWechat and onClickAlipay set it before
     * optionPay reads it, including when payment resumes after login.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     */
    private int height = 300;
    /**
     * Running sum of the dy values from onScrolled, so it tracks the list's vertical offset.
     */
    private int overallXScroll = 0;
    /**
     * Set by clickPay and sent both with the order and in the pay event's extra data.
     */
    public String mGiftName = null;

    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    /**
     * 根据type请求商品信息列表
     */
    public abstract String getCommodityType();

    public abstract boolean isNineteenCoupon();

    public int getNowPayTipsId() {
        return 0;
    }

    /**
     * Stores the gift name, then pays with whichever channel row is selected; if neither row is
     * selected, nothing happens.
     */
    public void clickPay(String giftName) {
        mGiftName = giftName;
        if (binding.paycouponWechatRlyt.isSelected()) { //微信
            onClickWechat();
        } else if (binding.paycouponAlipayRlyt.isSelected()) {
            onClickAlipay();
        }
    }


    @Override
    public void initView() {
        // Makes the status bar transparent and sets its light/dark mode so the page starts
        // matching the white title set in initTitle.
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setLightStatusBar(this, false, true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }
        // Needed for the @Subscriber login and pay handlers; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        mActivity = this;

        // Runs last so mSourceFrom and mActivity are already set when the views are built and data
        // is requested.
        initData();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first back press (repeat count 0) is routed through toFinish so the exit
        // statistic is recorded; held-key repeats fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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

    public void toFinish() {
        clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Order matters: initRecyclerView must create mAdapter before requestData's callback calls
     * mAdapter.replace.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initPay();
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
                setTitleLayoutAlpha(dy);
            }
        });
    }

    /**
     * Worked example with height 300: overallXScroll 60 keeps the white title and gives alpha
     * 60/300*255 = 51; from 150 the title switches to dark text and a light status bar; at 300 or
     * more alpha is pinned to 255. A negative total returns early and leaves the title as it was.
     */
    private void setTitleLayoutAlpha(int dy) {
        overallXScroll = overallXScroll + dy;
        if (overallXScroll < 0) {
            return;
        }
        if (overallXScroll < (height / 2)) {
            binding.payNineteenCommontitle.setLeftColor(R.color.white).setTitleBackground(StringDecoder.decode(new byte[]{}, new byte[]{})).setTitleColor(R.color.white);
            ImmersiveUtils.setLightStatusBar(this, false, true);
        } else {
            binding.payNineteenCommontitle.setTitleBackground(StringDecoder.decode(new byte[]{}, new byte[]{})).setLeftColor(R.color.app_theme_text_first_level)
                    .setTitleColor(R.color.app_theme_text_first_level);
            ImmersiveUtils.setLightStatusBar(this, true, true);
        }
        // Fraction of height scaled to 0–255; only used while the offset is below height.
        int overallAlpha = (int) (overallXScroll / (height * 1.0f) * 255);
        if (overallXScroll < height) {
            // mutate() gives this view its own drawable state, so changing the alpha does not
            // spread to other users of the same background drawable.
            binding.payNineteenCommontitle.getRootView()
                    .getBackground().mutate().setAlpha(overallAlpha);
        } else {
            binding.payNineteenCommontitle.getRootView()
                    .getBackground().mutate().setAlpha(255);
        }
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(R.color.white).setTitleBackground(StringDecoder.decode(new byte[]{}, new byte[]{})).getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back arrow uses toFinish as well, so it records the same statistic as the back key.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> toFinish());
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new QjNineteenAdapter(getLifecycle(), this);
        // The adapter reports its item actions back to this activity through the CouponCallback
        // methods below.
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initPay() {
        // startTime begins as now plus the default countdown length; updateTime replaces it once
        // the commodity data arrives.
        mTimerHelper = new CountDownHelper("");
        startTime = System.currentTimeMillis() + FeatureSwitch.getCountDownMillis();
        // With WeChat pay off, its row is hidden and Alipay is preselected; otherwise WeChat is
        // preselected. If Alipay is also off, its row is hidden as well, so clickPay may find no
        // row selected.
        if (!PayManager.getInstance().isWechatPayEnabled()) {
            binding.paycouponWechatRlyt.setVisibility(View.GONE);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else {
            binding.paycouponWechatRlyt.setSelected(true);
        }
        if (!PayManager.getInstance().isAlipayEnabled()) {
            binding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }
        binding.paycouponWechatRlyt.setOnClickListener(this);
        binding.paycouponAlipayRlyt.setOnClickListener(this);

        binding.paycouponNowPay.setOnClickListener(this);
        DialogAnimator.Companion.playButtonPress(binding.paycouponNowPay, this);
    }

    private void clickStatistic(String pageId) {
        onClickStatistic(pageId);
    }

    @Override
    public void onClick(View v) {
        // Tracker records the click before it is dispatched.
        Tracker.onClick(v);
        // The two channel rows act as a radio pair: selecting one clears the other, and clickPay
        // reads this state.
        if (v.getId() == binding.paycouponWechatRlyt.getId()) { //微信
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(true);
            binding.paycouponAlipayRlyt.setSelected(false);

        } else if (v.getId() == binding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(false);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else if (v.getId() == binding.paycouponNowPay.getId()) { //立即支付
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The pay button passes "" as the gift name; other callers of clickPay can pass a real
            // one.
            clickPay("");
        }


    }

    @Override
    public void onClickCustomer(Context context) {
        // Without a network connection the customer-service screen is not opened.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        WeChatFactory.openCustomerService(this, this);
    }

    @Override
    public void onClickFeedback(Context context) {
        Navigator.openFeedback(context);
    }

    /**
     * No-op here, so clickStatistic records nothing unless a subclass overrides this.
     */
    @Override
    public void onClickStatistic(String pageId) {

    }

    @Override
    public void onClickRegulation(Context context) {

    }

    //支付宝支付
    @Override
    public void onClickAlipay() {
        // Both channel handlers follow the same steps: check the network, record the channel in
        // mPayType, then either send the user to login with a source tag or pay right away.
        if (!TsNetworkUtils.isNetworkAvailable(this.mActivity)) {
            ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            // After login, onLoginEvent checks this source tag and calls optionPay, which uses the
            // mPayType set just above.
            Navigator.navigateToLogin(this.mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    //微信支付
    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkAvailable(this.mActivity)) {
            ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            Navigator.navigateToLogin(this.mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each tick recomputes the remaining time from startTime instead of trusting the timer's own
     * count, so the display stays right across pause and resume.
     */
    private CountDownHelper.Callback mCountDownCallback = new CountDownHelper.Callback() {
        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }

        @Override
        public void onComplete(String result) {

        }
    };
    public long startTime = 0L;

    private void countDown() {
        // startTime is an absolute deadline in milliseconds; the remaining time is converted to
        // whole seconds before formatting, and the display is reset once the deadline has passed.
        long time = startTime - System.currentTimeMillis();
        if (time > 0) {
            EndTimeBean timeBean = TimeFormatter.formatRemaining(time / 1000);
            binding.paycouponEndtimeMinute.setText(timeBean.minutes);
            binding.paycouponEndtimeSecond.setText(timeBean.second);
            binding.paycouponEndtimeMillisecond.setText(timeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Does nothing until onOptionCommodity has chosen a price; sends the selected price, its
     * commodity id, the coupon number (or null when the price has none) and the gift name, and the
     * result arrives in mOrderCallback.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            CommodityLoader2.purchaseWithPhone(mPayType, mPriceBean.id, mPriceBean.commodityInfoId,
                    "", 1
                    , mOrderCallback
                    , mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo()
                    , mGiftName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTimerHelper != null) {
            // Restarted on each resume because onPause cancels it.
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }

    /**
     * Runs on the first load and again when the order callback reports an invalid coupon,
     * rebuilding mList and the deadline each time before the adapter is refreshed.
     */
    public void requestData() {
        CommodityLoader2.fetchCommodity(getCommodityType(), new CommodityCallback() {

            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                onOptionCommodity(commodityBean);
                mAdapter.replace(mList);
            }
        });
    }

    /**
     * Picks the price in list order: an item with isDefault == 1 is marked selected, and the first
     * selected item wins. Example: [A not selected, B isDefault 1] picks B. If none qualifies, the
     * first item is chosen and marked selected. The list is then built as a top header (all
     * prices, default countdown, the chosen price's tips), an optional no-ad item when
     * isNineteenCoupon() is true, and a rights item with the commodity details.
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_goods));
            return;
        }
        mCommodityBean = commodityBean;
        List<QjPriceBean> list = commodityBean.commodityPriceList;
        boolean isChoose = false;
        if (list != null) {
            for (QjPriceBean itemBean : list) {
                if (itemBean.isDefault == 1) {
                    itemBean.selected = true;
                }
                if (itemBean.selected) {
                    mPriceBean = itemBean;
                    isChoose = true;
                    break;
                }
            }
            if (!isChoose && list.size() > 0) {
                mPriceBean = list.get(0);
                mPriceBean.selected = true;
            }
        }
        // A new list is built rather than edited in place, so the adapter's replace in requestData
        // receives a fresh set of items.
        mList = new ArrayList<>();
        QjCouponTopBean couponTopBean = new QjCouponTopBean();
        couponTopBean.priceList = commodityBean.commodityPriceList;
        couponTopBean.countTime = FeatureSwitch.getCountDownMillis();
        couponTopBean.tips = mPriceBean.saveMoneyTips;
        mList.add(couponTopBean);
        if (isNineteenCoupon()) {
            QjCouponNoadBean couponNoadBean = new QjCouponNoadBean();
            mList.add(couponNoadBean);
        }
        QjCouponRightsBean couponRightsBean = new QjCouponRightsBean();
        couponRightsBean.commodityDetail = commodityBean.commodityDetail;
        mList.add(couponRightsBean);
        updateTime();
    }

    /**
     * If several prices carry a coupon, the last one in list order is returned.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean result = null;
        for (QjPriceBean itemBean : mCommodityBean.commodityPriceList) {
            if (itemBean.coupon != null) {
                result = itemBean.coupon;
            }
        }
        return result;
    }

    /**
     * Uses the coupon's end time as the deadline when it has one; otherwise the deadline is now
     * plus the default countdown.
     */
    private void updateTime() {
        QjCouponBean couponBean = getCoupon();
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else { //无优惠券时使用默认倒计时
            startTime = System.currentTimeMillis() + FeatureSwitch.getCountDownMillis();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // Clears the global login-pending flag for every login event, including ones from other
        // sources.
        AppState.loginPending = false;
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // 4 is the request code passed to PayResultDialogs in mOrderCallback, so pay results from
        // other screens are ignored here.
        if (event.payRequestCode == 4) {
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (event.flag) {
                // paySuccess runs one second later on the main thread with the price that was
                // active when the order was placed.
                new Handler().postDelayed(() -> paySuccess(mPriceBean), 1000);
            } else {
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The user service is told about the result, successful or not, only for the
            // nineteen-coupon variant and only when the service can be found.
            if (isNineteenCoupon() && userService != null) {
                QjPayExtraBean extraBean = new QjPayExtraBean();
                extraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
                extraBean.setGiftName(mGiftName);
                userService.handlePayEvent(this, event, mPriceBean, extraBean);
            }
        }
    }

    private PayCallback mOrderCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean resultBean) {
            if (resultBean == null) {
                return;
            }
            // An invalid coupon shows a long toast and reloads the commodity data, so a new price
            // and coupon are picked; the user has to pay again.
            if (resultBean.isCouponInvalid()) {
                ToastUtils.showLongCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else {
                // The order message in resultBean.msg is handed to the matching channel's pay
                // flow, and both flows use request code 4, which onOsPayEvent relies on.
                if (resultBean.isAlipay()) {
                    PayResultDialogs.startAlipay(mActivity, resultBean.msg, new PayResultDialogs.Callback() {
                        @Override
                        public void onOrderCreated(String payType) {

                        }
                    }, 4);
                } else {
                    PayResultDialogs.startWechatPay(mActivity, resultBean.msg, new PayResultDialogs.Callback() {
                        @Override
                        public void onOrderCreated(String payType) {

                        }
                    }, 4);
                }
            }
        }
    };

    /**
     * Called from onOsPayEvent after a successful payment; the subclass decides what happens next.
     */
    public abstract void paySuccess(QjPriceBean priceBean);
}
