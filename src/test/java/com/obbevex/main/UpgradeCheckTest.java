package com.obbevex.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.editcity.setting.QjSettingTabCallBackDelegate;
import com.taldalin.stub.server.WeatherData;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.UpgradeDialogHelper2;

/** Upgrade and download (job 26): the settings' upgrade check shows the served version and downloads its package. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    @Test
    public void upgradeDialogShowsTheServedVersionAndItsPackageDownloads() throws Exception {
        byte[] apk = new byte[200_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        File file = File.createTempFile("tianqi-2.0.0", ".apk");
        Files.write(file.toPath(), apk);
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/weather-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        root.add("upgrade", JsonParser.parseString("{\"versionCode\":200,\"newVersionName\":\"2.0.0\","
                + "\"changeDesc\":\"新增天气提醒\",\"dialogType\":0,\"file\":\"tianqi-2.0.0.apk\"}"));
        JsonObject files = new JsonObject();
        files.addProperty("tianqi-2.0.0.apk", file.getAbsolutePath());
        root.add("files", files);
        WeatherServer server = WeatherServer.start(0, new WeatherData(new StringReader(root.toString())));
        System.setProperty("tianqi.server", server.url());
        try {
            FragmentActivity main = (FragmentActivity) AppStartTest.startToMainScreen();
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions("");   // the storage permission, under its hidden name
            ARouter.getInstance().navigation(QjSettingTabCallBackDelegate.class).showSettingDialog(main);
            AlertDialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                AppStartTest.idle(1);
                dialog = (AlertDialog) UpgradeDialogHelper2.getInstance().getDialog();
            }
            assertNotNull("upgrade dialog shown: " + server.requests(), dialog);
            assertTrue(dialog.isShowing());
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            assertTrue(title.getText().toString(), title.getText().toString().contains("2.0.0"));
            assertTrue(server.services().received().get(0).startsWith("upgrade "));

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            File downloaded = new File(app.getFilesDir(), "upgrade.apk");
            for (int i = 0; i < 100 && UpgradeDialogHelper2.getInstance().state != 3; i++) {
                AppStartTest.idle(1);
            }
            assertEquals("downloaded: the dialog closes", 3, UpgradeDialogHelper2.getInstance().state);
            assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
            assertTrue(server.requests().contains("file /files/tianqi-2.0.0.apk"));
        } finally {
            server.stop();
        }
    }
}
