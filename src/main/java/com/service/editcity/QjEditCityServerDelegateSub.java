/*
 * Declares an ARouter provider for editing the followed cities; implementations are looked up
 * through ARouter and receive init(Context) before use. Picker results come back through the
 * FinishCallback2 passed to showCityPicker rather than as a return value.
 */
package com.service.editcity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

import unnamed.FinishCallback2;

/**
 * 城市编辑服务代理
 *
 */
public interface QjEditCityServerDelegateSub extends IProvider {
    Context getAppContext();

    String getCityName();

    void reloadCities();

    void clearCityCache();

    void refreshCityList();

    String getDefaultCityName();

    void openEditCityPage(Context context);

    void showCityPicker(FragmentActivity activity, final FinishCallback2 finishCallback);

    void startEditCity(Context context);

    void saveAttentionCity(AttentionCityEntity city);

    void exitEditCity(Context context);

    void updateCityName(String name, String newName);
}
