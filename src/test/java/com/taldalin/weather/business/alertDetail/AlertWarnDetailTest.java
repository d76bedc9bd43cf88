/*
 * Loads home data from a local WeatherServer through QjWeatherModel, takes a home item that
 * carries an alert list, opens the alert detail page for its first alert, and checks that the
 * alert's description is among the page's visible texts. Both tests register a LayoutInflater on
 * the activity's base context before setup, since the expandable text view needs one when the
 * layout is built. The second test checks that QjExpandableTextView shrinks again when short text
 * replaces long text after expanding, and collect walks the view tree to gather the visible texts.
 */
package com.taldalin.weather.business.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.taldalin.weather.main.bean.item.QjHomeItemBean;
import com.taldalin.weather.main.fragment.mvvm.bean.QjResponseData;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.taldalin.weather.widget.QjExpandableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Alert detail: the home card's alert list, as the server gives it, opens the alert detail page. */
@RunWith(RobolectricTestRunner.class)
public class AlertWarnDetailTest {

    @Test
    public void homeAlertOpensDetailWithServedAlert() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The model is built on the home activity's application and fetches data for a city
            // given only an area code and a name.
            QjWeatherModel model = new QjWeatherModel(home.getApplication());
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("110101");
            city.setCityName("东城区");
            model.requestData(home, city);
            QjHomeItemBean homeItem = null;
            // Up to 150 polls of 100 ms each; the response list holds mixed item types, and the
            // last home item with a non-null warnList is kept.
            for (int i = 0; i < 150 && homeItem == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                QjResponseData response = model.getResponseData().getValue();
                if (response != null && response.getList() != null) {
                    for (Object item : response.getList()) {
                        if (item instanceof QjHomeItemBean && ((QjHomeItemBean) item).warnList != null) {
                            homeItem = (QjHomeItemBean) item;
                        }
                    }
                }
            }
            assertNotNull("home card with its alerts", homeItem);
            // The list must not be empty, since index 0 is opened below.
            assertTrue(homeItem.warnList.size() > 0);

            // as the home card's alert icon does
            QjAlertWarnDetailActivity.launch(home, 0, homeItem.warnList, homeItem.warnList.get(0).areaCode);
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(QjAlertWarnDetailActivity.class.getName(), intent.getComponent().getClassName());
            // The controller is built without setup first, so the inflater can be registered on
            // its base context before create builds the layout.
            ActivityController<QjAlertWarnDetailActivity> controller = Robolectric.buildActivity(QjAlertWarnDetailActivity.class, intent);
            // the alert text view asks for the layout inflater under its hidden (here: empty) name
            ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
            context.setSystemService("", LayoutInflater.from(controller.get()));
            Activity detail = controller.setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            List<String> texts = new ArrayList<>();
            collect(detail.getWindow().getDecorView(), texts);
            System.out.println("alert detail shows: " + texts);
            // The description of alert 0 must appear among the visible texts; the list is printed
            // and also used as the failure message.
            assertTrue(texts.toString(), texts.contains(homeItem.warnList.get(0).getDescription()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void newTextAfterExpandingGetsItsOwnHeight() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService("", LayoutInflater.from(controller.get()));
        Activity activity = controller.setup().get();
        // Built in code rather than inflated, so onFinishInflate is called by hand to run the
        // view's post-inflation setup.
        QjExpandableTextView text = new QjExpandableTextView(activity, null);
        text.onFinishInflate();
        FrameLayout parent = new FrameLayout(activity);
        // A fixed width of 600 with wrap-content height, so the height follows the number of text
        // lines.
        parent.addView(text, new FrameLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(parent);
        // Twelve lines, expanded by a click on the toggle; the expanded height is then recorded.
        text.setText("1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        text.toggleView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int expanded = text.getHeight();
        text.setText("one line");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("expandable text: expanded " + expanded + ", one line " + text.getHeight());
        // One line must take less than half the expanded height, for example under 240 if the
        // expanded height was 480, so a height kept from the expanded state fails.
        assertTrue(text.getHeight() + " of " + expanded, text.getHeight() < expanded / 2);
    }

    private static void collect(View view, List<String> out) {
        // isShown is true only when this view and all its ancestors are visible, so hidden texts
        // are left out; TextView subclasses such as buttons are included.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth first over all children, so texts are collected in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
