/*
 * Binds a remind row: sets a decoded title and shows the note of the first entry in the bean's
 * itemDatas.
 */
package com.module.livinindex.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailRemindLayoutBinding
import unnamed.StringDecoder

class QjLifeDetailRemindHolder(itemView: View) : CommItemHolder<QjLifeDetailRemindHolderBean>(itemView) {

    var binding : QjViewLifeDetailRemindLayoutBinding

    init {
        binding = QjViewLifeDetailRemindLayoutBinding.bind(itemView)
    }

    override fun bindData(bean: QjLifeDetailRemindHolderBean?, payloads: List<Any>) {
        super.bindData(bean, payloads)
        if (bean != null) {
            binding.lifeTvBaike.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Only the first entry is used; a null bean, a null or empty list, or a null first
            // entry leaves the note text as it was, which on a recycled holder is the previous
            // row's note.
            bean.itemDatas?.let {
                if (it.size > 0){
                    val detailBean = it.get(0)
                    if (detailBean != null) {
                        binding.lifeTvBaikeRemind.text = detailBean.note
                    }
                }
            }
        }
    }
}
