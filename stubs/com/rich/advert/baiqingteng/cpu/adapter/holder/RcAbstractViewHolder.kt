/**
 * Stand-in for the rich ad SDK's base holder of a Baidu content item (the SDK is not served, and the Baidu
 * stand-in delivers no item): it keeps the item's image lists for the holders that draw them.
 */
package com.rich.advert.baiqingteng.cpu.adapter.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.IBasicCPUData

open class RcAbstractViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cpuItemView: View = view
    val mCtx: Context = view.context
    var imageList: List<String>? = null
    var smallImageList: List<String>? = null

    open fun initWidgetWithData(nrAd: IBasicCPUData, position: Int) {
        imageList = nrAd.imageUrls
        smallImageList = nrAd.smallImageUrls
    }

    fun setAttribute(bg: Int, textSize: Int) {
    }
}
