package com.service.shopping

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AdResultCallback
import unnamed.CommodityResult

interface QjShoppingService :IProvider{
   fun createShoppingPage(activity: FragmentActivity,callBack: AdResultCallback) :CommodityResult?;
   fun getShoppingFragmentClass(context:Context):Class<Fragment>?;
}
