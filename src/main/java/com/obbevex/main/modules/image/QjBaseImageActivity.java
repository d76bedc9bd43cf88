/*
 * Template for the image pages. onCreate stores the activity in context, shows the layout from
 * getLayoutId, calls setStatusBar (empty unless overridden), then calls init, so init can already
 * find views.
 */
package com.obbevex.main.modules.image;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The image pages' base: shows the page's layout, then its status bar and its init. */
public abstract class QjBaseImageActivity extends AppCompatActivity {
    public Activity context;

    public abstract int getLayoutId();

    public abstract void init();

    public void setStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        setStatusBar();
        init();
    }
}
