/*
 * Hosts a news feed view inside a list item, fetching the news delegate through the service
 * locator on each bind. Binding creates the feed view only while the container is empty and an
 * activity exists. It then registers a callback, keyed by newsFlag, that reads mCallback when each
 * event arrives, so a later setCallback still takes effect. The same flag keys refreshability and
 * the recycler view lookup. Binding with an activity also shows the feedback page.
 */
package com.module.video.core.holder

import androidx.fragment.app.FragmentActivity

import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.databinding.QjVideoItemNewsBinding
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import com.taldalin.tianqi.R

import unnamed.NewsCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.VideoPlayerCallback

class QjVideoNewsHolder(var binding: QjVideoItemNewsBinding, var newsFlag: String, var mActivity: FragmentActivity?) : CommItemHolder<QjNewsItemBean>(binding.root) {
    private var mCallback: VideoPlayerCallback? = null
    private var newsServerDelegate: QjNewsServerDelegate? = null
    /**
     * This is null until bindData has run, because the delegate is only fetched there.
     */
    val recyclerView: ChildRecyclerView?
        get() = newsServerDelegate?.getNewsRecyclerView(newsFlag) as ChildRecyclerView?


    fun setCallback(callback: VideoPlayerCallback?) {
        this.mCallback = callback
    }

    fun setNewsBackground(isNews: Boolean) {
        // Before the first bind the delegate is null, so refreshability is untouched, but the
        // background still changes.
        newsServerDelegate?.setNewsRefreshable(newsFlag, isNews)
        if (isNews) {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black)
        } else {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black_top_corner_14)
        }
    }

    override fun bindData(bean: QjNewsItemBean?, extra: MutableList<Any>?) {
        super.bindData(bean, extra)
        newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)
        if (mActivity != null && binding.layoutContainer != null && binding.layoutContainer.childCount == 0) {
            val newsView = newsServerDelegate?.createNewsView(mActivity!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 999, newsFlag, true)
            binding.layoutContainer.addView(newsView)
        }
        newsServerDelegate?.registerNewsCallback(newsFlag, object : NewsCallback {
            override fun onScrollStateChanged(newState: Int) {
                mCallback?.onScrollStateChanged(newState)
            }

            override fun onClickTabForMore() {
                mCallback?.onClickTabForMore()
            }

        })
        // 反馈页
        val qjFeedbackService = ServiceLocator.getInstance().getService(QjFeedbackService::class.java)
        mActivity?.let { qjFeedbackService?.showFeedbackPage(it) }
    }
}
