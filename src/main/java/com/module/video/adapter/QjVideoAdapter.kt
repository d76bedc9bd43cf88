/*
 * Adapts a list of CommItemBean entries for a RecyclerView, choosing a holder for each entry from
 * its viewType: news, weather, agriculture, ad, or an empty placeholder. Playback settings
 * (callback, publish date, video id, autoplay) are stored through setters and passed to holders.
 * Holders built after the setters have run receive these values at creation. QjVideoBaseItemHolder
 * instances also receive the current date, id and autoplay on every bind. The most recently
 * created news holder is kept so callers can change its background and reach its inner
 * ChildRecyclerView.
 */
package com.module.video.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoNewsHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.module.video.databinding.QjVideoItemNewsBinding
import com.taldalin.tianqi.R
import unnamed.StringDecoder
import unnamed.VideoPlayerCallback

/**
 * notifyDataSetChanged is only called from replace, which rebinds everything after a list swap.
 */
@SuppressLint("NotifyDataSetChanged")
class QjVideoAdapter(context: FragmentActivity, list: MutableList<CommItemBean>): RecyclerView.Adapter<CommItemHolder<Any>>() {

    private var mContext: FragmentActivity
    private var mList: MutableList<CommItemBean> = ArrayList()

    var mPublishDate: String? = null
    var mVideoId: String? = null
    var mAutoPlay: Boolean = false
    private var mCallback: VideoPlayerCallback? = null

    /**
     * Holds the last news holder created; each new type-3 holder replaces it.
     */
    private var mNewsHolder: QjVideoNewsHolder? = null
    private var mFragment: Fragment? = null

    constructor(context: FragmentActivity, list: MutableList<CommItemBean>, fragment: Fragment) : this(context, list) {
        mFragment = fragment
    }

    init {
        mContext = context
        mList = list
    }

    fun setVideoCallback(callback: VideoPlayerCallback?) {
        mCallback = callback
    }

    fun setVideoId(videoId: String?) {
        mVideoId = videoId
    }

    fun setPublishDate(publishData: String?) {
        mPublishDate = publishData
    }

    fun setAutoPlay(autoPlay: Boolean) {
        mAutoPlay = autoPlay
    }

    /**
     * Has no effect until a news holder has been created.
     */
    fun setNewsBackground(isNews: Boolean) {
        mNewsHolder?.setNewsBackground(isNews)
    }

    /**
     * A negative position maps to type 0, which falls into the placeholder branch of
     * onCreateViewHolder; with an empty list the position itself is returned.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0) {
            return 0
        }

        if (mList.size > 0) {
            mList.get(position)?.let {
                return it.viewType
            }
        }

        return position
    }

    override fun getItemCount(): Int {
        return if (mList.isEmpty()) 0 else mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        if (viewType == 3) {
            val view = QjVideoItemNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The holder is remembered before it is returned, and it receives whatever callback is
            // set at this moment; setting a callback later does not reach it.
            return (QjVideoNewsHolder(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), mContext).apply {
                mNewsHolder = this
                setCallback(mCallback)
            } as CommItemHolder<Any>)
        } else if (viewType == 2) {
            val view = QjLayoutItemVideoWeatherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Date, id and autoplay are passed by value here, so this holder starts with the
            // values set at creation time.
            return QjVideoWeatherItemHolder(view, mCallback, mPublishDate, mVideoId, mAutoPlay) as CommItemHolder<Any>

        } else if (viewType == 1) {
            val view = QjLayoutItemVideoAgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
             return QjVideoAgricultureItemHolder(view, mCallback) as CommItemHolder<Any>

        } else if (viewType == CommItemADBean.TYPE_AD_FIRST
            || viewType == CommItemADBean.TYPE_AD_SECOND
            || viewType == CommItemADBean.TYPE_AD_THIRD) {

            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.comm_item_holder_ad, null, false)

            return CommItemAdHolder(view, mContext.lifecycle) as CommItemHolder<Any>

        } else {
            // Any unmatched type, including 0 from a negative position, gets an empty View so the
            // list never lacks a holder.
            return CommItemHolder(View(parent.context))
        }
    }

    /**
     * RecyclerView's default three-argument bind delegates here, so this stays empty; all binding
     * is done in the payload overload below.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {

    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<Any>) {
        super.onViewAttachedToWindow(holder)
        // Forwards attach and detach to the holder so it can react when it scrolls into or out of
        // view.
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CommItemHolder<Any>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up after the next notify.
     */
    fun replace(list: MutableList<CommItemBean>) {
        this.mList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        viewHolder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(viewHolder, position, payloads)
        // Returns early on an empty list, because indexing position would throw.
        if (mList.isEmpty()) {
            return
        }

        val data = mList[position]

        if (viewHolder is QjVideoBaseItemHolder) {
            // Pushes the current settings before binding, so a setAutoPlay call followed by a
            // rebind reaches holders that already exist.
            viewHolder.update(mPublishDate, mVideoId, mAutoPlay)
        }

        viewHolder.bindData(data, payloads)
    }

    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        // Returns null until a type-3 holder has been created.
        return mNewsHolder?.recyclerView
    }

}
