/*
 * Declares an ARouter provider that lets callers drive the settings tab and its left drawer.
 * Callers push the followed-city list and today's weather for an area code into the drawer,
 * register a drawer listener, record the current fragments, and obtain fragment classes.
 */
package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import unnamed.DrawerListener

interface SettingTabDelegate : IProvider {


    /**
     * 更新左侧侧边栏的城市列表UI
     */
    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>)


    /**
     * 设置选中Fragment
     */
    fun setCurrentFragment( fragment:Fragment)

    fun locationSuccessUpdateAttentionCitys()

    /**
     * 设置左侧弹层监听事件
     */
    fun setLeftDrawerListener(leftDrawerListener: DrawerListener?)

    /**
     * 设置选中的SearchWeatherFragment
     */
    fun setCurrentSearchWeatherFragment( fragment:Fragment)

    /**
     * Returns a Fragment class rather than an instance, so the caller creates the fragment itself.
     */
    fun provideSettingFragment(context: Context):Class<Fragment>


    fun provideSearchWeatherFragment(context: Context):Class<Fragment>


    /**
     * 刷新左侧今日天气系列参数
     */
    fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?)
}
