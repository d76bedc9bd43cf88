/*
 * Provider contract for the shopping feature: it either builds the shopping page for an activity,
 * reporting through a callback and possibly returning a Job, or supplies the page's fragment
 * class.
 */
package com.service.shopping

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.Job
import unnamed.ListCallback

interface QjShoppingService :IProvider{
   fun createShoppingPage(activity: FragmentActivity,callBack: ListCallback) :Job?;
   fun getShoppingFragmentClass(context:Context):Class<Fragment>?;
}
