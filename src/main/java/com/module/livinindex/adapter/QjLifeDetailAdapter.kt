/*
 * Builds the life-index detail list from three item types: viewType 1 inflates the weather
 * section, 2 the reminder section and 3 the news section. Any other type gets a holder over an
 * empty View. The weather and news holders are stored in fields as they are created. The setter
 * methods forward a title listener, news-title visibility and a news request listener to those
 * stored holders. Calls made before the list has created the holders are dropped by the safe
 * calls.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.holder.QjLifeDetailRemindHolder
import com.module.livinindex.holder.QjLifeDetailWeatherHolder
import com.module.livinindex.holder.QjLifeIndexNewsHolder
import com.taldalin.tianqi.R
import unnamed.RequestListener2
import unnamed.TabTitleListener

/**
 * 生活指数二级页adapter
 */
class QjLifeDetailAdapter(
    var fragmentManager: FragmentManager,
    lifecycle: Lifecycle?
) : CommAdapter(lifecycle) {

    //天气变化布局
    var detailWeatherHolder: QjLifeDetailWeatherHolder? = null

    //新闻布局
    var mNewHolder: QjLifeIndexNewsHolder? = null

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any?>,
        position: Int,
        payloads: List<Any>
    ) {
        // With an empty mList, indexing by position would throw, so the bind is skipped.
        if (mList.isEmpty()) return
        holder.bindData(mList[position], payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val holder = when (viewType) {
            //生活指数、天气预报
            1 -> {
                val inflate = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detail_weather_layout, viewGroup, false)
                // Only the most recently created weather holder is kept, so
                // setLifeTitleChangeListener reaches that one.
                QjLifeDetailWeatherHolder(inflate).also {
                    this.detailWeatherHolder = it
                }
            }
            //生活指数提醒布局
            2 -> {
                val inflate = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detail_remind_layout, viewGroup, false)
                QjLifeDetailRemindHolder(inflate)
            }
            //底部新闻
            3 -> {
                val inflate = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detai_news, viewGroup, false)
                // The fragment manager passed to the adapter goes on to the news holder, and the
                // field keeps the latest such holder for the two news setters.
                QjLifeIndexNewsHolder(inflate, fragmentManager).also {
                    this.mNewHolder = it
                }
            }

            else -> CommItemHolder<Any>(View(viewGroup.context))
        }
        return holder
    }

    fun setLifeTitleChangeListener(changeListener: TabTitleListener?) {
        detailWeatherHolder?.setLifeTitleChangeListener(changeListener)
    }

    fun setShowNewsTitle(isShow: Boolean) {
        mNewHolder?.setShowNewsTitle(isShow)
    }

    fun setSingleNewsRequestListener(requestListener: RequestListener2?) {
        mNewHolder?.setSingleNewsRequestListener(requestListener)
    }

    /**
     * Runs the base adapter's attach handling first, then lets the holder react to becoming
     * visible.
     */
    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

}
