/*
 * Tests the in-app upgrade against a stub server whose data is the fixture plus an injected
 * upgrade entry and a served package file. The first test opens the settings dialog through
 * ARouter and waits for the upgrade dialog, then confirms it and captures the silent-download
 * service intent. It runs that intent's onHandleIntent directly and checks that the helper's state
 * reaches 3 and that the saved file equals the served bytes. The second test registers the
 * download service as already running and checks that startSilentDownload starts no second copy.
 * The class-level shadow of ActivityManager returns running services as an ArrayList for both
 * tests.
 */
package com.obbevex.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.IntentService;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.upgrade.bean.OsDownLoadBean;
import com.jalriria.upgrade.services.OsSilentDownloadService;
import com.service.editcity.setting.QjSettingTabCallBackDelegate;
import com.taldalin.stub.server.WeatherData;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApkDownloadUtil;
import unnamed.AppContext;
import unnamed.UpgradeDialogHelper2;

/** Upgrade and download: the settings' upgrade check shows the served version and downloads its package. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpgradeCheckTest.RunningServices.class)
public class UpgradeCheckTest {

    /** Android hands the running services over as an ArrayList, as ApkDownloadUtil.isServiceRunning casts them */
    @Implements(ActivityManager.class)
    public static class RunningServices extends ShadowActivityManager {
        @Implementation
        @Override
        protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
            // Wraps whatever the stock shadow returns, including the list set with setServices in
            // the second test.
            return new ArrayList<>(super.getRunningServices(maxNum));
        }
    }

    @Test
    public void upgradeDialogShowsTheServedVersionAndItsPackageDownloads() throws Exception {
        // 200,000 bytes of the pattern i * 31 cut to a byte, e.g. i = 1 gives 31 and i = 9 gives
        // 279, stored as 23; a truncated or reordered download therefore fails assertArrayEquals.
        byte[] apk = new byte[200_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        // The temporary file's absolute path is served under the files map key tianqi-2.0.0.apk,
        // the same name the upgrade entry's file field gives.
        File file = File.createTempFile("tianqi-2.0.0", ".apk");
        Files.write(file.toPath(), apk);
        // The fixture is read as UTF-8 and parsed into a mutable tree so the upgrade and files
        // entries can be added before the server starts.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/weather-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        root.add("upgrade", JsonParser.parseString("{\"versionCode\":200,\"newVersionName\":\"2.0.0\","
                + "\"changeDesc\":\"新增天气提醒\",\"dialogType\":0,\"file\":\"tianqi-2.0.0.apk\"}"));
        JsonObject files = new JsonObject();
        files.addProperty("tianqi-2.0.0.apk", file.getAbsolutePath());
        root.add("files", files);
        // The server is built from in-memory WeatherData holding the edited tree rather than from
        // the fixture path.
        WeatherServer server = WeatherServer.start(0, new WeatherData(new StringReader(root.toString())));
        System.setProperty("tianqi.server", server.url());
        try {
            FragmentActivity main = (FragmentActivity) AppStartTest.startToMainScreen();
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions("");   // the storage permission, under its hidden name
            // ARouter resolves the settings delegate, and showSettingDialog on the main activity
            // starts the check whose dialog is polled below.
            ARouter.getInstance().navigation(QjSettingTabCallBackDelegate.class).showSettingDialog(main);
            AlertDialog dialog = null;
            // Polls the helper's dialog for up to 100 idle steps; the cast is to the androidx
            // AlertDialog, so the title is looked up by appcompat's alertTitle id.
            for (int i = 0; i < 100 && dialog == null; i++) {
                AppStartTest.idle(1);
                dialog = (AlertDialog) UpgradeDialogHelper2.getInstance().getDialog();
            }
            assertNotNull("upgrade dialog shown: " + server.requests(), dialog);
            assertTrue(dialog.isShowing());
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            assertTrue(title.getText().toString(), title.getText().toString().contains("2.0.0"));
            // The first call the server received must be the upgrade check.
            assertTrue(server.services().received().get(0).startsWith("upgrade "));

            // confirming starts the SDK's download (UpgradeManager2.onStart) of the stored version along the front
            // download's path: the storage config, then the silent download service
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent download = null;
            for (int i = 0; i < 100 && download == null; i++) {
                AppStartTest.idle(1);
                // Each idle step drains every started service; only an intent carrying the
                // DownloadIntentService extra is kept, the last such one winning.
                for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
                    download = started.hasExtra("DownloadIntentService") ? started : download;
                }
            }
            assertNotNull("silent download started: " + server.requests(), download);
            // onHandleIntent is protected in IntentService, so it is invoked by reflection on a
            // service built around the captured intent, running the download on the test thread.
            Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            handle.setAccessible(true);
            handle.invoke(Robolectric.buildIntentService(OsSilentDownloadService.class, download).create().get(), download);
            for (int i = 0; i < 100 && UpgradeDialogHelper2.getInstance().state != 3; i++) {
                AppStartTest.idle(1);
            }
            assertEquals("downloaded: the dialog closes", 3, UpgradeDialogHelper2.getInstance().state);
            // The bytes at the app's download path must equal the generated package byte for byte.
            assertArrayEquals(apk, Files.readAllBytes(Paths.get(AppContext.getDownloadApkPath())));
            assertTrue(server.requests().contains("file /files/tianqi-2.0.0.apk"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSilentDownloadIsNotStartedAgainWhileItsServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        // A RunningServiceInfo naming OsSilentDownloadService becomes the only running service,
        // which the class's shadow returns as an ArrayList.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, OsSilentDownloadService.class);
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        ApkDownloadUtil.startSilentDownload(app, new OsDownLoadBean("http://127.0.0.1/files/tianqi-2.0.0.apk", 0, ""));
        // Drains every started service and fails on any carrying the DownloadIntentService extra;
        // the test also passes when nothing is started at all.
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse("a second silent download started", started.hasExtra("DownloadIntentService"));
        }
    }
}
