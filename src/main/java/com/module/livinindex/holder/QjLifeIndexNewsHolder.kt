/*
 * A list item holder that embeds a news feed view inside a card. On the first bindData it has
 * NewsDelegateHolder build a news view tied to the holder's lifecycle and puts it into the news
 * frame. It then requests news and passes whether data arrived to the listener set with
 * setSingleNewsRequestListener. That listener is read when the request callback fires, so set it
 * before the first bind.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.QjLifeDetailNewsBean
import com.taldalin.tianqi.R
import unnamed.DataLoadListener
import unnamed.NewsDelegateHolder
import unnamed.RequestListener2
import unnamed.StringDecoder

/*
 * 天气指数信息资讯
 */
class QjLifeIndexNewsHolder(itemView: View, fragmentManager: FragmentManager) :
    CommItemHolder<QjLifeDetailNewsBean>(itemView) {
    /**
     * 新闻展示布局
     */
    var frameLayout: FrameLayout? = null

    /**
     * 外层卡片
     */
    var rootLl: LinearLayout

    /**
     * 新闻标题
     */
    var tv_news_title: TextView

    // Fragment管理类
    var fragmentManager: FragmentManager

    init {
        // The frame stays nullable, so later calls on it are skipped when it is absent. The card
        // and title use !!, so building the holder throws if either view is missing from the
        // layout.
        frameLayout = itemView.findViewById(R.id.news_fl)
        rootLl = itemView.findViewById<LinearLayout>(R.id.rootLl)!!
        tv_news_title = itemView.findViewById<TextView>(R.id.tv_life_news_title)!!
        // Fragment管理类
        this.fragmentManager = fragmentManager
    }

    /**
     * 设置是否显示新闻标题
     */
    fun setShowNewsTitle(isShow: Boolean) {
        // A visible title goes with a background rounded at the top corners, and a hidden title
        // with a flat white background.
        if (isShow) {
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.common_bg_white_top_corner_14)
        } else {
            rootLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
            tv_news_title.visibility = View.GONE
        }
    }

    /**
     * 设置数据更新监听，用于判断新闻是否显示
     */
    var requestListener: RequestListener2? = null

    fun setSingleNewsRequestListener(requestListener: RequestListener2?) {
        this.requestListener = requestListener
    }

    /**
     * Guards bindData so the news view is created and news is requested once per holder instance,
     * even when the item is rebound.
     */
    private var isAdded: Boolean = false
    fun addFragment() {
    }

    override fun bindData(bean: QjLifeDetailNewsBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        if (!isAdded) {
            isAdded = true
            // The new news view is bound to this holder's lifecycle.
            val load = NewsDelegateHolder.getInstance()?.createNewsLayout(
                mContext,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                lifecycle,
                object : DataLoadListener {
                    // A failed load hides the whole card, not just the news frame.
                    override fun onDataFailure() {
                        setViewGone(rootLl)
                    }

                })
            // The frame is cleared first so it holds only the new news view.
            frameLayout?.removeAllViews()
            frameLayout?.addView(load)

            // This is a separate request from the layout creation. If requestListener is null when
            // the callback fires, the result is dropped.
            NewsDelegateHolder
                .getInstance()?.requestNews(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { isData ->
                    requestListener?.onNewsRequestSuccess(isData)
                }
        }
    }

}
