/*
 * Turns a growing list of weather videos into a RecyclerView feed with ad slots placed between the
 * videos. Callers pass videos through addData or replace. updateData appends them to mVideoList
 * and rebuilds mList, the flat list of videos and QjInfoStreamAd entries that getItemCount,
 * getItemViewType and onBindViewHolder read. Ad entries are cached in mAdMap by video index, so
 * each rebuild reuses the same objects. The most recently created holder is kept in viewHolder,
 * which autoPlayVideo and onDestroy act on, while detaching a video holder pauses it and clears
 * the shared current-play holder.
 */
package com.module.weathernews.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.weathernews.bean.QjInfoStreamAd
import com.module.weathernews.bean.QjWeatherVideoBean
import com.module.weathernews.holders.QjNewsEmptyHolder
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoAdHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoPlayHolder
import com.taldalin.tianqi.R
import java.util.ArrayList
import java.util.HashMap
import unnamed.StringDecoder

class QjVideoNewsAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every onCreateViewHolder call overwrites this, so it refers to the last created holder, not
     * necessarily a visible or playing one.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
    /**
     * Does nothing unless that last created holder is a video player holder.
     */
    fun autoPlayVideo() {
        if (viewHolder != null) {
            if (viewHolder is QjNewsInfoVideoPlayHolder) {
                (viewHolder as QjNewsInfoVideoPlayHolder).handSetCurrentPlayState(3)
                (viewHolder as QjNewsInfoVideoPlayHolder).startPlayVideo()
            }
        }
    }

    fun onDestroy() {
        if (viewHolder != null) {
            if (viewHolder is QjNewsInfoVideoPlayHolder) {
                (viewHolder as QjNewsInfoVideoPlayHolder).onDestroyed()
            }
        }
    }

    /**
     * 当一个item移出屏幕的时候会这个方法
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        //自动停止
        if (holder is QjBaseNewsInfoVideoHolder) {
            // Pausing and clearing happen only while the shared disable flag is off.
            // sCurVideoPlayHolder is cleared only when it is this holder, so a different playing
            // holder stays recorded.
            if (!QjBaseNewsInfoVideoHolder.sIsDisable) {
                holder.onPauseAuto()
                if (holder === QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null
                }
            }
        }
    }

    /**
     * 列表数据
     */
    val list: List<Any>
        get() = mList

    /**
     * The ad goes only into mList, so the next updateData rebuild, which clears mList, leaves it
     * out.
     */
    fun insertFirstPositionAd(streamAd: QjInfoStreamAd?) {
        if (streamAd != null) {
            if (mList != null) {
                mList.add(0, streamAd)  
                notifyDataSetChanged()
            }
        }
    }

    fun addData(list: List<QjWeatherVideoBean>?) {
        val originSize = mList.size
        updateData(list)
        // The reported range starts at the old flat size. For example, growing from 5 to 11
        // entries reports positions 5 to 10.
        notifyItemRangeChanged(originSize, mList.size - originSize)
    }

    /**
     * Clearing mAdMap as well means the new list gets freshly created ads instead of reused ones.
     */
    fun replace(list: List<QjWeatherVideoBean>?) {
        mVideoList.clear()
        mAdMap.clear()
        updateData(list)
        notifyDataSetChanged()
    }

    /**
     * 更新列表，每隔3个视频插入1条广告
     */
    fun updateData(list: List<QjWeatherVideoBean>?) {
        //更新视频列表
        mVideoList.addAll(list!!)

        //更新列表
        val result: MutableList<Any> = ArrayList()
        val size = mVideoList.size
        if (size > 0) {
            var i = 0
            do {
                result.add(mVideoList[i])
                // Ad slots follow video indices 1, 4, 7, 10 and so on. For example, 6 videos give
                // v0 v1 ad v2 v3 v4 ad v5, which is 8 entries.
                if (i == 1 || i >= 4 && (i - 1) % 3 == 0) {
                    // Reusing the cached ad for this video index keeps the same object across
                    // rebuilds, so adding videos does not recreate earlier ads.
                    var ad = mAdMap[i]
                    if (ad == null) {
                        ad = QjInfoStreamAd(i, null)
                        mAdMap[i] = ad
                    }
                    result.add(ad)
                }
                i++
            } while (i < size)
        }
        mList.clear()
        mList.addAll(result)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TOP_VIDEO_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_item_news_info_video_player, viewGroup, false)
                viewHolder = QjNewsInfoVideoPlayHolder(context, view)
            }
            EMPTY_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_item_news_empty, viewGroup, false)
                viewHolder = QjNewsEmptyHolder(view)
            }
            AD_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.qj_item_news_info_video_ads, viewGroup, false)
                viewHolder = QjNewsInfoVideoAdHolder(context, view, this)
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (mList == null) return
        // Entries at ad slots are QjInfoStreamAd and the rest are QjWeatherVideoBean. The casts
        // below rely on getItemViewType having chosen the matching holder type for this position.
        val data = mList[position]
        if (viewHolder is QjNewsInfoVideoPlayHolder) {
            viewHolder.bindData(data as QjWeatherVideoBean, position)
        } else if (viewHolder is QjNewsInfoVideoAdHolder) {
            viewHolder.setData(data as QjInfoStreamAd, position)
        }
    }

    override fun getItemCount(): Int {
        return if (mList == null) {
            0
        } else mList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (mList == null) return EMPTY_ITEM_TYPE
        if (position > mList.size) return EMPTY_ITEM_TYPE
        val data = mList[position]
        return if (data is QjInfoStreamAd) {
            // An ad whose id equals the decoded constant is shown with the empty layout instead of
            // the ad layout.
            if (!TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data.id)) {
                AD_ITEM_TYPE
            } else EMPTY_ITEM_TYPE
        } else if (data is QjWeatherVideoBean) {
            TOP_VIDEO_ITEM_TYPE
        } else EMPTY_ITEM_TYPE
    }

    /**
     * 视频数据
     */
    val videoDataList: List<QjWeatherVideoBean>
        get() = mVideoList
    /**
     * Flat display list indexed by adapter position, unlike the keys of mAdMap, which are video
     * indices.
     */
    private val mList: MutableList<Any> = ArrayList()
    private val mVideoList: MutableList<QjWeatherVideoBean> = ArrayList()
    private val mAdMap = HashMap<Int, QjInfoStreamAd>()

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        const val TOP_VIDEO_ITEM_TYPE = 1

        const val EMPTY_ITEM_TYPE = 0

        const val AD_ITEM_TYPE = 2
    }

    /**
     * Treats the ad's itemId as an adapter position and puts targetAd in place of the entry there,
     * then redraws the whole list. An out-of-range itemId only triggers the redraw.
     */
    fun closeAd(targetAd: QjInfoStreamAd) {
        try {
            val index = targetAd.itemId
            if (index >= 0 && index < mList.size) {
                mList.removeAt(index)
                mList.add(index, targetAd)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
