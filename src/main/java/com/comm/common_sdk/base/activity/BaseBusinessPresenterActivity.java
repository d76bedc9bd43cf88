/*
 * Presenter-backed base activity that applies its status bar style once the base activity's
 * onCreate has run.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;

import unnamed.Destroyable;
import unnamed.StatusBarHelper;

/**
 * Base of the business pages with a presenter: the MVP page (content view, component setup, initData) plus the
 * status bar style, which a page may change by overriding setStatusBar().
 */
public abstract class BaseBusinessPresenterActivity<P extends Destroyable> extends BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the window and content the base class sets up exist
        // before the style is applied. A subclass that overrides setStatusBar changes it for that
        // page.
        setStatusBar();
    }

    /** Default status bar: transparent with dark icons. */
    public void setStatusBar() {
        StatusBarHelper.applyStatusBar(this);
    }

    /** whether the page draws under the status bar; full-screen pages override this */
    public boolean isUseFullScreenMode() {
        return false;
    }
}
