/*
 * Gives one shared instance through which callers read and write the followed-city store, held by
 * a QjDBServerDelegateSub that ServiceLocator2 looks up. Every method first calls
 * getDBServerDelegate. That method looks the service up on first use and keeps it once found.
 * While the lookup still returns null, each call tries again and falls back to an empty list, 0,
 * false, null or doing nothing. Calls pass straight through in the order callers make them, so
 * each caller decides the order of steps such as updateDefaultCity and
 * saveManualSetDefaultCityFlag.
 */
package com.component.modifycity.service;

import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator2;

/**
 * 城市库服务代理: 通过路由取 QjDBServerDelegateSub (/dbComponent/component)
 */
public class QjDBSubDelegateService {

    /**
     * Double-checked locking: volatile makes threads that skip the synchronized block see a fully
     * built instance.
     */
    private static volatile QjDBSubDelegateService delegateService;

    private QjDBServerDelegateSub dbServerDelegate;

    public static QjDBSubDelegateService getInstance() {
        if (delegateService == null) {
            synchronized (QjDBSubDelegateService.class) {
                if (delegateService == null) {
                    delegateService = new QjDBSubDelegateService();
                }
            }
        }
        return delegateService;
    }

    private QjDBServerDelegateSub getDBServerDelegate() {
        // A failed lookup is not cached, so the next call asks ServiceLocator2 again.
        if (dbServerDelegate == null) {
            dbServerDelegate = ServiceLocator2.getInstance().getService(QjDBServerDelegateSub.class);
        }
        return dbServerDelegate;
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        if (getDBServerDelegate() == null) return new ArrayList<>();
        List<AttentionCityEntity> list = getDBServerDelegate().queryAllAttentionCitys();
        // A null result from the delegate becomes a fresh empty list, so callers can loop over it
        // without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    public int queryAttentionCityCounts() {
        if (getDBServerDelegate() == null) return 0;
        return (int) getDBServerDelegate().queryAttentionCityCounts();
    }

    public void insertCity(AttentionCityEntity entity) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().insertCity(entity);
    }

    public boolean deleteCity(AttentionCityEntity entity) {
        if (getDBServerDelegate() == null) return false;
        return getDBServerDelegate().deleteCity(entity);
    }

    public void updateCity(AttentionCityEntity entity) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().updateCity(entity);
    }

    public void updateDefaultCity(AttentionCityEntity oldDefaultCity, AttentionCityEntity newDefaultCity) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().updateDefaultCity(oldDefaultCity, newDefaultCity);
    }

    public AttentionCityEntity getLocationedCity() {
        if (getDBServerDelegate() == null) return null;
        return getDBServerDelegate().queryLocationedCity();
    }

    public AttentionCityEntity getDefaultedCity() {
        if (getDBServerDelegate() == null) return null;
        return getDBServerDelegate().queryDefaultedCity();
    }

    public void saveManualSetDefaultCityFlag(boolean manualSet) {
        if (getDBServerDelegate() == null) return;
        getDBServerDelegate().saveManualSetDefaultCityFlag(manualSet);
    }
}
