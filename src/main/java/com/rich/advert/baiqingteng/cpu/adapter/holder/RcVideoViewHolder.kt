/*
 * Shows a video feed item: after the base bind, it hands the item to the SDK CpuVideoView for
 * setup and routes taps on the row to the item.
 */
package com.rich.advert.baiqingteng.cpu.adapter.holder

import android.view.View
import com.baidu.mobads.sdk.api.CpuVideoView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.taldalin.tianqi.R

class RcVideoViewHolder(view: View) : RcAbstractViewHolder(view) {
    private val cpuVideoView = view.findViewById<View>(R.id.cpu_video_container) as CpuVideoView


    override fun initWidgetWithData(nrAd: IBasicCPUData, position:Int) {
        super.initWidgetWithData(nrAd, position)
        try {
            cpuVideoView.setVideoConfig(nrAd)
            // Set again on every bind, so a recycled row forwards clicks to the item it now shows.
            cpuItemView.setOnClickListener { v -> nrAd.handleClick(v) }
        } catch (e: Exception) {
        }
    }
}
