/*
 * Abstract fragment base that leaves initData empty and makes subclasses implement forced refresh
 * and network-state updates.
 */
package com.taldalin.weather.main.fragment

import androidx.databinding.ViewDataBinding

import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment

open abstract class QjBaseWeatherFragment<binding : ViewDataBinding> : BaseBusinessFragment<binding>() {

    override fun initData() {

    }

    open abstract fun forceUpdate()
    open abstract fun updateNetwork(isNetConnect: Boolean, isForceRefresh: Boolean)
}
