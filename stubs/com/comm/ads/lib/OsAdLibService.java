/** Stand-in for the ad library's service: loads ads for ad positions (the stand-in never fills one). */
package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;

import unnamed.AdListener;

public interface OsAdLibService extends IProvider {
    void init(OsInitParamModel initParam);

    /** Loads the ad of params' position; the listener hears onAdSuccess or onAdError. */
    void loadAd(OsAdRequestParams params, AdListener listener);

    /** Same as loadAd (the name some callers use). */
    void requestAd(OsAdRequestParams params, AdListener listener);

    /** Same as loadAd (the name some callers use). */
    void L1(OsAdRequestParams params, AdListener listener);

    /** Preloads the ad of params' position. */
    void loadAd(OsAdRequestParams params);

    void preloadAd(OsAdRequestParams params);

    void setEnabled(boolean enabled);

    void setDebug(boolean debug);

    void setGlobalConfig(Object config);

    void setBdAdConfig(boolean open);
}
