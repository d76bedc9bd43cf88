/** Stand-in for one of the ZK ad view engine's ad views (not served): the plain empty frame of class a. */
package com.zk_oaction.adengine.lk_sdkwrapper;

import android.content.Context;

import com.wrapper_oaction.ZkViewSDK;

import java.util.HashMap;
import java.util.Map;

public class c extends a {
    public c(Context context, int adsSource, String configFolder, HashMap<ZkViewSDK.KEY, Object> params, int delay,
            Map map, ZkViewSDK.a listener) {
        super(context, adsSource, configFolder, params, delay, map, listener);
    }
}
