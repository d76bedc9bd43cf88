/*
 * Holds one eagerly created instance that sends ad loading to an ad library service and ad
 * configuration calls to a config service. Both services are fetched lazily from ServiceLocator2
 * on first use and then cached in fields. Callers only need getInstance, with no setup order: the
 * first call that needs a service resolves it.
 */
package com.component.modifycity.ad;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.List;

import unnamed.AdListener;
import unnamed.RequestCallback;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;

public class QjCityAdEngineService {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Cached services stay null until a locator lookup returns one, so a lookup that found nothing
     * is tried again on the next call.
     */
    private OsAdLibService adLibService = null;
    private OsAdConfigService adConfigService = null;

    private static final QjCityAdEngineService mAdEngineService = new QjCityAdEngineService();

    private QjCityAdEngineService() {
    }

    public static QjCityAdEngineService getInstance() {
        return mAdEngineService;
    }

    /**
     * Looks the config service up only while the cached field is null; once found, the same object
     * serves every later config call.
     */
    private OsAdConfigService getAdConfigDelegate() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator2.instance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * Same lazy lookup as the config getter, kept separately for the ad library service.
     */
    private OsAdLibService getAdServerDelegate() {
        if (adLibService == null) {
            adLibService = ServiceLocator2.instance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void setBdAdConfig(boolean isOpen) {
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().setBdAdConfig(isOpen);
        }
    }

    public void loadAd(OsAdRequestParams requestParams, AdListener adListener) {
        // After the first successful lookup, both calls to getAdServerDelegate return the cached
        // object; when no service is registered the request is dropped and adListener is never
        // called.
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().loadAd(requestParams, adListener);
        }
    }

    public void requestAdConfig(Context context, String tag, RequestCallback callback) {
        getAdConfigDelegate().requestAdConfig(context, tag, callback);
    }

    public void requestYywConfig(String tag, RequestCallback callback) {
        getAdConfigDelegate().requestYywConfig(tag, callback);
    }

    public void loadLocalConfig(Context mContext) {
        getAdConfigDelegate().loadLocalConfig(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 状态为 0 表示该广告位已开启
    public boolean isOpen(String tag) {
        return getAdConfigDelegate().getAdStatus(tag) == 0;
    }


    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }

    public List<Class> getMidasClazzList() {
        return null;
    }

    public void resetHeader() {
        getAdConfigDelegate().resetHeader();
    }

    public void resetAdCloseClick() {
        getAdConfigDelegate().resetAdCloseClick();
    }

}
