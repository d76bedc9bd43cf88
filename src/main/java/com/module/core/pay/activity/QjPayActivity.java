/*
 * Standalone payment chooser screen. initView works out the pay type from the launch extras, hides
 * payment rows whose method is disabled, and hands the layout binding to a PayDialogPresenter
 * together with a listener. On success the listener either posts a QjMapPaySuccessEvent or
 * delegates to the user service, depending on the pay type. It then clears AppState.paying and
 * finishes. Closing finishes the screen and resets the PayManager pay state. onResume repeats the
 * config request and ad load used by the other pay pages.
 */
package com.module.core.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.event.QjMapPaySuccessEvent;
import com.taldalin.tianqi.R;

import org.simple.eventbus.EventBus;

import unnamed.AdLoader;
import unnamed.AppState;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DefaultCallbacks;
import unnamed.AdRequestListener;
import unnamed.PayDialogPresenter;
import unnamed.PayManager;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;

public class QjPayActivity extends BaseBusinessActivity<QjActivityPayLayoutBinding> {

    /**
     * Built once in initView and kept for the activity's lifetime.
     */
    private PayDialogPresenter mPayView = null;

    @Override
    public void initView() {
        // Translucent status bar and a no-animation transition make the screen appear as an
        // overlay.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);

        // Default pay type; it is replaced only when the extras hold a non-null string under the
        // lookup key.
        String payType = StringDecoder.decode(new byte[]{}, new byte[]{});
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String sta = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (sta != null) {
                payType = sta;
            }
        }

        if(!PayManager.getInstance().isWechatPayEnabled()){
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        if(!PayManager.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        // An unchanging copy of payType that the anonymous listener can capture, since payType
        // itself may be reassigned above.
        String selectedPayType = payType;
        mPayView = new PayDialogPresenter(this, binding, "", new AdRequestListener() {
            @Override
            public void onClose() {
                finish();
                PayManager.getInstance().resetPayState();
            }

            @Override
            public void onPaySuccess(int price, String mOutRadeNo) {
                // Only one pay type posts the map event. Any other type goes to QjUserService, and
                // if the service is missing the handling step is skipped but the screen still
                // resets AppState.paying and finishes.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(selectedPayType)) {
                    EventBus.getDefault().post(new QjMapPaySuccessEvent(mOutRadeNo));
                }else{
                    QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
                    if(service != null) {
                        service.handlePaySuccess(QjPayActivity.this);
                    }
                }
                AppState.paying = false;
                finish();
            }
            @Override
            public void onPayFailed(int code) {
                DefaultCallbacks.onPayFailed(this, code);
            }
        }, payType);
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigLoader.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int e) {

            }
        });
        // Ad load failures are forwarded to ResultCallbackHelper; success needs no action.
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
}
