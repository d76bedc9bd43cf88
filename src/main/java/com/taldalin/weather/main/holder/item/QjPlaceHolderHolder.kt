/*
 * Binds a placeholder item. A null bean returns at once; otherwise each payload entry is cast to
 * PayloadType, but neither UPDATE nor any other type changes a view, and any cast failure is
 * caught and printed.
 */
package com.taldalin.weather.main.holder.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.taldalin.weather.databinding.QjLayoutItemPlaceHolderHolderBinding
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter.PayloadType

class QjPlaceHolderHolder(val binding: QjLayoutItemPlaceHolderHolderBinding) :
    CommItemHolder<CommItemBean>(binding.root) {


    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        bean ?: return
        if (!payloads.isNullOrEmpty()) {
            try {
                payloads.forEach {
                    when (it as PayloadType) {
                        PayloadType.UPDATE -> {

                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

    }
}
