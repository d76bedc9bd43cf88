/*
 * Feeds the app a config section in two ways, through the WeatherServer and through ConfigLoader
 * directly, and reads the result back through FeatureSwitch. serverWithConfig merges a config
 * object into the test weather data and sets the server property. With it, the first test shows
 * that the config fetched at start-up turns the video tab off. The second test calls applyConfig
 * with Base64-encoded JSON, then with broken input, then calls loadCachedConfig. This shows that a
 * switch absent from the config keeps its default and that a refused config leaves the last good
 * values in place.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.video.fragment.QjVideoFragment;
import com.obbevex.main.main.activity.QjMainActivity;
import com.taldalin.stub.server.WeatherData;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import unnamed.ConfigLoader;
import unnamed.FeatureSwitch;

/** The app's switches come from the config the server sends at the start (config switches). */
@RunWith(RobolectricTestRunner.class)
public class ServedConfigTest {

    /** the run's weather data with a "config" section ({"gp": ..., "sp": switches}) */
    static WeatherServer serverWithConfig(String switches) throws Exception {
        // The data file is parsed into a tree so a "config" member can be added without changing
        // the file.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/weather-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // switches is pasted in as raw JSON text and must itself be an object; for example,
        // {"videoTab":0} yields {"gp":{},"sp":{"videoTab":0}}.
        root.add("config", JsonParser.parseString("{\"gp\":{},\"sp\":" + switches + "}"));
        // WeatherData reads the edited tree back from its string form.
        WeatherServer server = WeatherServer.start(0, new WeatherData(new StringReader(root.toString())));
        System.setProperty("tianqi.server", server.url());
        return server;
    }

    @Test
    public void servedSwitchTurnsTheVideoTabOff() throws Exception {
        WeatherServer server = serverWithConfig("{\"videoTab\":0}");
        try {
            QjMainActivity main = (QjMainActivity) AppStartTest.startToMainScreen();
            // contains matches a whole logged entry, so the log must hold one equal to "config "
            // exactly; the message lists all requests otherwise.
            assertTrue("config asked at the start: " + server.requests(), server.requests().contains("config "));
            // videoTab 0 turns the video switch off, while luck draw, absent from the served
            // switches, stays on.
            assertFalse(FeatureSwitch.isVideoTabEnabled());
            assertTrue(FeatureSwitch.isLuckDrawEnabled());
            // every tab's page opens, and none is the video page (MainScreenTest shows it without the switch)
            for (int i = 0; i < AppStartTest.tabs(main).size(); i++) {
                AppStartTest.tabs(main).get(i).performClick();
                AppStartTest.idle(1);
            }
            // The failure message lists the tab titles that were shown.
            assertTrue(AppStartTest.tabTitles(main).toString(),
                    main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof QjVideoFragment));
        } finally {
            server.stop();
        }
    }

    /**
     * Base64 of the UTF-8 bytes, the form applyConfig takes in the test below; for example, "{}"
     * becomes "e30=".
     */
    private static String encoded(String config) {
        return Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void absentSwitchKeepsItsDefaultAndABrokenConfigKeepsTheLastGoodOne() throws Exception {
        ConfigLoader loader = ConfigLoader.getInstance();
        // This config turns voiceTab off, turns aolt on and sets countdownSeconds to 5, and leaves
        // videoTab out.
        loader.applyConfig(encoded("{\"gp\":{},\"sp\":{\"voiceTab\":0,\"aolt\":1,\"countdownSeconds\":5}}"));
        assertFalse(FeatureSwitch.isVoiceTabEnabled());
        assertTrue("a first-commit switch read alike", FeatureSwitch.isAolt());
        // countdownStart() and, further down, getCountdownSeconds() both report the 5 from this
        // config.
        assertEquals(5, FeatureSwitch.countdownStart());
        assertTrue("absent from the config: its default", FeatureSwitch.isVideoTabEnabled());
        // Whether applyConfig throws or returns on broken input, the test goes on to the cache
        // check.
        try {
            loader.applyConfig(encoded("not json"));
        } catch (Exception expected) {
            // the broken config is refused
        }
        // Reloading from the cache must give back the first config's values, not the defaults.
        loader.loadCachedConfig();
        assertFalse("the last good config stands", FeatureSwitch.isVoiceTabEnabled());
        assertEquals(5, FeatureSwitch.getCountdownSeconds());
    }
}
