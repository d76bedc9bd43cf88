/*
 * Location service contract, extending ARouter's IProvider so an implementation can be fetched
 * through ARouter; a caller starts a request from a Fragment or a FragmentActivity and receives
 * the outcome through an OnLocationResultListener.
 */
package com.zalrilor.locationservice.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.locationservice.bean.OsLocationResultBean
import unnamed.OnLocationResultListener

interface OsLocationServerDelegate : IProvider {
    
    /**
     * 设置是否是debug模式
     */
    fun setDebugMode(isDebug:Boolean)
    
    fun getLocationResult(): OsLocationResultBean?
    
    fun requestLocationFromFragment(fragment: Fragment, osLocationResultListener: OnLocationResultListener)
    
    fun requestLocationFromActivity(activity: FragmentActivity, osLocationResultListener: OnLocationResultListener)

}
