/*
 * Runs a payment screen for phone top-ups and ticket commodities, built around one adapter of
 * price cells, a ticket grid and two pay panels laid over the root view. initView registers with
 * EventBus and calls initData, which reads intent extras and builds the grids, the phone field,
 * the panels, the click listeners and the LiveData observers, in that order, before the first
 * request. Data moves in a chain: requestData asks the model for coupons, the coupon observer
 * stores them in the adapter and calls payCenter, and the commodity observers then fill the grid
 * and refresh the coupon and price labels. Phone validation sets phoneNumberTag, which the pay
 * button checks before payPhone opens the phone pay panel. The ticket observers store
 * mCommodityBeanTicket, which the ticket panel and the ticket cell click read later; the back key
 * and the title back button both go through showRetainDialog.
 */
package com.module.core.pay.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.video.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjPayCenterAdapter;
import com.module.core.pay.adapter.QjTicketAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.QjPhonePayTicketPayView2;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBinding;
import com.module.core.vm.QjPayCenterModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AdManager2;
import unnamed.AdPopupManager;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.CouponDialogs;
import unnamed.DisplayUtils;
import unnamed.FeatureSwitch;
import unnamed.GiftCallback;
import unnamed.GiftHelper;
import unnamed.ImmersiveUtils;
import unnamed.LoginGuard;
import unnamed.LoginRouter;
import unnamed.Logger3;
import unnamed.PayDialogManager;
import unnamed.PhonePayCallback;
import unnamed.PreferenceStore;
import unnamed.PriceSelectCallback;
import unnamed.RequestCallback;
import unnamed.RuleHelper;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TicketPayCallback;
import unnamed.ToastUtil;
import unnamed.ToastUtils;

/**
 * 类描述: 支付中心
 */
@Route(path = "/usercenter/user")
public class QjPayCenterActivity extends BaseBusinessActivity<QjActivityPayCenterLayoutBinding> implements View.OnClickListener {
    public static final String LOGIN_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private QjPayCenterModel mPayCenterModel;
    private QjPayCenterAdapter adapter;
    private QjTicketAdapter mTicketAdapter;
    private QjPhonePayPayView mPhonePayView;
    private QjPhonePayTicketPayView2 mTicketPayView;
    /**
     * Set true in onResume and false in onPause; updateAd reads it so ad-update events trigger a
     * refetch only while this page is in the foreground.
     */
    public boolean isResume;
    /**
     * Becomes true only in updateUI, once a number passes validation. It drops to false when the
     * field holds 1 to 12 characters or the number check fails, and the pay button refuses to
     * continue while it is false.
     */
    public boolean phoneNumberTag;
    /**
     * Page index from the intent, 1 when absent. When it is 2, onOptionCommodityTicket opens the
     * ticket pay panel as soon as ticket data arrives.
     */
    private int mPayPage = 1;
    /**
     * Starts empty and is handed to QjTicketAdapter at setup; the ticket LiveData observer
     * replaces it with each non-null result.
     */
    private List<QjCommodityBean> mTicketList = new ArrayList<>();
    /**
     * Assigned by whichever ticket observer matches FeatureSwitch.getPayType().
     * onOptionCommodityTicket, showPhonePayTicketView and the ticket cell click all read it.
     */
    private QjCommodityBean mCommodityBeanTicket;
    /**
     * Created in initPayView; onDestroy calls dismissAll on it so open dialogs do not outlive the
     * activity.
     */
    private PayDialogManager mDialogHelper = null;

