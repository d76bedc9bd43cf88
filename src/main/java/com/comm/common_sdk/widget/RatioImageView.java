/*
 * An AppCompatImageView that adds no behaviour of its own and can only be built with attributes,
 * as from a layout file.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of the ranking share page. */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
