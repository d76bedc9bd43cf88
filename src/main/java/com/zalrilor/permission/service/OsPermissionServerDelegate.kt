/*
 * Permission service contract exposed as an ARouter IProvider, which checks or requests
 * permissions from a Fragment or a FragmentActivity and delivers request results to an
 * OnPermissionResultListener.
 */
package com.zalrilor.permission.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.OnPermissionResultListener

interface OsPermissionServerDelegate : IProvider {
    
    fun hasPermissionInFragment(fragmentContext:Fragment, permission:String): Boolean
    
    fun hasPermissionInActivity(context: FragmentActivity, tag:String, permission:String): Boolean
    
    fun requestPermissionsFromFragment(fragmentContext: Fragment?, permissionResultListener: OnPermissionResultListener?, vararg permissions: String)

    /**
     * Like the activity check, this takes a tag string alongside the host, and the permissions to
     * request are passed as varargs.
     */
    fun requestPermissionsFromActivity(fragmentContext: FragmentActivity, tag: String, permissionResultListener: OnPermissionResultListener?, vararg permissions: String)

    
}
