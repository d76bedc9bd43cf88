/*
 * onCreate and onNewIntent both pass the launching Intent to handle, which gives it to the shared
 * IWXAPI from WeChatFactory; the SDK then calls onReq or onResp. Every branch here ends in finish:
 * an Intent the SDK does not take, an exception, any request or any answer.
 */
package com.taldalin.tianqi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.core.user.event.QjAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

import unnamed.MmkvStore;

/**
 * The page WeChat answers to (it must be {@code <app package>.wxapi.WXEntryActivity}). An authorization
 * answer keeps its code for the sign-in request and is posted as {@link QjAuthEvent}; then the page closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest WeChat answer.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            if (!WeChatFactory.getApi(this).handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // Success needs ERR_OK and a non-empty code; a cancel or denial posts false with a
            // null code.
            boolean ok = auth.errCode == BaseResp.ErrCode.ERR_OK && auth.code != null && !auth.code.isEmpty();
            if (ok) {
                // Saved before the post, so a listener can already read the code from MMKV.
                MmkvStore.putString2(MmkvStore.configKeyB, auth.code);
            }
            EventBus.getDefault().post(new QjAuthEvent(ok, ok ? auth.code : null));
        }
        finish();
    }
}
