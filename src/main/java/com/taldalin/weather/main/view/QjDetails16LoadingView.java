/*
 * FrameLayout subclass whose only constructor is protected, takes no arguments and passes a null
 * Context to FrameLayout.
 */
package com.taldalin.weather.main.view;

import android.widget.FrameLayout;

public class QjDetails16LoadingView extends FrameLayout {

    protected QjDetails16LoadingView() {
        super(null);
    }
}
