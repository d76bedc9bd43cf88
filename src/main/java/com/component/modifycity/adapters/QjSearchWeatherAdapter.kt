/*
 * Builds the rows of the search and add-city weather list on top of CommAdapter, which supplies
 * mList and mLifecycle. Each view type number maps to its own holder, inflated from a generated
 * binding or from the shared ad layout. Binding hands the item at the position, together with any
 * payloads, to that holder's bindData. Window attach events are passed on to the holder as well.
 * The block callback gives the caller each my-city holder as it is created, and isActivity sets
 * the two flags of the add-city holder.
 */
package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.holders.QjNearbyHolder
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.modifycity.holders.QjSearchWeatherTopYywHolder
import com.component.modifycity.holders.QjWeatherListHolder
import com.taldalin.tianqi.R

/**
 * 搜索添加天气城市
 */
class QjSearchWeatherAdapter constructor(
    val mActivity: FragmentActivity,
    lifecycle: Lifecycle,
    val block: ((QjSearchWeatherMyCityHolder) -> Unit)?,
    val isActivity: Boolean,
    val listener: View.OnClickListener? = null
) :
    CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        // Nothing is bound while the list is empty. Otherwise the item must be a CommItemBean,
        // because the cast is unchecked.
        if (!mList.isEmpty())
            holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*>? {
        // Types 1 to 4 and the constants in CommItemADBean each select a holder, and any other
        // value falls through to an empty placeholder.
        when (viewType) {
            1 -> {
                val binding =
                    QjLayoutItemSearchWeatherMyCityBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                val holder = QjSearchWeatherMyCityHolder(mActivity, binding, mLifecycle, listener)
                // The callback runs once per created holder, not on each rebind, so a holder it
                // receives may later show other items.
                block?.invoke(holder)
                return holder
            }
            2 -> {
                val binding =
                    QjLayoutItemSearchWeatherAddCityBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The two flags are always opposite: true, false when hosted in an activity, and
                // false, true otherwise.
                return QjSearchWeatherAddCityHolder(mActivity, binding, isActivity, !isActivity)
            }
            CommItemADBean.TYPE_YYW_SEVEN -> {
                val binding =
                    QjItemSearchWeatherTopYywBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return QjSearchWeatherTopYywHolder(mActivity, binding)
            }
            /** 广告 */
            CommItemADBean.TYPE_AD_TEN, CommItemADBean.TYPE_AD_ELEVEN, CommItemADBean.TYPE_AD_TWELVE, CommItemADBean.TYPE_AD_THIRTEEN -> {
                // The layout is inflated with no parent, so no parent layout params are applied.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.comm_item_holder_ad, null, false)

                return CommItemAdHolder(view, mLifecycle)
            }
            3 -> {
                val binding =
                    QjLayoutItemSearchNearbyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return QjNearbyHolder(binding)
            }
            4 -> {
                val binding =
                    QjLayoutItemSearchWeatherListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return QjWeatherListHolder(binding)
            }
            else -> {
                // An unknown type gets a holder around a blank View, so the row is created and
                // shows nothing.
                return CommItemHolder<Any>(View(parent.context))
            }
        }
    }


    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // This is called after super, so each holder is told when its row comes on screen.
        holder.onAttachedToWindow()
    }
}