    /**
     * 检查手机号格式
     *
     * @param tel
     * @return 是否合法手机号
     */
    private boolean checkTel(String tel) {
        // The pattern is compiled on every call. matches() requires the whole string to match, so
        // callers strip spaces first.
        Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher m = p.matcher(tel);
        return m.matches();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // The service name comes from StringDecoder and the result is cast to InputMethodManager.
        // The keyboard is hidden through the phone field's window token with flags 0.
        InputMethodManager manager = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        manager.hideSoftInputFromWindow(binding.paycenterPhoneEt.getWindowToken(), 0);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //初始化 ViewModel
        mPayCenterModel = new ViewModelProvider(this).get(QjPayCenterModel.class);
        // Stays null when there is no intent or no extras; showPhonePayTicketViewFromIntent
        // returns at once for null.
        QjCommodityBean commodityBean = null;
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // Falls back to page 1 when the key is missing from the bundle.
                mPayPage = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                commodityBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        //初始化标题
        initTitle();
        //初始化选择金额的除流量券外的RecyclerView
        initRecyclerView();
        //初始化流量券的RecyclerView
        initTicketRecyclerView();
        //初始化输入框
        initEdittext();
        //初始化支付弹窗
        initPayView();
        //初始化点击监听器
        initListener();
        //初始化数据监听器
        initObserverListener();
        //请求数据
        requestData();

        //加载广告到布局
        AdPopupManager.getInstance().loadAdIntoView(this, binding.paycenterBanner);

        // Runs after initPayView, so mTicketPayView already exists. If the intent carried a
        // commodity with a matching price entry, the ticket panel opens immediately.
        showPhonePayTicketViewFromIntent(commodityBean);
    }

    /**
     * 初始化输入框
     */
    private void initEdittext() {
        // Formatting with an empty argument produces the default hint; the same call recurs when
        // the field is cleared.
        String tip = String.format(getResources().getString(R.string.paycenter_price_phone_tips), "");
        binding.paycenterPhoneTips.setText(tip);
        binding.paycenterPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation waits until the text reaches 13 characters; optionEdittext then
                // removes spaces before testing the number.
                int len = s.length();
                if (len >= 13) {
                    optionEdittext(s.toString());
                } else if (len == 0) {
                    String tip2 = String.format(getResources().getString(R.string.paycenter_price_phone_tips), "");
                    binding.paycenterPhoneTips.setText(tip2);
                    binding.paycenterPhoneTips.setSelected(false);
                } else {
                    // Partial input of 1 to 12 characters invalidates any number accepted earlier,
                    // so the pay button blocks until the number is validated again.
                    phoneNumberTag = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Each view reports to this activity's onClick, which dispatches on the view id.
     */
    private void initListener() {
        binding.paycenterPhoneEt.setOnClickListener(this);
        binding.paycenterFeedback.setOnClickListener(this);
        binding.paycenterRuleTips.setOnClickListener(this);
        binding.paycenterPhoneClyt.setOnClickListener(this);
        binding.btnCouponReceive.setOnClickListener(this);
        binding.btnEnablePay.setOnClickListener(this);
    }

    private void initObserverListener() {
        //非流量券数据监听
        mPayCenterModel.getCommodityData().observe(this, new Observer<QjCommodityBean>() {
            // Regular (non-ticket) commodity data fills the price grid through onOptionCommodity.
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                //非流量券
                onOptionCommodity(commodityBean);
            }
        });

        //流量券数据监听
        mPayCenterModel.getCommodityTicketData().observe(this, new Observer<QjCommodityBean>() {
            // Only one of the two ticket streams takes effect. This one applies when
            // FeatureSwitch.getPayType() is 1, the stream below when it is 2; any other value
            // ignores both.
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                //支付参数控制
                if (FeatureSwitch.getPayType() == 1) {
                    //流量券
                    mCommodityBeanTicket = commodityBean;
                    onOptionCommodityTicket(commodityBean);
                }
            }
        });

        //19流量券数据监听
        mPayCenterModel.getCommodityTicket19Data().observe(this, new Observer<QjCommodityBean>() {
            // Pay type 2 path; it stores the commodity before onOptionCommodityTicket, which reads
            // the field rather than its argument.
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                //支付参数控制
                if (FeatureSwitch.getPayType() == 2) {
                    //流量券
                    mCommodityBeanTicket = commodityBean;
                    onOptionCommodityTicket(commodityBean);
                }
            }
        });

