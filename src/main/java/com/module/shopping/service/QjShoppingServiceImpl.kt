/*
 * Exposes the shopping module as an ARouter service at the shopping server path. Callers either
 * get the QjShoppingFragment class to build the page themselves, or start an ad flow bound to an
 * activity and callback and receive its coroutine Job.
 */
package com.module.shopping.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.shopping.fragment.QjShoppingFragment
import com.service.shopping.QjShoppingService

import kotlinx.coroutines.Job
import unnamed.ListCallback
import unnamed.LuckDrawAdController

/**
 * 暴露购物车Fragment给外层,添加路由注解
 *
 */
@Route(path = "/shopping/server")
class QjShoppingServiceImpl : QjShoppingService {
    override fun init(context: Context) {
    }

    /**
     * The cast changes only the generic type argument, which is erased at runtime, so nothing is
     * checked here.
     */
    override fun getShoppingFragmentClass(context: Context): Class<Fragment> =
        QjShoppingFragment::class.java as Class<Fragment>

    override fun createShoppingPage(activity: FragmentActivity, callBack: ListCallback): Job {
        // The Job returned by launchAdFlow goes back to the caller, who can cancel it or watch it
        // finish.
        return LuckDrawAdController(activity, callBack).launchAdFlow()
    }
}
