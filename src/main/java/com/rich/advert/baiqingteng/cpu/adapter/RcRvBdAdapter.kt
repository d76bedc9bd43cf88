/*
 * Feeds a RecyclerView with Baidu content-feed items (IBasicCPUData) and picks one of three row
 * layouts for each item. Items come in through refreshData, which replaces the list, or
 * loadMoreData, which appends to it, and leave through removeBaiDuAdItem. Each of these sends the
 * matching notify call so only the affected rows redraw. getItemViewType classifies an item into a
 * layout code, and onCreateViewHolder inflates the layout and holder for that code.
 * onBindViewHolder fills the holder, applies fixed styling and reports an impression to the SDK.
 */
package com.rich.advert.baiqingteng.cpu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.androidquery.AQuery
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.rich.advert.baiqingteng.cpu.adapter.holder.RcAbstractViewHolder
import com.rich.advert.baiqingteng.cpu.adapter.holder.RcOnePicViewHolder
import com.rich.advert.baiqingteng.cpu.adapter.holder.RcThreePicsViewHolder
import com.rich.advert.baiqingteng.cpu.adapter.holder.RcVideoViewHolder
import com.taldalin.tianqi.R

class RcRvBdAdapter(context: Context) : RecyclerView.Adapter<RcAbstractViewHolder>() {
    /**
     * Single backing list for every method; RecyclerView positions index straight into it.
     */
    private val nrAdList = mutableListOf<IBasicCPUData>()
    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var aq: AQuery = AQuery(context)
    /**
     * Passed unchanged, together with textSize, to each holder's setAttribute on every bind.
     */
    private val bg = -1
    private val textSize = 18

    companion object {
        /**
         * Codes returned by getItemViewType and switched on in onCreateViewHolder; -1 means the
         * item fits none of them.
         */
        const val THREE_PIC_LAYOUT = 0
        const val VIDEO_LAYOUT = 1
        const val ONE_PIC_LAYOUT = 2
    }

    fun getItem(position: Int): IBasicCPUData {
        return nrAdList[position]
    }

    override fun getItemCount(): Int {
        return nrAdList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (nrAdList.size > 0) {
            val nrAd = nrAdList[position]
            val type = nrAd.type
            val imageUrls = nrAd.imageUrls
            val smallImageUrls = nrAd.smallImageUrls
            // The "video" type wins before any image counts are looked at.
            if (type == "video") { //视频模式
                return VIDEO_LAYOUT
            }
            // Either image list can decide; e.g. smallImageUrls of 2 and imageUrls of 1 gives: not
            // three or more in either, small not exactly 1, images exactly 1, so ONE_PIC_LAYOUT.
            // Two in both lists gives -1.
            return if (if (smallImageUrls != null && smallImageUrls.size >= 3) true else imageUrls != null && imageUrls.size >= 3) {
                THREE_PIC_LAYOUT
            } else if (if (smallImageUrls != null && smallImageUrls.size == 1) true else imageUrls != null && imageUrls.size == 1) {
                ONE_PIC_LAYOUT
            } else -1
        }
        return -1
    }

    /**
     * start is read before addAll, so the inserted range begins at the old size; e.g. 10 items
     * plus 5 new gives notifyItemRangeInserted(10, 5). Null or empty input changes nothing, and
     * exceptions are swallowed.
     */
    fun loadMoreData(nrAdData: List<IBasicCPUData>?) {
        try {
            if (nrAdData != null && nrAdData.size > 0) {
                val start = nrAdList.size
                nrAdList.addAll(nrAdData)
                if (nrAdList.size > start) {
                    notifyItemRangeInserted(start, nrAdList.size - start)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Null or empty input keeps the current items instead of clearing them.
     */
    fun refreshData(nrAdData: List<IBasicCPUData>?) {
        try {
            if (nrAdData != null && nrAdData.size > 0) {
                nrAdList.clear()
                nrAdList.addAll(nrAdData)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A pos at or past the end is ignored. After removal, the rows after pos are rebound so the
     * position they receive is current; e.g. 8 items, remove 3, leaves 7 and rebinds 4 rows from
     * 3.
     */
    fun removeBaiDuAdItem(pos: Int) {
        try {
            if (nrAdList.size > 0) {
                if (nrAdList.size > pos) {
                    nrAdList.removeAt(pos)
                    notifyItemRemoved(pos)
                    notifyItemRangeChanged(pos, nrAdList.size - pos)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onBindViewHolder(holder: RcAbstractViewHolder, position: Int) {
        val nrAd: IBasicCPUData = nrAdList[position]
        holder.initWidgetWithData(nrAd,position)
        holder.setAttribute(bg, textSize)
        // Runs on every bind, so a row scrolled back into view reports again.
        nrAd.onImpression(holder.cpuItemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcAbstractViewHolder {
        val rcAbstractViewHolder: RcAbstractViewHolder
        when (viewType) {
            THREE_PIC_LAYOUT -> {
                val cpuItemView = inflater.inflate(R.layout.rich_cpu_item_threepics, parent, false)
                rcAbstractViewHolder = RcThreePicsViewHolder(cpuItemView)
            }
            VIDEO_LAYOUT -> {
                val cpuItemView2 = inflater.inflate(R.layout.rich_cpu_item_video2, parent, false)
                rcAbstractViewHolder = RcVideoViewHolder(cpuItemView2)
            }
            ONE_PIC_LAYOUT -> {
                val cpuItemView3 = inflater.inflate(R.layout.rich_cpu_item_onepic, parent, false)
                rcAbstractViewHolder = RcOnePicViewHolder(cpuItemView3)
            }
            else -> {
                val cpuItemView4 = inflater.inflate(R.layout.rich_cpu_item_onepic, parent, false)
                rcAbstractViewHolder = RcOnePicViewHolder(cpuItemView4)
            }
        }
        return rcAbstractViewHolder
    }

    override fun getItemId(position: Int): Long {
        // The id is the row position, not a value taken from the item.
        return position.toLong()
    }
}
