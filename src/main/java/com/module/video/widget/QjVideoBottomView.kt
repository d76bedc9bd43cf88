/*
 * A LinearLayout that only holds a close listener, context, binding and banner bean, with no
 * behaviour of its own. Reading mContext before it is assigned throws.
 */
package com.module.video.widget

import android.content.Context
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewBottomBinding
import com.service.video.bean.QjBannerBean

import unnamed.CloseListener

class QjVideoBottomView protected constructor() : LinearLayout(null) {
    var mCloseListener: CloseListener? = null
    lateinit var mContext: Context
    var binding: QjVideoViewBottomBinding? = null
    var mBannerBean: QjBannerBean? = null

}
