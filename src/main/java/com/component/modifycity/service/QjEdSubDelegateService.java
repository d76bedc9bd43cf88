/*
 * Gives the modifycity code one shared entry point to the edit-city service found through
 * ServiceLocator2. getInstance lazily creates the single instance. Each public method fetches the
 * delegate through getDBServerDelegate and forwards to one of the delegate's methods. When no
 * delegate can be found, the void methods do nothing, the two string getters return an empty
 * string and getAppContext returns null.
 */
package com.component.modifycity.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.QjEditCityServerDelegateSub;

import unnamed.FinishCallback2;
import unnamed.ServiceLocator2;

public class QjEdSubDelegateService {

    private static QjEdSubDelegateService delegateService;

    private QjEditCityServerDelegateSub edServerDelegate;

    /**
     * The second null check inside the lock stops a thread that waited on the lock from creating
     * another instance after the first thread has already made one.
     */
    public static QjEdSubDelegateService getInstance() {
        if (delegateService == null) {
            synchronized (QjEdSubDelegateService.class) {
                if (delegateService == null) {
                    delegateService = new QjEdSubDelegateService();
                }
            }
        }
        return delegateService;
    }

    /**
     * A null lookup result is stored as is, so later calls keep looking up again until a service
     * is returned. Each public method calls this twice, and the second call reuses the cached
     * delegate once one has been found.
     */
    private QjEditCityServerDelegateSub getDBServerDelegate() {
        if (edServerDelegate == null) {
            edServerDelegate = ServiceLocator2.getInstance().getService(QjEditCityServerDelegateSub.class);
        }
        return edServerDelegate;
    }

    /**
     * Returns the delegate's default city name, or "" when no delegate is available.
     */
    public String getLocationDistrict() {
        if (getDBServerDelegate() == null) {
            return "";
        }
        return getDBServerDelegate().getDefaultCityName();
    }


    public String getLocationDetailAddress() {
        if (getDBServerDelegate() == null) {
            return "";
        }
        return getDBServerDelegate().getCityName();
    }

    public void destroyLocation() {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().clearCityCache();
    }

    public void resetLatLonEmpty() {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().reloadCities();
    }

    public void dealDeskPushCityInfo(AttentionCityEntity attentionCityEntity) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().saveAttentionCity(attentionCityEntity);
    }

    public void notificationHWWatch() {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().refreshCityList();
    }

    public void locationCityChangeEvent(String strOriCityName, String strNewAreaName) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().updateCityName(strOriCityName, strNewAreaName);
    }

    public void goToFeedBackActivity(Context ac) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().openEditCityPage(ac);
    }

    public void goToSettingActivity(Context ac) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().startEditCity(ac);
    }

    public void startLocation(FragmentActivity fragmentActivity, FinishCallback2 notifyRefreshSetting) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().showCityPicker(fragmentActivity, notifyRefreshSetting);
    }

    public void exitApp(Context ac) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().exitEditCity(ac);
    }

    /**
     * Unlike the string getters, this returns null rather than a default when no delegate is
     * found, so callers must check for null.
     */
    public Context getAppContext() {
        if (getDBServerDelegate() == null) return null;
        return getDBServerDelegate().getAppContext();
    }

}
