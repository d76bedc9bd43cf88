/*
 * Binds a single selectable button for a video in a horizontal row. A tap on the button root hands
 * the bound bean to the list's OnVideoClickListener.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.DensityUtils
import unnamed.DisplayUtils
import unnamed.OnVideoClickListener

class QjVideoAgBtnItemHolder: CommItemHolder<QjVideoBean>,
    View.OnClickListener {

    var mBinding: QjLayoutItemVideoAgBtnBinding?=null

    var mCallback: OnVideoClickListener?=null

    var mBean: QjVideoBean?=null

    var width:Int

    constructor(binding: QjLayoutItemVideoAgBtnBinding, callback: OnVideoClickListener?) : super(binding.root) {
        mBinding = binding
        mCallback = callback
        // Computed once per holder: the screen width minus 64dp. For example, a 1080px screen at
        // density 3 gives 1080 − 192 = 888.
        width = DisplayUtils.DensityConverter.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 64)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if(v?.id == mBinding?.videoItemBtnRoot?.id){
            mCallback?.onVideoClick(mBean)
        }
    }

    override fun bindData(data: QjVideoBean?, payloads: MutableList<Any?>?) {
        super.bindData(data, payloads)
        // A null bean keeps the previous mBean, so a later tap still reports the earlier video.
        data?:return
        mBean = data
        // Each button takes a third of the usable width, 296px in the example above, so three fit
        // across the row.
        mBinding?.videoItemBtnRoot?.layoutParams?.width = width/3
        mBinding?.videoItemBtnRoot?.isSelected = data.selected
        mBinding?.videoItemBtnText?.text = data.title
        mBinding?.videoItemBtnPublish?.text = data.subTitle
        mBinding?.videoItemBtnRoot?.setOnClickListener(this@QjVideoAgBtnItemHolder)
    }
}
