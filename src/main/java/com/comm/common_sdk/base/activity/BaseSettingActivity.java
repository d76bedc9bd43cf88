/*
 * Base for settings-style MVP pages that styles the status bar before the base onCreate sets up
 * the content.
 */
package com.comm.common_sdk.base.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.BaseActivity;

import unnamed.Destroyable;

/**
 * Base of the settings-style pages (about us, privacy settings, helper centre, air quality): an MVPArms
 * BaseActivity whose status bar is set up (setStatusBar) before the content is created.
 */
public abstract class BaseSettingActivity<P extends Destroyable> extends BaseActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; the window already exists at this point, so the colour and
        // flags are in place before the content is created.
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    /** whether the page draws under the status bar; full-screen pages override this */
    public boolean isUseFullScreenMode() {
        return false;
    }

    /** light status bar with dark icons; pages with a coloured header override this */
    public void setStatusBar() {
        // Below API 23 the status bar is left untouched. setSystemUiVisibility replaces all flags
        // with only the light-status-bar one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
