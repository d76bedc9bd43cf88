/*
 * Declares the city-storage contract as an ARouter provider, so callers obtain an implementation
 * through ARouter, which calls its init(Context) once, and then read, insert, update or delete
 * AttentionCityEntity records. The last two methods pair a boolean setter with its matching
 * getter.
 */
package com.service.dbcitys;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.TransactionWork;

/**
 * 城市数据库服务代理子类
 *
 */
public interface QjDBServerDelegateSub extends IProvider {
    void optionWorkInTransaction(TransactionWork transactionRunnable);

    long queryAttentionCityCounts();

    List<AttentionCityEntity> queryAllAttentionCitys();

    AttentionCityEntity queryCityByAreaCode(String areaCode);

    AttentionCityEntity queryDefaultedCity();

    AttentionCityEntity queryLocationedCity();

    void insertCity(final AttentionCityEntity attentionCityBean1);

    boolean deleteCity(final AttentionCityEntity cityBean);

    void updateCity(final AttentionCityEntity attentionCityBean1);

    /**
     * Takes both the incoming and the outgoing default city, so one call covers both records
     * involved in the switch.
     */
    void updateDefaultCity(final AttentionCityEntity newDefaultCity, final AttentionCityEntity oldDefaultCity);

    boolean insertOrUpdateAllCitys(final List<AttentionCityEntity> allCitys);

    boolean isManualSettingDefaultCity();

    void saveManualSetDefaultCityFlag(boolean isManualSet);
}
