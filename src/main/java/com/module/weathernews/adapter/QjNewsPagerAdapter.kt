/*
 * Picks one of three fragment types for each channel page, according to the channel's source and
 * id: info, video, or QjBqtNewsFragment. Each fragment gets a QjNewsJumpParamsBean built from the
 * ChannelsBean plus the adapter's page id and weather flag, except the video fragment, which gets
 * the channel name and the flag by setter. Created fragments are kept in mFragmentMap by position
 * for getCurFragment and getChildRecyclerView, and reset clears the map and sets it to null. The
 * last video fragment is also held directly, so lastViewHolderIsNews can forward to it.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean.ChannelsBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjBqtNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

import unnamed.ScrollListener
import unnamed.StringDecoder

class QjNewsPagerAdapter: PagerAdapter  {

    var currentType: String? = null
    private var currentPageId: String? = null//当前页面id
    /**
     * Holds the most recently created video fragment; each new video page replaces it.
     */
    private var videoFragment: QjVideoNewsFragment? = null
    var isWeatherHotNes= false//是否是天气预报页面热点


    private var mNewsScrollListener: ScrollListener? = null

    private var mList: MutableList<ChannelsBean>? = mutableListOf()
    /**
     * Keyed by pager position, so recreating a position replaces its entry; it becomes null after
     * reset.
     */
    private var mFragmentMap: MutableMap<Int?, Fragment>? = HashMap()

    constructor(fragment: Fragment) : super(fragment)
    /**
     * The activity is force-unwrapped, so passing null throws NullPointerException.
     */
    constructor(activity: FragmentActivity?) : super(activity!!)

    fun setCurrentPageId(id: String?) {
        currentPageId = id
    }



    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Unlike the hot-news adapter, disableRefresh is set only in the reminder branch, and sources
     * or channels that match no branch fall back to a plain QjInfoNewsFragment.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: AppBaseFragment<*>? = null
        val bean: ChannelsBean = mList!![position]
        val channelName= bean.channel_name
        val channelId= bean.channelId
        val qjNewsJumpParamsBean = QjNewsJumpParamsBean()
        qjNewsJumpParamsBean.channelID=channelId
        qjNewsJumpParamsBean.channelName=channelName
        qjNewsJumpParamsBean.currentPageId=currentPageId
        qjNewsJumpParamsBean.isWeatherHot=isWeatherHotNes
        qjNewsJumpParamsBean.source=bean.source
        val source: String? = bean.source
        when (source) {
            // In this source branch, one channel id gets a reminder info page with a replacement
            // name, and another gets the video page; any other id leaves fragment null for the
            // fallback.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                {
                    qjNewsJumpParamsBean.isFirstShowRemind=true
                    qjNewsJumpParamsBean.channelName=StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    qjNewsJumpParamsBean.disableRefresh=isWeatherHotNes
                    fragment = QjInfoNewsFragment.newInstance(qjNewsJumpParamsBean)
                }else if (channelId == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {

                    // The video fragment receives only the channel name, so its weather flag and
                    // scroll listener are applied later, once the fragment type is checked.
                    fragment= QjVideoNewsFragment.newInstance(channelName)
                    videoFragment = fragment
                }
            }
            // A second source constant always yields a QjBqtNewsFragment, whatever the channel id.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {


                    fragment= QjBqtNewsFragment.newInstance(qjNewsJumpParamsBean)


            }
        }
        if (fragment==null){
            fragment = QjInfoNewsFragment.newInstance(qjNewsJumpParamsBean)
        }
       // Both list-type fragments receive the current scroll listener; only the video fragment
       // also receives the weather flag.
       if (fragment is QjBaseNewsFragment){
           fragment.setOnNewsScrollListener(mNewsScrollListener)
            }
            if ( fragment is QjVideoNewsFragment) {
                fragment.setOnNewsScrollListener(mNewsScrollListener)
                fragment.setIsWeatherHot(isWeatherHotNes)
            }
                // Force-unwraps the map, so it must be non-null when a page is created.
                mFragmentMap!![position] = fragment

        // Logs the position together with the whole map contents on every creation.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap)
        return fragment

    }

    /**
     * Returns null for positions never created; the map itself must be non-null.
     */
    fun getCurFragment(position: Int): Fragment? {
        return mFragmentMap!![position]
    }

    /**
     * 获得绑定的RecyclerView
     *
     * @param position 位置
     * @return RecyclerView
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        var recyclerView: ChildRecyclerView? = null
        val fragment = getCurFragment(position)
        // Only these two fragment types expose a recyclerView here; any other fragment, or a
        // missing entry, leaves the result null.
        if (fragment is QjBaseNewsFragment) {
            recyclerView = fragment.recyclerView
        }
        if (fragment is QjVideoNewsFragment) {
            recyclerView = fragment.recyclerView
        }


        // Logs the position, map size, map contents and the chosen RecyclerView.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap?.size + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recyclerView)
        return recyclerView
    }

    /**
     * 设置滚动回调
     *
     * @param listener 监听接口
     */
    fun setOnNewsScrollListener(listener: ScrollListener?) {
        mNewsScrollListener = listener
    }

    /**
     * 重置
     */
    fun reset() {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Clearing before nulling drops every stored fragment reference; getCurFragment and
        // createFragment force-unwrap the map afterwards.
        if (mFragmentMap != null) {
            mFragmentMap!!.clear()
            mFragmentMap = null
        }
    }

    /**
     * Keeps the caller's list reference, leaving the fragment map and videoFragment unchanged.
     */
    fun replace(list: MutableList<ChannelsBean>?){
        this.mList = list
        notifyDataSetChanged()
    }

    /**
     * Indexes the list directly, so the position must be below the list size.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val datas = mList
        return if (datas == null) {
            ""
        } else datas[position].channel_name
    }

    fun lastViewHolderIsNews(isCeiling: Boolean) {
        // Reaches only the most recently created video fragment and does nothing if none was
        // created.
        if (videoFragment != null) {
            videoFragment!!.lastViewHolderIsNews(isCeiling)
        }
    }

    //设置是否是天气预报页面
    fun setIsWeatherHotNes(){
        // Affects only pages created after this call, since the flag is read in createFragment.
        isWeatherHotNes = true
    }
}
