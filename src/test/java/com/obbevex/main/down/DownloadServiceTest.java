/*
 * Exercises the download intent service end to end against a local WeatherServer that serves a
 * generated 300,000-byte file, then checks the notification, the saved bytes and the view intent
 * the service fires. Before each test, startServer builds a fresh server and registers the
 * NotificationManager on the application's base context, so the service's lookup returns the
 * manager whose notifications the test reads; stopServer shuts the server down afterwards.
 * download builds the intent and calls onHandleIntent directly, and waitForDone polls the main
 * looper until a notification without the ongoing flag appears. A separate test checks
 * DownloadDatabase's per-package install failure counter.
 */
package com.obbevex.main.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldalin.stub.server.WeatherData;
import com.taldalin.stub.server.WeatherServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DownloadDatabase;

/** The download service: a file from the server is saved, its notification says done, and it opens. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Filled in startServer with a varying pattern; its length, 300,000, is also the progress
     * maximum and the final progress that the finished notification must report.
     */
    private final byte[] apk = new byte[300_000];
    private WeatherServer server;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void startServer() throws Exception {
        // Each byte is i*17 cut to 8 bits: i=15 gives 255, stored as -1, and i=16 gives 272,
        // stored as 16. The content is therefore not uniform, and a shifted or cut-off copy fails
        // the byte comparison.
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 17);
        }
        // createTempFile adds its own characters to the name; the files map below binds the served
        // name tianqi-3.0.0.apk to this path.
        File file = File.createTempFile("tianqi-3.0.0", ".apk");
        Files.write(file.toPath(), apk);
        // Loads the shared fixture JSON and adds a files object to it, so the server built from it
        // serves the generated file under files/tianqi-3.0.0.apk.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/weather-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject files = new JsonObject();
        files.addProperty("tianqi-3.0.0.apk", file.getAbsolutePath());
        root.add("files", files);
        // Each test reads the address back through server.url(), so no address is fixed here.
        server = WeatherServer.start(0, new WeatherData(new StringReader(root.toString())));
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        // the notification service, under its hidden (here empty) name
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", notifications);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The download intent (action and extras under the hidden, empty names) handled by the service. */
    private void download(String url) {
        Intent intent = new Intent(app, QjDownIntentService.class).setAction("").putExtra("", url);
        // Robolectric creates the service, but onHandleIntent runs on the test thread; the tests
        // then poll for the outcome rather than assuming it is complete on return.
        Robolectric.buildIntentService(QjDownIntentService.class, intent).create().get().onHandleIntent(intent);
    }

    private Notification waitForDone() throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep plus a looper idle, about five seconds. Only the
        // first shown notification is checked, and it counts as done once FLAG_ONGOING_EVENT is
        // cleared, which covers both success and failure.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
            if (!shown.isEmpty() && (shown.get(0).flags & Notification.FLAG_ONGOING_EVENT) == 0) {
                return shown.get(0);
            }
        }
        // null means no finished notification appeared in time; callers assert on it with a
        // message.
        return null;
    }

    @Test
    public void aDownloadSavesTheFileCompletesItsNotificationAndOpensIt() throws Exception {
        String url = server.url() + "files/tianqi-3.0.0.apk";
        download(url);
        Notification done = waitForDone();
        // The server's request log goes into the failure message to show what the service asked
        // for.
        assertNotNull("download finished: " + server.requests(), done);
        // Both progress extras equal 300,000 only if every byte was counted.
        assertEquals(apk.length, done.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(apk.length, done.extras.getInt(Notification.EXTRA_PROGRESS));
        // The finished notification's tap intent carries the saved file's path as an extra, and
        // that file is compared byte for byte with the generated content.
        String path = Shadows.shadowOf(done.contentIntent).getSavedIntent().getStringExtra("");
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(path)));
        // The service also opens the file on its own: a view intent with the APK MIME type on that
        // same path.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/vnd.android.package-archive", opened.getType());
        assertEquals(path, opened.getData().getPath());

        // the same address again: the file is there, so it opens without a second request
        download(url);
        // Only the looper is idled here, since the assertions need the next started activity, not
        // a new notification.
        ShadowLooper.idleMainLooper();
        assertEquals(path, Shadows.shadowOf(app).getNextStartedActivity().getData().getPath());
        // Exactly one request for the file in the whole log shows that the second call reused the
        // saved copy.
        assertEquals(1, server.requests().stream().filter(r -> r.contains("tianqi-3.0.0.apk")).count());
    }

    @Test
    public void aFailedDownloadShowsTheRetryNotification() throws Exception {
        // missing.apk is absent from the files map, so this request fails.
        String url = server.url() + "files/missing.apk";
        download(url);
        Notification failed = waitForDone();
        assertNotNull("failure shown", failed);
        // On failure the tap intent is a service intent carrying the original URL, so a tap starts
        // the download again, and no view intent is started.
        assertEquals(url, Shadows.shadowOf(failed.contentIntent).getSavedIntent().getStringExtra(""));
        assertTrue(Shadows.shadowOf(failed.contentIntent).isServiceIntent());
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anInstallFailureIsCountedForItsOwnApp() throws Exception {
        // Three records, one for weather and two for map, so per-package counting gives 1 and 2.
        DownloadDatabase database = new DownloadDatabase(app);
        database.recordInstallFailure("Weather", "com.example.weather");
        database.recordInstallFailure("Map", "com.example.map");
        database.recordInstallFailure("Map", "com.example.map");
        // Reads the count column straight from the table, keyed by package name.
        String count = "SELECT count FROM install_failed_table_name WHERE app_package_name = ?";
        SQLiteDatabase db = database.openDatabase();
        assertEquals(1, DatabaseUtils.longForQuery(db, count, new String[]{"com.example.weather"}));
        assertEquals(2, DatabaseUtils.longForQuery(db, count, new String[]{"com.example.map"}));
        // Closes the handle that openDatabase returned.
        database.closeDatabase();
    }
}
