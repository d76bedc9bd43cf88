/*
 * Checks that QjVoiceActivity puts a QjVoiceFragment into its container and that the fragment's
 * request reaches a local WeatherServer. It then checks that recreating the activity still leaves
 * exactly one fragment in that container. The first test polls the server's request log; the
 * second needs no server and counts fragments by container id after recreate().
 */
package com.module.voicenew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.module.voicenew.fragment.QjVoiceFragment;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/** New voice page: the activity adds the voice fragment, which asks the server for the voice words. */
@RunWith(RobolectricTestRunner.class)
public class VoiceNewPageTest {

    @Test
    public void pageShowsVoiceFragmentThatRequestsWords() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        // Set before the page is built, so the fragment's request goes to the local server.
        System.setProperty("tianqi.server", server.url());
        try {
            // The request check below looks for "type=1", the same value this extra carries.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjVoiceActivity.class).putExtra("", "1");
            QjVoiceActivity page = Robolectric.buildActivity(QjVoiceActivity.class, intent).setup().get();
            assertTrue("voice fragment added",
                    page.getSupportFragmentManager().getFragments().get(0) instanceof QjVoiceFragment);
            boolean asked = false;
            for (int i = 0; i < 100 && !asked; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // The whole log is searched as one string, so any request containing "type=1"
                // counts.
                asked = server.requests().toString().contains("type=1");
            }
            assertTrue("voice words requested: " + server.requests(), asked);
        } finally {
            server.stop();
        }
    }

    /** The page recreated (rotation, process restore) keeps one voice fragment in its container. */
    @Test
    public void recreatedPageKeepsOneVoiceFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjVoiceActivity.class).putExtra("", "1");
        ActivityController<QjVoiceActivity> page = Robolectric.buildActivity(QjVoiceActivity.class, intent).setup();
        // recreate() destroys the activity and rebuilds it from saved state, which brings back the
        // fragments the manager held; a second fragment added to the same container would raise
        // the count to 2.
        page.recreate();
        long shown = page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.frame_content).count();
        assertEquals(1, shown);
    }
}
