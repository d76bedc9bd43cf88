/*
 * Hosts a panorama fragment inside a list card. The fragment comes from a QjPanoramaService found
 * through ARouter and is keyed by this holder's hash code. Binding stores the row's CommItemBean
 * and records a show statistic. Attaching the view is what puts the fragment into the container,
 * and it does so only once a bean is stored. The isAttachToWindow and isAdd flags coordinate the
 * two paths: a bind that arrives after attachment re-runs the attach logic itself. isAdd stops a
 * second replace once a commit has been issued.
 */
package com.module.video.core.holder

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.databinding.QjLayoutItemScenicCardBinding
import com.service.panorama.QjPanoramaService
import com.taldalin.tianqi.R
import unnamed.StringDecoder

class QjScenicCardItemHolder(binding: QjLayoutItemScenicCardBinding, val innerFragment: Fragment): CommItemHolder<Any>(binding.root, innerFragment) {

    /**
     * Resolved on first access only. If the service cannot be resolved, it is null and no fragment
     * is ever added.
     */
    private val weatherChartService: QjPanoramaService? by lazy {
        ARouter.getInstance().navigation(QjPanoramaService::class.java)
    }
    private var weatherFragment: Fragment? = null
    private var mTopHolderBean: CommItemBean? = null
    private var isAttachToWindow = false
    private var isAdd = false

    val binding: QjLayoutItemScenicCardBinding

    init {
        this.binding = binding
    }

    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: (() -> Unit) -> Unit,
    ): Fragment? {
        // Returns null without data. Otherwise it logs the description and asks the service for a
        // fragment keyed by this holder's hash code, as onAttachedToWindow does.
        dataBean ?: return null
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + weatherDesc)
        return weatherChartService?.createPanoramaFragment(hashCode().toString() + "")
    }

    override fun bindData(data: Any?, payloads: MutableList<Any?>?) {
        // Casts the generic item to CommItemBean?. A non-null item of any other type throws
        // ClassCastException.
        bindData(data as CommItemBean?, payloads)
    }

    override fun onAttachedToWindow() {
        // No fragment is created before bindData has stored a bean, because the attach callback
        // can fire before the first bind.
        mTopHolderBean?: return
        try {
            isAttachToWindow = true
            weatherFragment = weatherChartService?.createPanoramaFragment(hashCode().toString() + "")
            // A fresh fragment is requested on every call, but it is swapped into the container
            // only while isAdd is false. Later calls therefore overwrite weatherFragment without
            // changing what is shown.
            if (weatherFragment != null && !isAdd) {
                val transaction: FragmentTransaction =
                    mFragment.childFragmentManager.beginTransaction()
                transaction.replace(R.id.item_card_fragment_container, weatherFragment!!)
                isAdd = true
                // The commit runs synchronously and is allowed after the state is saved, so it
                // does not throw when the host fragment has already stopped.
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Clears the flag after any failure, so the next attach or bind tries the replace
            // again.
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    /**
     * Setting mTopHolderBean before calling onAttachedToWindow is required, because that method
     * returns early while the bean is null. The direct call covers a view that was already
     * attached when the data arrived. Its callback will not fire again.
     */
    fun bindData(topHolderBean: CommItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(topHolderBean, payloads)
        topHolderBean?.let {
            setNormalBottomMargin(binding.itemCardFragmentContainer)
            mTopHolderBean = topHolderBean
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
            // 3D时景点预报入口显示
            QjStatisticHelper.threeDEntryShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
