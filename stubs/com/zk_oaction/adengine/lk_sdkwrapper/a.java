/**
 * Stand-in for the ZK ad view engine's ad view (a renderer of ad templates; not served): an empty frame that draws
 * no ad; size, pause, update and release calls do nothing.
 */
package com.zk_oaction.adengine.lk_sdkwrapper;

import android.content.Context;
import android.widget.FrameLayout;

import com.wrapper_oaction.ZkViewSDK;

import java.util.HashMap;
import java.util.Map;

public class a extends FrameLayout {
    private final String folder;

    public a(Context context, int adsSource, String configFolder, HashMap<ZkViewSDK.KEY, Object> params, int delay,
            Map map, ZkViewSDK.a listener) {
        super(context);
        this.folder = configFolder;
    }

    /** The view's key: its template folder. */
    public String P() {
        return folder;
    }

    public void i(int width, int height) {
    }

    public void I() {
    }

    public void o(HashMap<ZkViewSDK.KEY, Object> params) {
    }

    public void p(boolean pause) {
    }

    public void L() {
    }

    public void y() {
    }
}
