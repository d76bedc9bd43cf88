package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBinding;
import com.module.core.vm.QjComplainModel;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.event.Qj29PayEndEvent;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DialogFinishListener;
import unnamed.ClickGuard2;
import unnamed.AdLoader;
import unnamed.StatusBarHelper;
import unnamed.ServiceLocator2;
import unnamed.ImmersiveUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.ResultCallbackHelper;
import unnamed.ToastUtil;
import unnamed.RequestCallback;

@Route(path = "/feedbackPay/user")
public class QjFeedbackActivity extends BaseBusinessActivity<QjActivityFeedbackLayoutBinding> implements View.OnClickListener {

    /**
     * Created in initData. Its complain LiveData is the only ViewModel output this screen reacts
     * to.
     */
    private QjComplainModel mComplainModel; //意见反馈投诉的ViewModel
    private final int MIN_TEXT_CONTENT_COUNT = 5;   //意见反馈内容文字最小字数

    @Override
    public void initView() {
        //设置状态栏样式，状态栏颜色和字体颜色
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent),0);
        ImmersiveUtils.setImmersiveMode(this,true,true);
        // Registering here pairs with the unregister in onDestroy. Without it, on29PayEndEvent
        // would never be delivered.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);            //创建意见反馈的ViewModel
        // The title and listeners are set before the observer is attached. None of them depends on
        // the ViewModel's data.
        initTitle();
        initListener();
        initObserverListener();
    }

    private void initListener() {
        //设置点击事件
        binding.feedbackNoWant.setOnClickListener(this);    //不用了
        binding.feedbackHowPay.setOnClickListener(this);    //怎么付费?
        binding.feedbackPrice.setOnClickListener(this);     //价格
        binding.feedbackMoney.setOnClickListener(this);     //红包
    }

    //订阅观察者
    private void initObserverListener() {
        //意见反馈成功
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty or null result is ignored. Only a non-empty string closes the page.
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }

    private void initTitle() {
        binding.feedbackCommontitle.setTitleBackground(R.color.transparent)
        .setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(StringDecoder.decode(new byte[]{},new byte[]{})).getBackImageView()
                .setImageResource(R.mipmap.common_icon_back);
        // The back icon is made visible explicitly, and its handler only finishes this activity.
        binding.feedbackCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.feedbackCommontitle.setSpecialLeftFinish(() -> {

            finish();

        });
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread whichever thread
     * posted the event.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The tap is passed to Tracker before the fast-click check, so even taps that are dropped
        // as too fast are recorded.
        Tracker.onClick(v);
        int id = v.getId();

        // Repeated taps inside ClickGuard2's window are ignored, which keeps an action and its
        // statistic from firing twice.
        if (ClickGuard2.isFastClick()){
            return;
        }
        // Each branch reports huafeiPaidFeedbackClick with its own decoded label, so the four
        // options can be told apart in the statistics.
        if (id == binding.feedbackNoWant.getId()) {
            //点击不用了
            ToastUtil.showToast(StringDecoder.decode(new byte[]{},new byte[]{}));
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (id == binding.feedbackHowPay.getId()) {
            //点击怎么付费
            WeChatFactory.openWeChat(this,this);
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (id == binding.feedbackPrice.getId()) {
            //点击价格
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            // The service lookup can return null. The auth request is then skipped, but the click
            // statistic below is still recorded.
            if (userService != null) {
                userService.requestUserAuth(this, StringDecoder.decode(new byte[]{},new byte[]{}), new DialogFinishListener() {
                    @Override
                    public void onFinish() {
                    }
                });
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (id == binding.feedbackMoney.getId()) {
            //点击红包
            QjRedPacketService redPacketService = ServiceLocator2.getInstance().getService(QjRedPacketService.class);
            // The same null guard applies here. The red-packet request may be skipped while the
            // statistic is still sent.
            if (redPacketService != null) {
                redPacketService.receiveRedPacket(this, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the EventBus from holding a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, so returning to this page counts as another show.
        QjUserPayStatisticHelper.huafeiPaidFeedbackShow();

        //申请配置
        ConfigLoader.getInstance().fetchConfig(this,new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        //申请广告
        AdLoader.getInstance().loadAd(this, "",new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
ResultCallbackHelper.handleFailed(this,errCode, errMsg);
            }
        });
    }
}
