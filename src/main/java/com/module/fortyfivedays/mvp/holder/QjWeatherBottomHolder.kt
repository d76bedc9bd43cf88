/*
 * Binds the blank spacer row; it keeps its binding but shows no data, since the typed bindData
 * does nothing.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

/**
 * 描述 空白 占位 holder
 */
class QjWeatherBottomHolder(itemRainBinding: QjFortyfiveHolderItemBottomBinding) :
    CommItemHolder<Any?>(itemRainBinding.root) {
    private val bindingView: QjFortyfiveHolderItemBottomBinding

    init {
        bindingView = itemRainBinding
    }
    override fun bindData(o: Any?, list: MutableList<Any>?) {
        // Casts the generic item and payloads to their typed forms; a non-null item of another
        // type throws ClassCastException.
        bindData(o as TsWeatherHolderBottomBean?, list as List<Any>?)
    }

    fun bindData(beanTs: TsWeatherHolderBottomBean?, payloads: List<Any>?) {
    }

}
