/*
 * Forwards each attention-city call from the routed service to the QjGreenDaoManager singleton, to
 * QjAttentionCityHelper or to QjCityManagerCacheUtils, and keeps no state of its own. City rows
 * are read and written through the database manager. The manual-default flag goes through the
 * cache utility instead. Only deleteCity and updateDefaultCity add their own logic: a null guard,
 * and a swap of the default marker between two rows inside one transaction.
 */
package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.databasecity.db.QjAttentionCityHelper;
import com.component.databasecity.db.QjGreenDaoManager;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.TransactionWork;

@Route(path = "/dbComponent/component")
public class QjDBSubDelegateServiceImpl implements QjDBServerDelegateSub {
    /**
     * Nothing is set up here: the manager takes its context from QjDBServerDelegateService when it
     * is first built, not from this call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean deleteCity(AttentionCityEntity entity) {
        // A null entity returns false without creating the singleton; otherwise the result is the
        // manager's delete outcome, which is false when the delete throws.
        return entity != null && QjGreenDaoManager.getInstance().deleteAttentionCity(entity);
    }

    @Override
    public void insertCity(AttentionCityEntity entity) {
        QjAttentionCityHelper.protectInsertAttentionCity(entity);
    }

    @Override
    public boolean insertOrUpdateAllCitys(List<AttentionCityEntity> list) {
        // A null or empty list returns false and writes nothing.
        return QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(list);
    }

    @Override
    public boolean isManualSettingDefaultCity() {
        return QjCityManagerCacheUtils.getUserManualSetDefaultCityFlag();
    }

    @Override
    public void optionWorkInTransaction(TransactionWork work) {
        QjGreenDaoManager.getInstance().optionWorkInTransaction(work);
    }

    @Override
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return QjGreenDaoManager.getInstance().selectAllAttentionCity();
    }

    @Override
    public long queryAttentionCityCounts() {
        // The manager returns 0 both for an empty table and for a failed query.
        return QjGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }

    @Override
    public AttentionCityEntity queryCityByAreaCode(String areaCode) {
        return QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    @Override
    public AttentionCityEntity queryDefaultedCity() {
        return QjGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    @Override
    public AttentionCityEntity queryLocationedCity() {
        return QjGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    @Override
    public void saveManualSetDefaultCityFlag(boolean manuallySet) {
        QjCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(manuallySet);
    }

    @Override
    public void updateCity(AttentionCityEntity entity) {
        QjGreenDaoManager.getInstance().updateAttentionCity(entity);
    }

    @Override
    public void updateDefaultCity(AttentionCityEntity formerDefaultCity, AttentionCityEntity latterDefaultCity) {
        // Both flags change on the passed objects before any write, so both entities must be
        // non-null; for example, city A goes from isDefault 1 to 0 and city B from 0 to 1.
        formerDefaultCity.setIsDefault(0);
        latterDefaultCity.setIsDefault(1);
        // The two updates and the tag refresh share one transaction; anything they throw is
        // printed by the manager and not rethrown here.
        QjGreenDaoManager.getInstance().optionWorkInTransaction(()-> {
            QjGreenDaoManager.getInstance().updateAttentionCity(formerDefaultCity);
            QjGreenDaoManager.getInstance().updateAttentionCity(latterDefaultCity);
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
        });
    }
}
