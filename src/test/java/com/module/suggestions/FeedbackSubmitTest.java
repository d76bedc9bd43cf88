/*
 * Submits the help page's feedback form against a stub server and checks that one feedback message
 * arrives carrying the reason, the contact and the phone model. A second test checks that a reason
 * under five characters starts no submit service. The form starts QjFeedBackSubmitService rather
 * than sending anything itself, so the test finds that intent among the application's started
 * services and runs onHandleIntent by hand. The @Before step resets the click guards' static
 * times, since otherwise their state would carry from one test to the next.
 */
package com.module.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;
import com.obbevex.main.modules.feedback.mvp.widght.QjFeedBackView;
import com.obbevex.main.modules.feedback.service.QjFeedBackSubmitService;
import com.service.feedback.QjHelperFeedbackService;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;

import unnamed.ClickGuard2;
import unnamed.RepeatClickGuard;

/** Help and feedback: the feedback form of the help page is submitted to the feedback server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitTest {

    /**
     * Each test clicks as the first click of a fresh process (as each test class has, see the pom): the submit
     * button's guards drop a click within 800 ms of their last one, and the tests of this class share one process.
     */
    @Before
    public void forgetTheClicksOfEarlierTests() throws Exception {
        // setLong with a null target works only on a static field, so this clears the one value
        // that every user of ClickGuard2 shares.
        Field lastClickTime = ClickGuard2.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0L);
        // RepeatClickGuard keeps its time in a plain static field, so it is reset directly.
        RepeatClickGuard.lastCallTime = 0L;
    }

    /** the submit service the form started (the app's own start services come first) */
    private static Intent submitStarted(Application app) {
        // Drains the application's started-service queue in order, skipping services the app
        // started on its own, and returns the first submit service. Each read consumes the intent,
        // so a second call never sees the same one.
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (QjFeedBackSubmitService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void feedbackFromTheHelpPageReachesTheServer() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Routes through ARouter to the feedback service, which starts the help page from the
            // settings activity; the intent is then taken from that activity's shadow.
            ARouter.getInstance().navigation(QjHelperFeedbackService.class).openFeedback(settings);
            Intent open = Shadows.shadowOf(settings).getNextStartedActivity();
            assertEquals(QjHelperAndFeedbackActivity.class.getName(), open.getComponent().getClassName());
            QjHelperAndFeedbackActivity page = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class, open).setup().get();
            FrameLayout holder = page.findViewById(R.id.feedback_view);
            // The form must be the first child of the feedback_view holder; the cast fails at once
            // if the page puts something else there.
            QjFeedBackView form = (QjFeedBackView) holder.getChildAt(0);

            // This reason has ten characters, so it passes the form's length check, unlike the
            // second test's three-character text.
            form.editReason.setText("定位城市不对，请修正");
            form.editInfo.setText("13800000000");
            form.btnSubmit.performClick();
            // A null here means the click was dropped by a guard or by the length check, or the
            // form never reached its service.
            Intent submit = submitStarted(app);
            assertNotNull("the form started its submit service", submit);
            // The service is created and its onHandleIntent is run on this thread with the
            // captured intent, so the upload happens inside the test.
            QjFeedBackSubmitService service = Robolectric.buildIntentService(QjFeedBackSubmitService.class, submit).create().get();
            service.onHandleIntent(submit);

            List<String> received = server.services().received();
            // The upload may finish on another thread, so the list is polled every 100 ms for up
            // to about ten seconds.
            for (int i = 0; i < 100 && received.isEmpty(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                received = server.services().received();
            }
            // Exactly one entry is expected: a submit sent twice by the click would show up as
            // two.
            assertEquals(received.toString(), 1, received.size());
            String feedback = received.get(0);
            assertTrue(feedback, feedback.startsWith("feedback ") && feedback.contains("定位城市不对，请修正"));
            // The quoted machineType key must be present in the sent body, which proves the phone
            // model was attached.
            assertTrue("contact and phone model sent: " + feedback,
                    feedback.contains("13800000000") && feedback.contains("\"machineType\""));
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackShorterThanFiveCharactersIsNotSent() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The form is built bare in a plain activity because the length check runs before any
        // service or server is needed, so no stub server is started.
        QjFeedBackView form = new QjFeedBackView(page);
        page.setContentView(form);
        form.editReason.setText("太短了");
        form.btnSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // submitStarted drains the whole queue, so null here means no submit service was started
        // at all.
        assertEquals("no submit service started", null, submitStarted(page.getApplication()));
        // A rejected reason must not leave the button disabled, or the user could not retry after
        // typing more.
        assertEquals("the button stays usable", true, form.btnSubmit.isClickable());
    }
}
