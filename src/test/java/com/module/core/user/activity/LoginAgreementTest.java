/*
 * Runs both pages under Robolectric and reads back only what a user would see. Taps are followed
 * by idling the main looper, so posted work, such as showing a dialog, runs before the check.
 * Dialogs are found through ShadowDialog.getLatestDialog, which holds the last dialog shown in the
 * run. The private text search walks a dialog's whole decor view because the test does not depend
 * on which child holds the message.
 */
package com.module.core.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.core.user.event.QjAuthEvent;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

/**
 * Login page: WeChat sign-in asks for the agreement first; once agreed, it goes to WeChat (here: not installed).
 * Binding page: an authorization without a stored code ends the page's loading.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAgreementTest {

    @Test
    public void wechatLoginNeedsAgreementThenWechat() {
        // as QjUserServiceImpl.startLoginActivity builds it; both extra keys are hidden strings, here ""
        Bundle extras = new Bundle();
        extras.putString("", "test");
        extras.putInt("", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjLoginActivity.class).putExtras(extras);
        // setup() runs create, start and resume, so the layout exists and click listeners are set
        // before the first tap.
        QjLoginActivity page = Robolectric.buildActivity(QjLoginActivity.class, intent).setup().get();

        page.findViewById(R.id.login_wx_login_rlyt).performClick();
        // Without idling, a dialog posted to the main thread would not yet be shown, and
        // getLatestDialog could return null.
        ShadowLooper.idleMainLooper();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("agreement dialog shown", agreement != null && agreement.isShowing());
        assertEquals(page.getString(R.string.qj_protocol_title),
                ((TextView) agreement.findViewById(R.id.os_dialog_title)).getText().toString());
        // Dismissing it makes the later isShowing check meaningful, since only a newly shown
        // dialog can pass it.
        agreement.dismiss();

        // The ticked checkbox is the precondition under which the same row skips the agreement and
        // goes on towards WeChat.
        page.findViewById(R.id.login_protocal_checkbox).performClick();
        page.findViewById(R.id.login_wx_login_rlyt).performClick();
        ShadowLooper.idleMainLooper();
        Dialog wechat = ShadowDialog.getLatestDialog();
        // The reference inequality proves the second tap produced a new dialog rather than leaving
        // the dismissed agreement as the latest one.
        assertTrue("a new dialog shown", wechat != agreement && wechat.isShowing());
        // Robolectric's package manager has no WeChat app installed, so this path must end in the
        // not-installed message.
        assertTrue("WeChat-not-installed dialog",
                hasText(wechat.getWindow().getDecorView(), page.getString(R.string.qj_wx_not_installed)));
    }

    @Test
    public void bindWithoutAStoredCodeEndsItsLoading() {
        QjBindWechatActivity page = Robolectric.buildActivity(QjBindWechatActivity.class).setup().get();
        // The event carries true with an empty code, and the page is expected to react by hiding
        // its loading layout.
        EventBus.getDefault().post(new QjAuthEvent(true, ""));
        // The event bus may hand the event to the main thread, so the looper is idled before the
        // visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.findViewById(R.id.login_loading_clyt).getVisibility());
    }

    /**
     * Depth-first search that returns true at the first TextView whose characters equal the text;
     * views that are neither text nor groups give false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
