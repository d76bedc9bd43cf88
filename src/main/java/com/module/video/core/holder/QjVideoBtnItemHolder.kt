/*
 * Binds a video bean to a text button item, marking the root selected as the bean says, and
 * forwards taps on the text view to the listener along with the last bound bean.
 */
package com.module.video.core.holder

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean

import unnamed.OnVideoClickListener

class QjVideoBtnItemHolder(binding: QjLayoutItemVideoBtnBinding, var mCallback: OnVideoClickListener?) : CommItemHolder<QjVideoBean>(binding.root), View.OnClickListener {
    var mBean: QjVideoBean? = null
    var mBinding: QjLayoutItemVideoBtnBinding? = binding

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if (view?.id == mBinding?.videoItemBtnText?.id) {
            mCallback?.onVideoClick(mBean)
        }
    }

    override fun bindData(bean: QjVideoBean?, extra: MutableList<Any>?) {
        super.bindData(bean, extra)
        // A null bean leaves the earlier bean and views unchanged, so later clicks still report
        // the earlier bean.
        bean ?: return
        this.mBean = bean
        mBinding?.videoItemBtnRoot?.isSelected = bean.selected
        mBinding?.videoItemBtnText?.text = bean.title
        mBinding?.videoItemBtnText?.setOnClickListener(this)
    }
}
