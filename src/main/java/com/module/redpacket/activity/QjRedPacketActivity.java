/*
 * Drives a red-packet reward screen. It asks a ViewModel for the red-packet state, then shows the
 * balance, the exchange thresholds and a row of five packet views, and sends each user action
 * through chains of dialogs, reward-ad loads and receive calls. Control mostly runs from a dialog
 * to an ad callback, then to another dialog or to model.receive. Every model response comes back
 * through the single LiveData observer, which re-runs initData. Public boolean flags carry intent
 * across these asynchronous steps and across onResume. The skip state is also written to a
 * preference store so that it survives reopening the page.
 */
package com.module.redpacket.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.redpacket.databinding.QjActivityRedpacketBinding;
import com.module.redpacket.entity.QjPacketBean;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.vm.QjRedPacketModel;
import com.module.redpacket.widget.QjMyScrollView;
import com.service.redpacket.bean.PacketEntity;
import com.service.redpacket.bean.RedPacketPojo;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppInfo2;
import unnamed.AppState;
import unnamed.AdLoader;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DisplayUtils;
import unnamed.ExchangeCallback;
import unnamed.FeatureSwitch;
import unnamed.ImmersiveUtils;
import unnamed.ListIndexUtils;
import unnamed.PageNavigator;
import unnamed.PayCallback2;
import unnamed.PreferenceStore;
import unnamed.RedPacketAdManager;
import unnamed.RedPacketDialogHelper;
import unnamed.RedPacketDialogs;
import unnamed.RedPacketExchangeDialogs;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.UserManager;
import unnamed.CommodityHelper;

/**
 * 功能:红包页面
 */
