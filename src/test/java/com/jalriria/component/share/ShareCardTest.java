/*
 * Checks the share flow under Robolectric, from the share call to the shared image. An HTTP server
 * is started with the weather fixture plus a share block of two reminders, and its URL is
 * published through a system property. The helper runs only while that server is up. It asks the
 * share service found through ARouter to share a filled weather entity, then opens the share page
 * from the intent that call started. It waits for the served slogans, clicks the QQ entry, and
 * checks that the newly recorded share holds a bitmap exactly the size of the card view.
 */
package com.jalriria.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.component.share.activity.QjShareActivity;
import com.taldalin.stub.server.WeatherData;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Share: the share service opens the share page with the weather card and the served slogans; the card is
 * drawn and handed to the share stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {

    @Test
    public void theWeatherCardIsDrawnAndHandedToTheShareService() throws Exception {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/weather-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // The share block is added to the parsed fixture in memory; its first reminder is expected
        // in share_app_content and its second in share_app_desc.
        root.add("share", JsonParser.parseString("{\"reminders\":[\"晴天出门走走\",\"来自天气的分享\"]}"));
        WeatherServer server = WeatherServer.start(0, new WeatherData(new StringReader(root.toString())));
        System.setProperty("tianqi.server", server.url());
        try {
            shareTheCard();
        } finally {
            // Stopping in finally releases the server even when an assertion in the helper fails.
            server.stop();
        }
    }

    private void shareTheCard() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        QjShareEntity weather = new QjShareEntity();
        weather.cityName = "北京";
        weather.date = "12月14日 周一";
        weather.temperature = "23";
        weather.skycon = "CLEAR_DAY";
        weather.skyconDesc = "晴";
        weather.wind = "东风3级";
        weather.aqi = "42";
        weather.isLocation = true;
        // A bare activity set up by Robolectric serves as the starting point, so the intent the
        // share call starts can be read from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The share call is expected to start an activity from the given one; the next line takes
        // that started intent and builds the share page with it.
        ARouter.getInstance().navigation(QjShareServerDelegate.class).share(from, weather);

        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        QjShareActivity page = Robolectric.buildActivity(QjShareActivity.class, intent).setup().get();
        View card = page.findViewById(R.id.share_cardview);
        assertEquals("北京", ((TextView) page.findViewById(R.id.share_weather_cityname)).getText().toString());
        assertEquals("23", ((TextView) page.findViewById(R.id.share_weather_temp)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_weather_location_tips).getVisibility());
        TextView slogan = page.findViewById(R.id.share_app_content);
        // Polls up to 50 times, 100 ms apart (about five seconds), draining the main looper each
        // round, because the slogans reach the page only after the served data has been fetched
        // and posted back.
        for (int i = 0; i < 50 && slogan.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("晴天出门走走", slogan.getText().toString());
        assertEquals("来自天气的分享", ((TextView) page.findViewById(R.id.share_app_desc)).getText().toString());

        // the QQ client, under its hidden (here empty) package name
        PackageInfo qq = new PackageInfo();
        qq.packageName = "";
        Shadows.shadowOf(app.getPackageManager()).installPackage(qq);
        // The recorded-share list is counted first, so the checks below look only at the entry
        // this click adds, whatever was recorded before.
        int before = ShareAction.shared().size();
        page.findViewById(R.id.share_qq_llyt).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(before + 1, ShareAction.shared().size());
        ShareAction shared = ShareAction.shared().get(before);
        assertEquals(SHARE_MEDIA.QQ, shared.getPlatform());
        // The shared media is cast to UMImage and its source to Bitmap, so the test expects the
        // share to carry an in-memory bitmap rather than a file or URL.
        Bitmap image = (Bitmap) ((UMImage) shared.getMedia()).getSource();
        // A positive width shows the card was laid out; the two size checks then tie the shared
        // bitmap to the card's own width and height.
        assertTrue(card.getWidth() > 0);
        assertEquals(card.getWidth(), image.getWidth());
        assertEquals(card.getHeight(), image.getHeight());
    }
}
