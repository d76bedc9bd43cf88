/*
 * Shows each red packet as one image, and the icon depends only on whether the packet has been
 * received.
 */
package com.taldalin.weather.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.redpacket.bean.PacketEntity
import com.taldalin.tianqi.R

/**
 * 领取红包adapter
 */
class QjHomeRedpacketAdapter : BaseQuickAdapter<PacketEntity, BaseViewHolder>(R.layout.item_home_red_packet) {

    override fun convert(helper: BaseViewHolder, item: PacketEntity) {
        // The image is set on every bind, so a recycled row never keeps the icon for the other
        // state.
        helper.getView<ImageView>(R.id.img).setImageResource(
            if(item.hasReceived()){
                R.mipmap.icon_red_packet_received
            }else{
                R.mipmap.icon_red_packet_unreceived
            }
        )
    }
}
