/*
 * When the ad flow completes, records a farming play click and then asks the holder to show this
 * bean's video.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean
import unnamed.AdCallback2
import unnamed.StringDecoder

class FarmingPlayClickCallback(val bean: QjVideoBean?, val holder: QjVideoAgricultureItemHolder): AdCallback2 {
    override fun onCallback() {
        QjStatisticHelper.farmingPlayClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            bean?.title + bean?.subTitle
        )
        holder.updateItemVideo(bean)
    }

}
