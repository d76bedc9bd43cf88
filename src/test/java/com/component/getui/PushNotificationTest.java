/*
 * Runs under Robolectric. It starts push through the service that ARouter finds and checks that
 * the client id reached both the SDK and the app's own push state. It then posts one message
 * through the SDK and reads the shown notification and its click back from Robolectric's shadows.
 */
package com.component.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTNotificationMessage;
import com.obbevex.main.modules.flash.QjLauncherActivity;
import com.service.getui.GetuiSeverDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Push: the app registers with the push SDK, a pushed message shows its notification, a click opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushedMessageShowsItsNotificationAndItsClickOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The delegate is looked up by interface through ARouter, so the test drives the app's own
        // push service.
        GetuiSeverDelegate push = ARouter.getInstance().navigation(GetuiSeverDelegate.class);
        push.initGetui(app);
        String cid = PushManager.getInstance().getClientid(app);
        // The client id has to exist once initGetui returns, since nothing here waits for it.
        assertFalse(cid.isEmpty());
        assertEquals("the client id reached the app's push service", cid, GetuiManager.INSTANCE.getCid());
        assertEquals(cid, push.getCid());

        GTNotificationMessage message = new GTNotificationMessage();
        message.setMessageId("m-1");
        message.setTitle("暴雨蓝色预警");
        message.setContent("今天夜间有大到暴雨，请注意出行安全");
        PushManager.getInstance().sendNotification(app, message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification is read, so the message must have posted one without waiting.
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("暴雨蓝色预警", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今天夜间有大到暴雨，请注意出行安全", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shown.contentIntent.send();
        // Running the main looper lets the delivered click start its activity before the
        // started-activity queue is read.
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the click opened a page", opened);
        assertEquals(QjLauncherActivity.class.getName(), opened.getComponent().getClassName());
    }
}