        mPayCenterModel.getCheckPhoneData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                // A null value arrives here when optionEdittext rejects the number locally, and an
                // empty one can come from the server check. Either case shows the error text,
                // which payPhone later compares against to block payment.
                if (!TextUtils.isEmpty(phone)) {
                    updateUI(phone);
                } else {
                    binding.paycenterPhoneTips.setSelected(true);
                    binding.paycenterPhoneTips.setText(R.string.paycenter_price_phone_error);
                    phoneNumberTag = false;
                }
            }
        });

        // This is the first step of each refresh. The coupons go into the adapter before payCenter
        // runs, so that showCoupon, reached through onOptionCommodity, sees the current coupon
        // list.
        mPayCenterModel.getCouponData().observe(this, phoneCouponBeans -> {
            if (phoneCouponBeans != null) {
                adapter.phoneCouponBean.clear();
                adapter.phoneCouponBean.addAll(phoneCouponBeans);
                // Requests the commodity data, which arrives through the commodity observers
                // above.
                mPayCenterModel.payCenter("");
            } else {
                // A null coupon list shows a toast and closes the page instead of leaving it
                // without data.
                String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastUtils.showShortCentered(toast);
                finish();

            }
        });

        // A null ticket list is ignored and the previous tickets stay on screen.
        mPayCenterModel.getTicketsData().observe(this, commodityBeans -> {
            if (commodityBeans != null) {
                mTicketList = commodityBeans;
                mTicketAdapter.replace(commodityBeans);
            }
        });
    }

    /**
     * 初始化支付弹窗
     */
    private void initPayView() {

        // 初始化弹窗管理器
        mDialogHelper = new PayDialogManager(this);

        //创建手机充值支付弹窗
        mPhonePayView = new QjPhonePayPayView(this, new PhonePayCallback() {
            // Closing only hides the panel; it stays attached to the root for reuse.
            @Override
            public void onClose() {
                mPhonePayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess() {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mPhonePayView == null) {
                    return;
                }
                // After a phone payment, requestData reloads coupons and prices before the success
                // dialog appears.
                requestData();
                mPhonePayView.setVisibility(View.INVISIBLE);
                // 支付成功，显示成功弹窗
                mDialogHelper.showPaySuccessDialog(new PayDialogManager.DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }

        });
        // Both panels start invisible. The show methods check visibility so that the entry
        // animation and the show statistic run only when a panel goes from hidden to visible.
        mPhonePayView.setVisibility(View.INVISIBLE);


        mTicketPayView = new QjPhonePayTicketPayView2(this, new TicketPayCallback() {
            @Override
            public void onClose() {
                mTicketPayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mTicketPayView == null) {
                    return;
                }
                requestData();
                mTicketPayView.setVisibility(View.INVISIBLE);
                // The dialog and address-list branch depends on the commodityBean that the panel
                // passes back, matched by its commodityType against a StringDecoder key. Both
                // dialog buttons refresh the data.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                    CouponDialogs.showCouponDialog99(QjPayCenterActivity.this, new CouponDialogs.DialogFactory.DialogCallback() {
                        @Override
                        public void close() {
                            requestData();
                        }

                        @Override
                        public void next() {
                            requestData();
                        }
                    }, priceBean);

                    // The user service is looked up at call time; when the locator returns null,
                    // the address list is skipped.
                    QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
                    if (userService != null) {
                        userService.openAddressList(QjPayCenterActivity.this);
                    }

                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {

                }
            }

            @Override
            public void onPayEvent(QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean extraBean) {
                // The panel is hidden first. The event is forwarded to the user service only when
                // the panel's current ticket commodity has the matching commodityType.
                mTicketPayView.setVisibility(View.INVISIBLE);

                QjCommodityBean bean = mTicketPayView.getCommodityBeanTicket();
                if (bean != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.commodityType)) {
                    QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
                    if (userService != null) {
                        userService.handlePayEvent(QjPayCenterActivity.this, payEvent, priceBean, extraBean);
                    }
                }
            }

        });
        // Both panels are then added as the last children of the root, so they draw above the page
        // content; the root must be a ViewGroup for those casts.
        mTicketPayView.setVisibility(View.INVISIBLE);


        ((ViewGroup) binding.getRoot()).addView(mPhonePayView);
        ((ViewGroup) binding.getRoot()).addView(mTicketPayView);
    }

    /**
     * 初始化选择金额的RecyclerView
     */
    private void initRecyclerView() {
        // Three-column vertical grid for the price cells, with over-scroll effects turned off.
        RecyclerViewUtilKt.gridLayout(binding.paycenterPriceRecyclerview, 3, RecyclerView.VERTICAL, false, true, true);
        binding.paycenterPriceRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Spacing is converted from dp to pixels and passed to the 3-span grid decoration as 7dp
        // and 6dp.
        int dp6 = DisplayUtils.toPx(this, 6);
        int dp7 = DisplayUtils.toPx(this, 7);
        binding.paycenterPriceRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, dp7, dp6));

        // This adapter holds the prices, the coupons and the current selection; the activity
        // queries it for getSelectSingle, the coupon getters and getTicketBean.
        adapter = new QjPayCenterAdapter(this);
        binding.paycenterPriceRecyclerview.setAdapter(adapter);
    }

    /**
     * 初始化话费券RecyclerView
     */
    private void initTicketRecyclerView() {
        RecyclerViewUtilKt.gridLayout(binding.paycenterTicketRecyclerview, 3, RecyclerView.VERTICAL, false, true, true);
        binding.paycenterTicketRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        int dp2 = DisplayUtils.toPx(this, 2);
        // The ticket grid uses the same 3-span decoration with 0 and 2dp spacing.
        binding.paycenterTicketRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, 0, dp2));

        mTicketAdapter = new QjTicketAdapter(mTicketList);
        mTicketAdapter.setItemCallback(new PriceSelectCallback() {
            @Override
            public void onPriceSelected(QjPriceBean bean) {

            }

            @Override
            public void onCommoditySelected(QjCommodityBean commodityBean) {
                // type stays null when subType matches none of the three keys, and the statistic
                // is then sent with null.
                String type = null;
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.subType)) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.subType)) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.subType)) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                // After the statistic, the chosen commodity goes straight to
                // showPhonePayTicketViewFromIntent, which picks its first matching price entry
                // rather than the adapter's ticket bean.
                QjStatisticHelper.huafeiPageClick(type);

                //话费流量券选择
                showPhonePayTicketViewFromIntent(commodityBean);
            }
        });
        binding.paycenterTicketRecyclerview.setAdapter(mTicketAdapter);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        binding.paycenterCommontitle.setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.app_theme_text_color)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightTextColorRes(R.color.app_theme_text_color)
                .setRightTextSize(12)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The title's back button goes to showRetainDialog instead of finishing, the same as the
        // hardware back key in onKeyDown.
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> showRetainDialog());
        // The right-hand text is handled in onClick by comparing against getRightTv().getId().
        binding.paycenterCommontitle.getRightTv().setOnClickListener(this);
    }


    /**
     * 非流量券信息操作
     *
     * @param commodityBean
     */
    private void onOptionCommodity(QjCommodityBean commodityBean) {
        // A null commodity or a null price list shows a toast and leaves the grid as it was. An
        // empty list is still passed on to setNewData.
        if (commodityBean == null) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_goods));
            return;
        }

        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans == null) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_goods));
            return;
        }

        // Every price is stamped with the commodity id so that a later payment carries its goods
        // id.
        for (QjPriceBean bean : priceBeans) {
            bean.goodsId = commodityBean.id;
        }

        adapter.setNewData(priceBeans);

        // When nothing is selected after the data is replaced, position 2 (the third cell of the
        // first row in the 3-column grid) becomes selected.
        if (adapter.getSelectSingle() == null) {
            adapter.clickTag(2);
        }

        // showCoupon ends in refreshPrice, so the coupon area and both price labels follow the new
        // data.
        showCoupon();

    }

    /**
     * 流量券信息操作
     *
     * @param commodityBean
     */
    private void onOptionCommodityTicket(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_goods));
            return;
        }

        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans == null || priceBeans.isEmpty()) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_no_goods));
            return;
        }

        QjPriceBean temp = null;
        for (QjPriceBean bean : priceBeans) {
            // A null entry ends the whole method, not just the loop, so no ticket is added.
            if (bean == null)
                return;

            // The first entry whose sellOut equals the StringDecoder key is taken; later entries
            // are not examined.
            if (bean.sellOut.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                temp = bean;
                break;
            }
        }

        if (temp == null)
            return;

        // The title and goods id come from mCommodityBeanTicket, which the observer assigned just
        // before this call. sellOut is overwritten with another key before the entry is shown.
        temp.ticketTitle = mCommodityBeanTicket.commodityName;
        temp.sellOut = StringDecoder.decode(new byte[]{}, new byte[]{});
        //自定义流量券
        temp.isTicket = true;
        //每个独立的商品的ID
        temp.goodsId = mCommodityBeanTicket.id;

        // The ticket price is appended to the same grid as the regular prices; isTicket marks it
        // as a ticket entry.
        adapter.addData(temp);

        // On page 2 the ticket panel opens as soon as the ticket entry exists.
        if (2 == mPayPage) {
            showPhonePayTicketView();
        }
    }


    /**
     * 输入框操作
     *
     * @param phone
     */
    private void optionEdittext(String phone) {
        if (phone.isEmpty())
            return;

        // Spaces are stripped first, so a 13-character entry containing two spaces is tested as 11
        // characters.
        String mPhone = phone.replace(" ", "").trim();
        if (checkTel(mPhone)) {
            //开关打开时由服务端校验手机号
            if (FeatureSwitch.isPhoneCheckEnabled()) {
                // The server's answer comes back through the getCheckPhoneData observer, which
                // calls updateUI or shows the error.
                mPayCenterModel.checkPhone(mPhone);
            } else {
                updateUI(mPhone);
            }

        } else {
            // Posting null sends a local rejection through the same observer as a server
            // rejection. postValue delivers it on the main thread afterwards, not immediately.
            mPayCenterModel.getCheckPhoneData().postValue(null);
        }
    }


    /**
     * 请求支付弹窗
     *
     * @param priceBean
     * @param couponBean
     */
    private void payPhone(QjPriceBean priceBean, QjPhoneCouponBean couponBean) {
        if (mPhonePayView == null) {
            String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
            ToastUtil.showToast(toast);
            return;
        }

        if (priceBean != null) {
            // The number is read again from the field, with spaces removed, at the moment of
            // payment.
            String phone = binding.paycenterPhoneEt.getEditableText().toString().replace(" ", "");
            String phoneTextTips = binding.paycenterPhoneTips.getText().toString();
            // An invalid number is detected by comparing the tip text with the error string
            // resource that the phone observer writes.
            if (TextUtils.isEmpty(phone) || phoneTextTips.equals(getResources().getString(R.string.paycenter_price_phone_error))) {
                String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastUtil.showToast(toast);
                return;
            }

            mPhonePayView.setData(priceBean, phone, couponBean);
            showPhonePayView();

        } else {
            // With no selected price, the panel opens without new data and shows whatever it last
            // held.
            showPhonePayView();
        }
    }

    /**
     * 刷新金额
     */
    private void refreshPrice() {
        // The original price label shows the selected price, and the final label shows the
        // coupon's usePrice minus its price when a held coupon exists. For example, usePrice 30
        // and price 5 show 25, and a price string "29.9" shows as 29 because of the int cast. A
        // price that fails to parse shows as 0.
        QjPhoneCouponBean couponBean = adapter.getCurrentHoldMaxCoupon();

        QjPriceBean priceBean = adapter.getSelectSingle();

        if (priceBean != null) {
            float price = 0;
            try {
                price = Float.parseFloat(priceBean.price);
            } catch (Exception error) {
                error.printStackTrace();
            }
            binding.tvPriceOrigin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) price);
            if (couponBean != null) {
                binding.tvPrice.setText("" + (int) (couponBean.getUsePrice() - couponBean.getPrice()));
            } else {
                binding.tvPrice.setText("" + (int) price);
            }
        }
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // Only coupons are fetched here; the commodity and price refresh follows through the
        // coupon observer.
        mPayCenterModel.getCouponList();
    }

    /**
     * 优惠券展示
     */
    private void showCoupon() {
        // The three coupon layouts exclude each other: none when there is no coupon, the receive
        // layout when getReceive() is 1, and the held layout otherwise.
        QjPhoneCouponBean couponBean = adapter.getCurrentMaxCoupon();

        if (couponBean == null) {
            //没有优惠券
            binding.rlCouponNothing.setVisibility(View.VISIBLE);
            binding.rlCouponExist.setVisibility(View.GONE);
            binding.rlCouponReceive.setVisibility(View.GONE);
        } else {
            //当前展示最大金额
            if (couponBean.getReceive() == 1) {
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.GONE);
                binding.rlCouponReceive.setVisibility(View.VISIBLE);

                binding.tvCouponReceive.setText("" + (int) couponBean.getPrice());
            } else {
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.VISIBLE);
                binding.rlCouponReceive.setVisibility(View.GONE);

                binding.tvCouponExist.setText("" + (int) couponBean.getPrice());
                // Shows the coupon count followed by a suffix string.
                binding.tvCouponNum.setText(couponBean.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Runs last so the price labels reflect both the coupon state and the current selection.
        refreshPrice();
    }

    /**
     * Opens the ticket panel for the adapter's ticket bean together with mCommodityBeanTicket;
     * nothing happens when the adapter has no ticket bean.
     */
    private void showPhonePayTicketView() {
        if (mTicketPayView == null) {
            String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
            ToastUtil.showToast(toast);
            return;
        }

        QjPriceBean bean = adapter.getTicketBean();

        if (bean != null) {
            mTicketPayView.setData(bean, mCommodityBeanTicket);
            // When the panel was hidden, it is shown and a float property of its anim_view is
            // animated from that view's current height to 0, then the show is counted. An already
            // visible panel only gets its new data.
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View contentView = mTicketPayView.findViewById(R.id.anim_view);
                ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}), contentView.getHeight(), 0);
                animator.start();
                mTicketPayView.addShowStatistic();
            }
        }
    }

    /**
     * Differs from showPhonePayTicketView in taking the commodity as an argument and picking its
     * first price whose sellOut matches. It serves both the intent commodity from initData and
     * ticket grid selections.
     */
    private void showPhonePayTicketViewFromIntent(QjCommodityBean commodityBean) {
        if (commodityBean == null) return;
        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans == null || priceBeans.isEmpty()) return;

        if (mTicketPayView == null) {
            String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
            ToastUtil.showToast(toast);
            return;
        }

        QjPriceBean temp = null;
        for (QjPriceBean bean : priceBeans) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                temp = bean;
                break;
            }
        }
        if (temp == null) return;
        // The data is set even when the panel is already visible, so its content updates without
        // replaying the animation.
        mTicketPayView.setData(temp, commodityBean);
        if (mTicketPayView.getVisibility() != View.VISIBLE) {
            mTicketPayView.setVisibility(View.VISIBLE);
            View contentView = mTicketPayView.findViewById(R.id.anim_view);
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}), contentView.getHeight(), 0);
            animator.start();
            mTicketPayView.addShowStatistic();
        }
    }

    /**
     * 展示手机支付
     */
    private void showPhonePayView() {
        // Has no null check of its own; payPhone checks mPhonePayView before calling it.
        if (mPhonePayView.getVisibility() != View.VISIBLE) {
            mPhonePayView.setVisibility(View.VISIBLE);
            View contentView = mPhonePayView.findViewById(R.id.anim_view);
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}), contentView.getHeight(), 0);
            animator.start();
            mPhonePayView.addShowStatistic();
        }
    }

    /**
     * 显示退出确认对话框
     */
    private void showRetainDialog() {
        // The preference flag defaults to false and is read but never written here. Two AdManager2
        // switches choose among three paths: the outer switch off finishes at once; the gift
        // switch on with the flag unset loads the banner ad; any other case shows the retain
        // dialog.
        boolean hasShown = PreferenceStore.getInstance().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean giftEnabled = AdManager2.getInstance().isEnabled(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (AdManager2.getInstance().isEnabled(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (giftEnabled && !hasShown) {
                // When the ad shows, the data is refreshed; when it hides, the page finishes.
                AdPopupManager.getInstance().loadBannerAd(this, new GiftCallback() {
                    @Override
                    public void onShow() {
                        //刷新数据
                        requestData();
                    }

                    @Override
                    public void onHide() {
                        //结束页面
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        GiftHelper.handleError(this, error);
                    }
                });
            } else {

                // 显示退出挽留弹窗
                mDialogHelper.showRetainDialog(new PayDialogManager.DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    // Only cancel finishes the page; confirm and dismiss leave the user on it.
                    @Override
                    public void onCancel() {
                        // 结束页面
                        finish();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        } else {
            finish();
        }
    }

    /**
     * 选择话费，改变界面输入框文字默认的显示。
     *
     * @param cellPhone 手机号
     */
    private void updateUI(String cellPhone) {
        // Puts the accepted number, wrapped in two StringDecoder pieces, into the tip. It also
        // clears the error style, hides the keyboard and is the only place that sets
        // phoneNumberTag to true.
        String text = String.format(getResources().getString(R.string.paycenter_price_phone_tips), StringDecoder.decode(new byte[]{}, new byte[]{}) + cellPhone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.paycenterPhoneTips.setText(text);
        binding.paycenterPhoneTips.setSelected(false);
        hideKeyboard();
        phoneNumberTag = true;
    }

    @Override
    public void initView() {
        // Entry point called by the base activity. Registering with EventBus before initData lets
        // the subscriber methods below receive events; onDestroy unregisters.
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setImmersive(this, true, true);
        //隐藏动画效果
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);
        EventBus.getDefault().register(this);
        // 初始化数据
        initData();


    }

    @Override
    public void onClick(View v) {
        // The price-cell branch below runs before the fast-click guard, so selecting a price is
        // never throttled.
        Tracker.onClick(v);
        int flag = v.getId();
        if (flag == R.id.vParent1) {
            //非流量券点击选择金额
            int position = (int) v.getTag(R.id.position);
            // The cell position is read from the view's tag under R.id.position; a null item ends
            // the click.
            QjPriceBean bean = adapter.getItem(position);
            if (bean == null)
                return;

            // The two sellOut values checked here each show a toast and block selection of that
            // cell.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastUtil.showToast(toast);

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastUtil.showToast(toast);
            } else {
                // Without a network the selection is refused with a toast.
                if (!TsNetworkUtils.isNetworkAvailable(this)) {
                    String toast = getResources().getString(R.string.toast_no_net_tips);
                    ToastUtil.showCenterToast(toast);
                    return;
                } else {
                    QjStatisticHelper.huafeiPageClick(bean.price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Clicking a cell that is already selected skips the reselection and the
                    // coupon refresh but still hides the keyboard.
                    if (!bean.selected) {
                        adapter.clickTag(position);
                        showCoupon();
                    }
                    hideKeyboard();
                }
            }
        }

        //防重点击
        if (ClickGuard2.isFastClick()) {
            return;
        }
        // From here on every branch sits behind ClickGuard2.isFastClick, and a rapid repeat tap
        // returns above.
        if (flag == binding.paycenterCommontitle.getRightTv().getId()) {
            //右上角按钮点击
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                String toast = getResources().getString(R.string.toast_no_net_tips);
                ToastUtil.showCenterToast(toast);
            } else {
                // A logged-out user is sent to QjLoginActivity with a from-page tag, and the
                // result comes back as a QjLoginEvent handled in onLoginEvent.
                if (!QjUserCenter.getInstance().isLogin()) {
                    startLoginActivity(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LoginRouter.getInstance().open(this, "");
                }
            }
        } else if (flag == binding.paycenterPhoneEt.getId()) {
            //输入框点击

        } else if (flag == binding.paycenterFeedback.getId()) {
            //反馈
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                String toast = getResources().getString(R.string.toast_no_net_tips);
                ToastUtil.showCenterToast(toast);
            } else {
                WeChatFactory.openCustomerService(this, this);
            }
        } else if (flag == binding.paycenterRuleTips.getId()) {
            //查看充值规则
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RuleHelper.getInstance().openRules(this);
        } else if (flag == binding.btnCouponReceive.getId()) {
            //领取优惠券
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The interaction ad loads first, then LoginGuard checks the login, and only then does
            // requestData refresh the coupons so the received coupon appears.
            AdPopupManager.getInstance().loadInteractionAd(this, () -> LoginGuard.checkLogin(this, () -> requestData()));
        } else if (flag == binding.btnEnablePay.getId()) {
            //点击按钮支付
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String phoneStr = binding.paycenterPhoneEt.getText().toString();
            // Two checks run before paying: the field must not be empty, and phoneNumberTag must
            // show that the number passed validation.
            if (TextUtils.isEmpty(phoneStr)) {
                String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastUtils.showShortCentered(toast);
                return;
            }

            if (!phoneNumberTag) {
                String toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastUtils.showShortCentered(toast);
                return;
            }

            // Pays for the selected price with the same held coupon that refreshPrice uses for the
            // final price.
            payPhone(adapter.getSelectSingle(), adapter.getCurrentHoldMaxCoupon());
        } else if (flag == R.id.vParent2) {

            if (adapter.getTicketBean() == null) return;

            //话费流量券
            String type = null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            QjStatisticHelper.huafeiPageClick(type);

            // The commodity ad is keyed by the ticket commodity's type, and the ticket panel opens
            // in its completion callback.
            AdPopupManager.getInstance().loadCommodityAd(this, mCommodityBeanTicket.commodityType, () -> showPhonePayTicketView());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match the registration in initView, then closes any dialogs
        // the manager still holds.
        EventBus.getDefault().unregister(this);
        // 清理弹窗
        if (mDialogHelper != null) {
            mDialogHelper.dismissAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        // Only the first back press, with repeat count 0, opens the retain flow and consumes the
        // key. Held-key repeats, or a page already finishing, fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    showRetainDialog();
                    return true;
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resumed flag lets updateAd refetch; onPause clears it.
        isResume = true;
        QjStatisticHelper.huafeiPageShow();
        //设置当前页面ID
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Both outcomes call requestData, so every resume reloads the data. On first open this
        // comes on top of the request made in initData.
        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                requestData();
            }

            @Override
            public void onSuccess() {
                requestData();
            }
        });
    }


    /**
     * 跳转登录页面
     *
     * @param context 上下文
     */
    public void startLoginActivity(Context context, String formPage) {
        // The from-page tag goes into the bundle under a StringDecoder key, which the login screen
        // receives with the intent.
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), formPage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread, so it can touch the UI. Only successful logins are handled, and the
     * three fromSource values choose between refreshing the data and opening LoginRouter.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                LoginRouter.getInstance().open(this, "");
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                requestData();
            }
        }
    }

    /**
     * Any no-ad event refreshes the coupons and prices.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        //获取数据
        requestData();
    }

    /**
     * Ad updates trigger a refetch only while the page is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume)
            requestData();
    }
}
