/*
 * Registered with ARouter as the setting service, it tells callers which fragment classes to
 * create and relays left-drawer updates to whichever instances of those fragments are registered.
 * Fragments register through the setCurrent methods, which ignore other fragment types. A drawer
 * listener that was set earlier is attached when a fragment registers, and setLeftDrawerListener
 * pushes a new listener to fragments already held. Each update method fans out to both fragments
 * and skips any that is not yet registered.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.QjSearchWeatherFragment
import com.component.modifycity.widget.QjSettingTabFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

import unnamed.DrawerListener

@Route(path = "/setting/settingServiceImpl")
class QjSettingTabDelegateImpl : SettingTabDelegate {
    override fun setCurrentFragment(fragment: Fragment) {
        if (fragment is QjSettingTabFragment) {
            // A later fragment of the same type replaces the earlier one, and the old one keeps
            // whatever listener it already had.
            xtSettingTabFragment = fragment as QjSettingTabFragment?
            leftDrawerListener?.apply {
                xtSettingTabFragment?.setLeftListener(this)
            }
        }
    }

    override fun setCurrentSearchWeatherFragment(fragment: Fragment) {
        if (fragment is QjSearchWeatherFragment) {
            xtSearchWeatherFragment = fragment as QjSearchWeatherFragment?
            leftDrawerListener?.apply {
                xtSearchWeatherFragment?.leftDrawerListener = this
            }
        }
    }

    var xtSettingTabFragment: QjSettingTabFragment? = null
    var xtSearchWeatherFragment: QjSearchWeatherFragment? = null

    private var leftDrawerListener: DrawerListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun provideSettingFragment(context: Context): Class<Fragment> {
        // The unchecked cast lets the Fragment subclass satisfy the Class<Fragment> return type.
        // The context is not used.
        return QjSettingTabFragment::class.java as Class<Fragment>
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideSearchWeatherFragment(context: Context): Class<Fragment> {
        return QjSearchWeatherFragment::class.java as Class<Fragment>
    }

    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        // Each fragment gets its own mutable copy, so changes one fragment makes do not reach the
        // other fragment or the caller's list.
        xtSettingTabFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
        xtSearchWeatherFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
    }

    override fun setLeftDrawerListener(leftDrawerListener: DrawerListener?) {
        this.leftDrawerListener = leftDrawerListener
        xtSettingTabFragment?.setLeftListener(leftDrawerListener)
        xtSearchWeatherFragment?.leftDrawerListener = leftDrawerListener
    }

    override fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        xtSettingTabFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
        xtSearchWeatherFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
    }


    override fun locationSuccessUpdateAttentionCitys() {
        xtSettingTabFragment?.locationSuccessUpdate()
        xtSearchWeatherFragment?.locationSuccessUpdate()
    }

    override fun init(context: Context?) {

    }

}
