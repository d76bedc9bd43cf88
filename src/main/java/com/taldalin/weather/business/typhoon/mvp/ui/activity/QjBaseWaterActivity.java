/*
 * Gives presenter-backed screens shared behaviour: a tap outside the focused EditText hides the
 * soft keyboard, and every Resources lookup forces a font scale of 1.2. A toolbar with id
 * tool_bar, when the layout has one, becomes the action bar with a back arrow that finishes the
 * activity. Subclasses supply injection, layout and data loading through the three abstract
 * methods. View creation goes to BindingViewFactory, and any pending toast is cancelled on
 * destroy.
 */
package com.taldalin.weather.business.typhoon.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.taldalin.tianqi.R;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.Destroyable;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public abstract class QjBaseWaterActivity<P extends Destroyable> extends BaseBusinessPresenterActivity<P> implements Destroyable {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard hiding is checked only on ACTION_DOWN, and the event still goes through super
        // so normal dispatch is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // The service is looked up by the decoded name and cast. A null result simply
                // skips hiding.
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions skip any superclass override and go straight to the window, falling back
        // to onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // This changes the shared Configuration on every call, so text ignores the system font
        // size setting; for example 14sp renders like 16.8sp.
        configuration.fontScale = 1.2f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * @param v           view
     * @param motionEvent 事件
     */
    public boolean isShouldHideInput(View v, MotionEvent motionEvent) {
        // Only a focused EditText counts. A null or other focused view never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // The bounds come from the window position plus size; for example, left 100 and width
            // 200 give right 300.
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge (x = 300 above) counts as
            // outside and hides the keyboard.
            return !(motionEvent.getX() > left && motionEvent.getX() < right
                    && motionEvent.getY() > top && motionEvent.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is optional. Layouts without tool_bar keep the default action bar untouched.
        Toolbar toolbar = findViewById(R.id.tool_bar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.qj_water_back);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen but still falls through, so the returned value always comes
        // from super.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.createBindingView(this, savedInstanceState);
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
