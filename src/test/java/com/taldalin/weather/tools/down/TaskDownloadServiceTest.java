/*
 * Builds a 250,000-byte file and serves it through a local weather server whose JSON fixture gets
 * an extra files entry mapping the file name to its path. It then runs QjDownIntentService's
 * handler directly for the file's URL and waits for the saved copy under DownloadTask's download
 * directory. The test compares the bytes and checks that the server logged the file request. A
 * second download of the same URL must add no request.
 */
package com.taldalin.weather.tools.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldalin.stub.server.WeatherData;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/** The second download service: its task saves a served file; a file already there is not fetched again. */
@RunWith(RobolectricTestRunner.class)
public class TaskDownloadServiceTest {

    /**
     * Builds the service with Robolectric and calls onHandleIntent on the test thread itself, so
     * no service worker thread is involved.
     */
    private static void download(Application app, String url) {
        // the download intent: action and extras under their hidden (here empty) names
        Intent intent = new Intent(app, QjDownIntentService.class).setAction("").putExtra("", url);
        Robolectric.buildIntentService(QjDownIntentService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void servedFileIsSavedOnceByTheTask() throws Exception {
        byte[] apk = new byte[250_000];
        for (int i = 0; i < apk.length; i++) {
            // Byte i is the low 8 bits of i * 13, so the content is not uniform; for example i =
            // 20 gives 260, which is stored as 4.
            apk[i] = (byte) (i * 13);
        }
        File source = File.createTempFile("tianqi-4.0.0", ".apk");
        Files.write(source.toPath(), apk);
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/weather-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject files = new JsonObject();
        files.addProperty("tianqi-4.0.0.apk", source.getAbsolutePath());
        root.add("files", files);
        WeatherServer server = WeatherServer.start(0, new WeatherData(new StringReader(root.toString())));
        try {
            Application app = RuntimeEnvironment.getApplication();
            String url = server.url() + "files/tianqi-4.0.0.apk";
            download(app, url);
            // the file is named after the download's title, which shares the URL's hidden key
            File saved = new File(DownloadTask.getDownloadDir(app), url);
            // Waits until the file exists at full length, for up to 100 rounds of a 50 ms sleep
            // plus a main-looper drain.
            for (int i = 0; i < 100 && !(saved.exists() && saved.length() == apk.length); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            assertTrue(server.requests().contains("file /files/tianqi-4.0.0.apk"));

            // The request count is taken before the second download; an unchanged count shows the
            // existing full file was kept without another fetch.
            int requests = server.requests().size();
            download(app, url);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals("a completed file is not fetched again", requests, server.requests().size());
        } finally {
            server.stop();
        }
    }
}
