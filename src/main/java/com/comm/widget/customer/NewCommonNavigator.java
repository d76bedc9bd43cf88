/*
 * A CommonNavigator subclass that adds nothing beyond passing the context to the superclass
 * constructor.
 */
package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The app's tab navigator (news channels, fishing days): a CommonNavigator.
 */
public class NewCommonNavigator extends CommonNavigator {
    public NewCommonNavigator(Context context) {
        super(context);
    }
}
