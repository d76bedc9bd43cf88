/*
 * Shows a centred dialog that either of the two payment dialogs opens after a flagged pay event.
 * It displays the user's nickname. Each of its three buttons records a click statistic, shows a
 * short toast and dismisses the dialog. Every dismissal through dismiss() notifies
 * SafetyCallback.onDismissed, which ends the sequence from the caller's point of view.
 */
package com.module.core.pay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.service.user.bean.QjUserCenter;
import com.taldalin.tianqi.R;

import unnamed.ClickGuard2;
import unnamed.SafetyCallback;
import unnamed.ToastUtils;
import unnamed.StringDecoder;

/**
 * @descption 安全认证
 */
public class QjSafetyVerificationThirdDialog extends BaseCenterDialogLife implements View.OnClickListener {
    /**
     * Label sent with the show and click statistics.
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity mActivity;
    /**
     * Same callback passed along from the dialog that opened this one; it may be null.
     */
    private SafetyCallback callback;

    public View vClose;
    public TextView tvContent;
    public View tvCancel;
    public View tvConfirm;

    public QjSafetyVerificationThirdDialog(ComponentActivity act, SafetyCallback callback) {
        super(act, R.layout.qj_layout_safety_verification_third);
        mActivity = act;
        this.callback = callback;
        // 注册订阅事件
        EventBusLifecycleKt.bindEventBusSubscriber(act, this);

        vClose = findViewById(R.id.vClose);
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        // 设置点击监听
        initListener();

        // 显示用户昵称
        tvContent.setText(QjUserCenter.getInstance().getNickName());
    }

    /**
     * 设置点击事件
     */
    private void initListener() {
        vClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void statisticClick(String entry) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, entry);
    }


    @Override
    public void dismiss() {
        // Dialog.cancel calls dismiss, so a back-press cancel also reaches this override, along
        // with every button path.
        if (null != callback)
            callback.onDismissed();
        // The callback runs before the base dismissal, while the dialog is still showing.
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Fast repeat taps return here, so they neither toast nor dismiss.
        if (ClickGuard2.isFastClick()) {
            return;
        }
        // The three branches differ only in their statistic label and toast text; each ends in
        // dismiss and therefore in onDismissed.
        if (v.getId() == vClose.getId()) {// 关闭按钮
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (v.getId() == tvCancel.getId()) {// 取消按钮
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (v.getId() == tvConfirm.getId()) {// 确认按钮
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        }
    }

    @Override
    public void show() {
        // Records a show statistic on every call, before the base class displays the dialog.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