@Route(path = "/redPacket/RedPacketActivity")
public class QjRedPacketActivity extends BaseBusinessActivity<QjActivityRedpacketBinding>
        implements QjPacketView.ReceiveCallback {

    /**
     * Created in initView. Every refresh calls getRedPacketInfo, and the result comes back only
     * through the observer set up in initObserver.
     */
    private QjRedPacketModel model;
    public QjRedPacketTopHelper helper;
    public RedPacketDialogHelper dialogHelper;

    /**
     * Rebuilt on each render from receiveInfo with exactly five entries; indices 0 to 4 map to
     * packetOne to packetFive.
     */
    private List<QjPacketBean> packetBeans;
    private FragmentActivity mContext;
    /**
     * Set only when the balance reaches the exchange minimum for the user's paid state.
     * exchangePhoneBill does nothing while this is null.
     */
    public QjCommodityBean mCommodityBean;
    private String money;
    /**
     * First price of the commodity fetched in initData, stays null until that fetch returns. It is
     * passed to the unpaid exchange dialog and the multiplier dialog.
     */
    public String price;

    /**
     * Last non-null response. Null means no data has arrived yet, which back() and the exchange
     * button treat as nothing to do.
     */
    private RedPacketPojo mRedPacketInfo;
    private int nextIndex;//下一个待领取状态的index
    /**
     * Assigned only when nextIndex is at least 1, so it keeps its earlier value (initially 0) when
     * the first packet is the next one.
     */
    private int currentMoney;//上一个红包的金额
    public int nextMoney;//下一个待领取状态的金额
    /**
     * Read once from the intent extras. Compared with fixed source tags on the first render to
     * choose which dialog opens by itself.
     */
    private String from;

    /**
     * Shared by all four exchange dialogs opened from the exchange button.
     */
    private ExchangeCallback exchangeDialogCallback = new ExchangeCallback() {
        @Override
        public void onOpenWeb() {
            // Set before leaving for the web page so that onResume reloads the red-packet info on
            // return.
            needToRefresh = true;
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfo2.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .with(bundle).navigation();
        }

        @Override
        public void onOpenVip() {
            UserManager.getInstance().openVip(mContext, true);
        }

        @Override
        public void onExchange() {
            exchangePhoneBill();
        }

        @Override
        public void onBindPhone(String phoneNum) {
            model.bindPhone(phoneNum);
            UserManager.getInstance().onPhoneBound(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Decides whether leaving may happen at once or must pass a retention dialog. The callback
     * performs the actual exit. With no data, or nothing left to receive, it exits directly. If
     * the next packet is already due by the device clock, it shows the receive dialog without
     * video. If not due yet, it shows the receive dialog with video when a skip was recorded, or
     * else the unlock dialog. In the dialog cases the callback runs only on cancel, because
     * confirming starts an ad and keeps the page open.
     */
    private void back(BackCallback callback) {
        if (mRedPacketInfo == null) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        if (!mRedPacketInfo.hasNextToReceive()) {
            if (callback != null) {
                callback.run();
            }
        } else {
            if (System.currentTimeMillis() >= mRedPacketInfo.getNextReceiveTime()) {
                showBackReceiveDialog(false, callback);
            } else {
                if (hasSkip) {
                    showBackReceiveDialog(true, callback);
                } else {
                    showBackUnmockDialog(callback);
                }
            }
        }
    }

    /**
     * Skipped while offline, so a network failure is not taken as a failed token check. A failed
     * check shows the login dialog, whose cancel closes the page.
     */
    private void checkToken() {
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }

        UserManager.getInstance().checkToken(result -> {
            if (!result) {
                showLoginDialog();
            }
        });
    }

    /**
     * Pays for the exchange commodity. Only when the result reports an exchange does it show the
     * exchange dialog and reload, so the screen shows the new state.
     */
    private void exchangePhoneBill() {
        if (mCommodityBean != null) {
            CommodityHelper.payCommodity(mCommodityBean, (QjPayResultBean payResultBean) -> {
                if (payResultBean == null) {
                    return;
                }

                if (payResultBean.isExchange()) {
                    showExchangeDialog();
                    model.getRedPacketInfo();
                }
            });
        }
    }

    /**
     * Runs for every non-null response and expects mRedPacketInfo to be set.
     */
    private void initData() {
        helper.showRedPacket(mRedPacketInfo);
        ViewGroup.MarginLayoutParams mlp;
        // The exchange button gets a 25dp bottom margin when paid, where the non-VIP notice is
        // hidden, and 36dp when unpaid, which leaves room for the notice.
        mlp = (ViewGroup.MarginLayoutParams) binding.exchange.getLayoutParams();
        if (mRedPacketInfo.hasPaid()) {
            binding.nonvipNotice.setVisibility(View.GONE);
            mlp.bottomMargin = DisplayUtils.dpToPx(mContext, 25f);
        } else {
            binding.nonvipNotice.setVisibility(View.VISIBLE);
            mlp.bottomMargin = DisplayUtils.dpToPx(mContext, 36f);
        }
        binding.exchange.setLayoutParams(mlp);

        // Fetches the pay-card commodity asynchronously. payCardCommodityBean and price are set
        // only when its price list has a non-null first element, and the multiplier dialog's
        // confirm depends on that.
        CommodityHelper.fetchCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                (QjCommodityBean commodity) -> {
                    if(commodity!=null){
                        List<QjPriceBean> commodityPriceList = commodity.commodityPriceList;
                        if(commodityPriceList!=null && commodityPriceList.size()!= 0  && commodityPriceList.get(0) != null){
                            this.payCardCommodityBean = commodity;
                            price = commodity.commodityPriceList.get(0).price;
                        }
                    }


                });
        // The notice shows the minimum that matches the user's paid state.
        if (!mRedPacketInfo.hasPaid()) {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getPaidExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        binding.count.setText("" + mRedPacketInfo.getCurrentMoney());
        // Because && binds tighter than ||, this reads as (unpaid and balance ≥ exchangeMin) or
        // (paid and balance ≥ paidExchangeMin). Example: unpaid, exchangeMin 10, balance 12
        // fetches. Paid, paidExchangeMin 5, balance 3 does not fetch, and mCommodityBean keeps any
        // earlier value.
        if (!mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getExchangeMin()
                || mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getPaidExchangeMin()) {
            CommodityHelper.fetchCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (QjCommodityBean commodityBean) -> {
                        if (commodityBean == null) {
                            return;
                        }

                        mCommodityBean = commodityBean;
                    });
        }

        binding.todayReceive.setText("" + mRedPacketInfo.getDailyMoney());
        binding.remainCount.setText("" + mRedPacketInfo.getSurplusCount());

        List<PacketEntity> receiveInfo = mRedPacketInfo.getReceiveInfo();
        // The layout holds exactly five packet views, so any other count stops here. The packet
        // views, mockVip and the first-load dialogs stay untouched, and isFirst stays true for the
        // next response.
        if (receiveInfo == null || receiveInfo.size() != 5) {
            return;
        }
        packetBeans = new ArrayList<>();
        for (int i = 0; i < receiveInfo.size(); i++) {
            QjPacketBean bean = new QjPacketBean();
            bean.money = receiveInfo.get(i).getMoney();
            bean.receive = receiveInfo.get(i).hasReceived();
            bean.multi = receiveInfo.get(i).getMulti();
            // The next packet is at size minus surplus. Example: 5 packets with surplus 2 gives
            // index 3, the fourth view. With surplus 0 the index is 5 and matches nothing, so no
            // bean is marked next and nextIndex and nextMoney keep their previous values.
            if (i == receiveInfo.size() - mRedPacketInfo.getSurplusCount()) {
                bean.isNext = true;
                nextIndex = i;
                // Uses the server timestamp from the response, while back() compares against the
                // device clock.
                if(mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime()){
                    bean.canReceive = true;
                }
                nextMoney = receiveInfo.get(i).getMoney();
            }
            packetBeans.add(bean);
        }

        // The amount of the packet just before the next one. Example: nextIndex 3 reads
        // receiveInfo[2]. The next-packet dialogs show this amount.
        if (nextIndex - 1 >= 0) {
            currentMoney = receiveInfo.get(nextIndex - 1).getMoney();
        }

        // The fifth argument is true only for packets four and five.
        binding.packetOne.setData(packetBeans.get(0), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetTwo.setData(packetBeans.get(1), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetThree.setData(packetBeans.get(2), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetFour.setData(packetBeans.get(3), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
        binding.packetFive.setData(packetBeans.get(4), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
        if (mRedPacketInfo.hasPaid()) {
            binding.mockVip.setVisibility(View.GONE);
        } else {
            binding.mockVip.setVisibility(View.VISIBLE);
        }

        // The automatic dialogs run only on the first full render. The persisted skip state is
        // loaded first because the receive check below reads hasSkip.
        if (isFirst) {
            resetHasSkip();
            // Opens the receive dialog by itself when the packet is due or was skipped, and a
            // packet remains.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                if ((mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime() || hasSkip) && mRedPacketInfo.hasNextToReceive()) {
                    showReceiveDialog(hasSkip);
                }
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from) && mRedPacketInfo.hasNextToReceive()) {
               showNextDialog();
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                paidCardPaySuccess();
            }
        }
        // Cleared even when no source tag matched, so later refreshes never open these dialogs.
        isFirst = false;

    }

    private void initIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initListener() {
        // The title's back arrow goes through back() like the system back key. The page finishes
        // only when back() runs the callback.
        binding.commonTitleLayout.setSpecialLeftFinish(() -> {
            back(() -> {
                super.finish();
            });

        });
        binding.regulation.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Taps that isFastClick flags are ignored. The same guard appears on every button
            // below.
            if (ClickGuard2.isFastClick()) {
                return;
            }

            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PageNavigator.getInstance().openRegulation(mContext);
        });

        binding.kfc.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            QjUserService service = ServiceLocator2.getInstance().navigation(QjUserService.class);
            if (service != null) {
                service.observeBalance(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), this);
            }

        });

        binding.exchange.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Checks for data before the fast-click guard, so taps made before the first response
            // are dropped.
            if (mRedPacketInfo == null) {
                return;
            }

            if (ClickGuard2.isFastClick()) {
                return;
            }

            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Picks one of four dialogs. Unpaid and below exchangeMin gets both minimums, the
            // paid-free value and the price. Unpaid and at or above exchangeMin gets the unpaid
            // three dialog. Paid and below paidExchangeMin gets the paid minimum. Paid and at or
            // above it gets the exchange ratio.
            if (!mRedPacketInfo.hasPaid()) {
                if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getExchangeMin()) {
                    RedPacketExchangeDialogs.showUnpaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), mRedPacketInfo.getExchangeMin(), mRedPacketInfo.getPaidFree(), price, exchangeDialogCallback);
                } else {
                    RedPacketExchangeDialogs.showUnpaidThreeDialog(mContext, exchangeDialogCallback);
                }
            } else {
                if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getPaidExchangeMin()) {
                    RedPacketExchangeDialogs.showPaidOneDialog(mContext,  mRedPacketInfo.getPaidExchangeMin(), exchangeDialogCallback);
                } else {
                    RedPacketExchangeDialogs.showPaidTwoDialog(mContext, mRedPacketInfo.getExchangeRatio(), exchangeDialogCallback);

                }
            }
        });

        binding.noDataRefresh.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            // The retry button reloads the data and checks the login again.
            model.getRedPacketInfo();
            checkToken();
        });

        binding.mockVip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }

            UserManager.getInstance().openVip(mContext, true);
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    /**
     * A null response hides the content and shows the no-data layout only if nothing was rendered
     * before. Otherwise the old content stays on screen.
     */
    private void initObserver() {
        model.getRedPacketData().observe(this, (RedPacketPojo entity) -> {
            if (entity == null) {
                if (mRedPacketInfo == null) {
                    binding.content.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }

                return;
            }

            binding.content.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            mRedPacketInfo = entity;
            initData();

            // checkNext is set by toReceive, so after a receive the reloaded data clears the
            // persisted skip and shows a follow-up dialog. A successful pay-card purchase takes
            // precedence over the plain next dialog.
            if (checkNext) {
                setHasSkip(false);
                checkNext = false;
                if (payCardSuccess) {
                    showPaySuccessNextDialog();
                    payCardSuccess = false;
                } else if (mRedPacketInfo.hasNextToReceive()) {
                    showNextDialog();
                }
            }
        });
    }

    /**
     * Set before opening the web page, consumed in onResume.
     */
    public boolean needToRefresh = false;
    /**
     * Whether the pending packet's wait was skipped by watching an ad. It is stored with the
     * preference store in setHasSkip.
     */
    public boolean hasSkip = false;
    /**
     * Set by toReceive and cleared by the observer after it handles the next response.
     */
    public boolean checkNext = false;

    /**
     * Clears the global auth flag on every login result. A successful login from the matching
     * source reloads the data, and any failed login closes the page.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        AppState.authInProgress = false;
        if (event.flag) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
                model.getRedPacketInfo();
            }
        } else {
            mContext.finish();
        }
    }

    /**
     * Confirm loads the back-path ad with the given video need. Cancel runs the callback and
     * leaves the page.
     */
    private void showBackReceiveDialog(boolean needVideo, BackCallback callback) {
        RedPacketDialogs.showBackReceiveDialog(mContext, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(needVideo);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }


    /**
     * Confirm always asks for the video path. Cancel leaves the page.
     */
    private void showBackUnmockDialog(BackCallback callback) {
        RedPacketDialogs.showBackUnmockDialog(mContext, mRedPacketInfo, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(true);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }


    private void showExchangeDialog() {
        RedPacketDialogs.showExchangeDialog(mContext, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Shown when the receive dialog is closed. Confirm goes back into the same ad path with the
     * same needVideo.
     */
    private void showKeepDialog(boolean needVideo) {
        RedPacketDialogs.showKeepDialog(mContext, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                toLoadVideoAd(needVideo);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Confirm starts login. Cancel closes the page, since the page needs a valid login.
     */
    private void showLoginDialog() {
        RedPacketDialogs.showLoginDialog(mContext, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                UserManager.getInstance().login(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void cancel() {
                mContext.finish();
            }
        });
    }

    /**
     * Filled by the pay-card commodity fetch in initData.
     */
    public QjCommodityBean payCardCommodityBean;
    /**
     * Offers a multiplied packet for a pay-card purchase. Confirm returns at once if the commodity
     * has not been fetched. Otherwise it pays with the first price, where getOrNull can give null,
     * and marks a deferred receive for onResume. A successful payment sets payCardSuccess and
     * reloads. Cancel receives the packet without buying.
     */
    private void showMultiDialog(boolean needVideo) {
        RedPacketDialogs.showMultiDialog(
                this,
                nextMoney,
                mRedPacketInfo.getPaidMulti(),
                mRedPacketInfo.getPaidFree(),
                price,
                new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                if(payCardCommodityBean == null){
                    return;
                }
                QjPriceBean priceBean =  ListIndexUtils.getOrNull(payCardCommodityBean.commodityPriceList,0);

                UserManager.getInstance().pay(mContext, UserManager.getInstance().getPayType(mContext), priceBean,new QjPayExtraBean(), 7, new PayCallback2() {
                    @Override
                    public void onPayResult(QjPayEvent event) {
                        if (event.flag) {
                            payCardSuccess = true;
                            model.getRedPacketInfo();
                        }
                    }
                });
                // The pay flow leaves the page, so the receive is deferred until onResume with the
                // same needVideo.
                needToReceive = true;
                currentHasSkip = needVideo;
            }

            @Override
            public void cancel() {
                toReceive(needVideo);
            }
        });
    }

    /**
     * Set when the multiplier purchase starts; onResume then calls toReceive once and clears it.
     */
    public boolean needToReceive = false;
    /**
     * The needVideo value saved for the deferred receive.
     */
    public boolean currentHasSkip = false;
    /**
     * Makes the observer show the pay-success dialog instead of the plain next dialog.
     */
    public boolean payCardSuccess = false;

    private void showNextDayDialog() {
    }

    /**
     * Shows the amount of the packet just received. Confirm starts the skip ad.
     */
    private void showNextDialog() {
        RedPacketDialogs.showNextDialog(mContext, mRedPacketInfo, "" + currentMoney, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showPaySuccessNextDialog(){
        RedPacketDialogs.showNextDialog(mContext, mRedPacketInfo, "" + currentMoney, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }


    private void showReceiveDialog() {
        showReceiveDialog(false);
    }

    /**
     * The closing callback shows the keep dialog. Continuing loads the reward ad with the same
     * needVideo.
     */
    private void showReceiveDialog(boolean needVideo) {

        RedPacketAdManager.getInstance().showRedPacketDialog(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), nextMoney, needVideo,
                new RedPacketAdManager.ActionCallback() {
                    @Override
                    public void close() {
                        showKeepDialog(needVideo);
                    }

                    @Override
                    public void next() {
                        toLoadVideoAd(needVideo);
                    }
                });
    }

    /**
     * Opened when the user taps a packet that is still waiting. Confirm starts the skip ad.
     */
    private void showSkipDialog() {
        RedPacketDialogs.showSkipDialog(mContext, mRedPacketInfo, new RedPacketDialogs.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * After the ad, paid users receive directly, and unpaid users are first offered the multiplier
     * dialog.
     */
    private void toLoadVideoAd(boolean needVideo) {
        RedPacketAdManager.getInstance().loadRedPacketAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdManager.ActionCallback() {
            @Override
            public void close() {

            }

            @Override
            public void next() {
                if (mRedPacketInfo.hasPaid()) {
                    toReceive(needVideo);
                } else {
                    showMultiDialog(needVideo);
                }
            }
        });
    }

    /**
     * After the ad, the skip is recorded and persisted, and the receive dialog reopens with video
     * required.
     */
    private void toLoadVideoAdSkip() {
        RedPacketAdManager.getInstance().loadRedPacketAdUnmock(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new RedPacketAdManager.ActionCallback() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void next() {
                        setHasSkip(true);
                        showReceiveDialog(true);
                    }
                });
    }

    /**
     * checkNext makes the next observed response open a follow-up dialog.
     */
    private void toReceive(boolean needVideo) {
        model.receive(needVideo);
        checkNext = true;
    }

    /**
     * initIntent runs before the first load so initData can read from. Observing after the request
     * loses nothing, because LiveData gives a new observer the latest value it holds.
     */
    @Override
    public void initView() {
        mContext = this;
        helper = new QjRedPacketTopHelper(this, binding);
        dialogHelper = new RedPacketDialogHelper(this);
        ImmersiveUtils.setImmersive(this, false, true);
        StatusBarHelper.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setBgColor(R.color.app_theme_transparent).setLeftColor(R.color.white).setTitleColor(R.color.white);
        model = new ViewModelProvider(this).get(QjRedPacketModel.class);

        if (FeatureSwitch.isRegulationEnabled()) {
            binding.regulation.setVisibility(View.VISIBLE);
        } else {
            binding.regulation.setVisibility(View.GONE);
        }

        binding.scrollView.setOnScrollChanged(new QjMyScrollView.ScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // At the top the title bar is transparent and untitled. Once scrolled it gets a
                // solid background and a title.
                if (t == 0) {
                    binding.commonTitleLayout.setBgColor(R.color.app_theme_transparent).setTitleText("");
                } else {
                    binding.commonTitleLayout.setBgColor(R.color.color_f5412f).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onTouch(boolean isTouch) {

            }
        });
        initIntent();
        model.getRedPacketInfo();
        initObserver();
        initListener();
        checkToken();
        EventBusLifecycleKt.bindEventBus(this);
    }

    /**
     * With needVideo it records the skip and reopens the receive dialog with video. Without it, it
     * receives directly through the model. That direct call does not set checkNext, so no
     * follow-up dialog appears.
     */
    public void loadAdVideoBack(boolean needVideo) {
        RedPacketAdManager.getInstance().loadRedPacketAdWithMock(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), needVideo,
                new RedPacketAdManager.ActionCallback() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void next() {
                        if (needVideo) {
                            setHasSkip(true);
                            showReceiveDialog(true);
                        } else {
                            model.receive(false);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        back(() -> {
            super.onBackPressed();
        });
    }

    /**
     * paidCardPaySuccess reads the info already held, not the reload started just before it,
     * because that reload has not returned yet.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        model.getRedPacketInfo();
        paidCardPaySuccess();
    }

    /**
     * Runs the receive deferred by the multiplier purchase and the refresh requested before the
     * web page. Each flag is reset so it acts once.
     */
    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjRedPacketStatisticHelper.redPacketPageShow();
        if (needToReceive) {
            toReceive(currentHasSkip);
            this.currentHasSkip = false;
            this.needToReceive = false;
        }
        if (needToRefresh) {
            model.getRedPacketInfo();
            needToRefresh = false;
        }

        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errCode) {

            }
        });
        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ResultCallbackHelper.onFailed(this, errCode, errMsg);
            }
        });
    }


    /**
     * Does nothing until data and the dialog helper exist. When receiving is enabled, confirm
     * receives without video. Otherwise the unlock dialog requires video.
     */
    public void paidCardPaySuccess(){
        if(dialogHelper == null || mRedPacketInfo == null){
            return;
        }
         if(mRedPacketInfo.enableReceive()){
             dialogHelper.showReceiveDialog(new RedPacketDialogHelper.Callback2() {
                 @Override
                 public void onConfirmed(@NonNull Dialog dialog) {
                     loadAdVideoBack(false);
                     dialog.dismiss();
                 }
             }, mRedPacketInfo);
         }else{
             dialogHelper.showUnmockDialog(new RedPacketDialogHelper.Callback2() {
                 @Override
                 public void onConfirmed(@NonNull Dialog dialog) {
                     loadAdVideoBack(true);
                     dialog.dismiss();
                 }
             } , mRedPacketInfo);
         }
    }
    @Subscriber(mode = ThreadMode.MAIN)
    public void onShoppingVipPaySuccessEvent(QjShoppingVipPaySuccessEvent event) {
        model.getRedPacketInfo();
    }

    public interface BackCallback {
        void run();
    }

    /**
     * Called by a packet view when its packet can be received.
     */
    @Override
    public void receive(boolean needVideo) {
        showReceiveDialog(needVideo);
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Marks the next packet view as skipped. Index 0 has no case, and it only ever sets true, so
     * views already marked stay marked until initData sets their data again.
     */
    public void resetPacketView() {
        if (hasSkip) {
            if (nextIndex == 1) {
                binding.packetTwo.setHasSkip(true);
            } else if (nextIndex == 2) {
                binding.packetThree.setHasSkip(true);
            } else if (nextIndex == 3) {
                binding.packetFour.setHasSkip(true);
            } else if (nextIndex == 4) {
                binding.packetFive.setHasSkip(true);
            }
        }
    }

    /**
     * Loads the persisted skip state and updates the packet views to match.
     */
    public void resetHasSkip() {
        hasSkip = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        resetPacketView();
    }

    /**
     * Keeps the field and the stored value in step, then updates the packet views.
     */
    public void setHasSkip(boolean hasSkip) {
        this.hasSkip = hasSkip;
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSkip);
        resetPacketView();
    }

    /**
     * Called by a packet view whose packet is not yet due.
     */
    @Override
    public void waitToReceive() {
        showSkipDialog();
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Cleared at the end of the first render that gets past the five-packet check.
     */
    public boolean isFirst = true;
}
