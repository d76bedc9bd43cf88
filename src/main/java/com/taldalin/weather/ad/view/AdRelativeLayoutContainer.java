/*
 * Gives the common_sdk ad container a class name in this package, passing the XML-inflation
 * constructor straight through with no added behavior.
 */
package com.taldalin.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;

/** The ad container of the news items under the name their binding uses: common_sdk's container. */
public class AdRelativeLayoutContainer extends com.comm.common_sdk.widget.AdRelativeLayoutContainer {

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
