/** Stand-in for the rich ad SDK's ad style animations (the SDK is not served): the styles' turning is not drawn. */
package com.rich.adcore.widget;

import android.view.View;

import com.rich.adcore.model.RcAdInfoModel;

public final class RcAnimHandler {
    private static final RcAnimHandler INSTANCE = new RcAnimHandler();

    public static RcAnimHandler instance() {
        return INSTANCE;
    }

    public void rotateXXL28_29ImageView(View view, RcAdInfoModel model) {
    }
}
