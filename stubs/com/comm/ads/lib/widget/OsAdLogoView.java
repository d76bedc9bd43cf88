/** Stand-in for the ad library's small "ad" mark shown on an ad. */
package com.comm.ads.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class OsAdLogoView extends AppCompatTextView {
    public OsAdLogoView(Context context) {
        super(context);
    }

    public OsAdLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
