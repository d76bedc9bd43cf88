/*
 * Turns a widget click into a page launch and shows no content of its own. onCreate raises the
 * shared isFromDispatcherActivity flag, routes on the intent's source extra, then finishes at
 * once. The quality source opens the air-quality route. The main and rain sources open the main
 * route with the source rewritten to fromDispatcherActivity and the index passed on. Anything
 * else, including a missing intent or extra, relaunches the app's launcher activity in a new task.
 */
package com.obbevex.main.modules.desktoptools.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Dispatcher of the desktop widgets' clicks: reads where the widget wants to go (KEY_SOURCE) and opens that page,
 * then closes itself. Pages opened from here are not taken for a return from the background (no hot start).
 */
public class QjDispatcherActivity extends Activity {
    public static final String KEY_SOURCE = "source";
    public static final String KEY_INDEX = "index";

    /** KEY_SOURCE value the main page receives when it was opened from here */
    public static final String fromDispatcherActivity = "fromDispatcherActivity";
    public static final String goToMainActivity = "goToMainActivity";
    public static final String goToQualityActivity = "goToQualityActivity";
    public static final String goToRainActivity = "goToRainActivity";
    public static final String goToFlashActivty = "goToFlashActivty";

    static final String MAIN_PATH = "/main/MainActivity";
    static final String AIR_QUALITY_PATH = "/app/AirQualityActivity";

    /** set while a page opened by a widget comes up, so that AppStartManager shows no hot-start splash */
    public static boolean isFromDispatcherActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raised before dispatching, so it is already true when the opened page starts; nothing in
        // this class resets it.
        isFromDispatcherActivity = true;
        dispatch(getIntent());
        finish();
    }

    private void dispatch(Intent intent) {
        String source = intent == null ? null : intent.getStringExtra(KEY_SOURCE);
        // The index defaults to 0 when the intent or the extra is missing, and only the main/rain
        // branch forwards it.
        int index = intent == null ? 0 : intent.getIntExtra(KEY_INDEX, 0);
        if (TextUtils.equals(source, goToQualityActivity)) {
            ARouter.getInstance().build(AIR_QUALITY_PATH).navigation(this);
        } else if (TextUtils.equals(source, goToMainActivity) || TextUtils.equals(source, goToRainActivity)) {
            // the rain card sits on the home page of the located city
            Bundle bundle = new Bundle();
            bundle.putString(KEY_SOURCE, fromDispatcherActivity);
            bundle.putInt(KEY_INDEX, index);
            ARouter.getInstance().build(MAIN_PATH).with(bundle).navigation(this);
        } else {
            // getLaunchIntentForPackage can return null; then nothing is opened and the activity
            // just finishes.
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
            }
        }
    }
}
