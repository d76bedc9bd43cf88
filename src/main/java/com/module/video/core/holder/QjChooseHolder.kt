/*
 * Binds one selectable date chip in a list. Tapping the chip reports the bean's own position to
 * the listener, so the container decides the selection and rebinds.
 */
package com.module.video.core.holder

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoItemChooseBinding
import com.taldalin.tianqi.R
import unnamed.IndexSelectListener

class QjChooseHolder(var binding: QjVideoItemChooseBinding): CommItemHolder<QjChooseBean>(binding.root) {
    private var mListener:IndexSelectListener? = null

    fun setListener(listener: IndexSelectListener?) {
        mListener = listener
    }

    override fun bindData(bean: QjChooseBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        // A null bean leaves the views as they were, including the click listener from a previous
        // bind.
        bean ?: return
        binding.date.text = bean.time
        // Both branches set a background explicitly. Without the else, a recycled view would keep
        // the checked look.
        if(bean.checked){
            binding.date.setBackgroundResource(R.drawable.qj_bg_video_checked)
        }else{
            binding.date.setBackgroundResource(com.taldalin.tianqi.R.color.transparent)
        }
        // The listener is replaced on every bind, so the click closure always holds the latest
        // bean and reports its position.
        binding.date.setOnClickListener {
            Tracker.onClick(it)
            mListener?.onIndexSelected(bean.position)
        }
    }

}
