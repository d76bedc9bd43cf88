/*
 * Supplies one news fragment per channel to a pager, building a QjNewsJumpParamsBean from each
 * ChannelsBean plus the adapter's page id and weather-hot flag. replace swaps the channel list and
 * calls notifyDataSetChanged, after which the pager asks getItemCount and createFragment for
 * pages. Each created fragment is recorded by position in mFragmentList, so getCurFragment and
 * getChildRecyclerView can reach it later. The scroll listener, page id and weather flag are read
 * only when a fragment is created, so they must be set before the pager builds that page.
 */
package com.module.weathernews.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean.ChannelsBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

import unnamed.ScrollListener
import unnamed.StringDecoder

class QjHotNewsPagerAdapter :PagerAdapter{

    private var mNewsScrollListener: ScrollListener? = null

    /**
     * Copied into both isWeatherHot and disableRefresh of every param bean, so turning it on also
     * disables refresh in fragments created afterwards.
     */
    var isWeatherHotNes = false//是否是天气预报页面热点
    private var currentPageId: String? = null

    /**
     * Starts empty, and replace may set it to null; getItemCount then reports 0 and getPageTitle
     * returns an empty string.
     */
    private var mList: MutableList<ChannelsBean>? = mutableListOf()

    /**
     * The index matches the pager position, and an entry is overwritten when its position is
     * created again.
     */
    private val mFragmentList: MutableList<Fragment> = mutableListOf()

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
     * Every path returns a QjInfoNewsFragment; the source and channel checks only change the param
     * bean before it is built.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: QjBaseNewsFragment? = null
        val bean: ChannelsBean = mList!![position]
        val channelName= bean.channel_name
        val channelId= bean.channelId
        val qjNewsJumpParamsBean = QjNewsJumpParamsBean()
        qjNewsJumpParamsBean.channelID=channelId
        qjNewsJumpParamsBean.channelName=channelName
        qjNewsJumpParamsBean.currentPageId=currentPageId
        qjNewsJumpParamsBean.source=bean.source
        qjNewsJumpParamsBean.isWeatherHot=isWeatherHotNes
        qjNewsJumpParamsBean.disableRefresh=isWeatherHotNes
        val source: String? = bean.source


            // Only when both the source and the channel id match decoded constants is the page
            // marked for a first-show reminder and given a replacement channel name.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == source) {
                if (TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    qjNewsJumpParamsBean.isFirstShowRemind=true
                    qjNewsJumpParamsBean.channelName=StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    qjNewsJumpParamsBean.disableRefresh=isWeatherHotNes
                    fragment = QjInfoNewsFragment.newInstance(qjNewsJumpParamsBean)

            }
        }
        if (fragment==null){
            fragment = QjInfoNewsFragment.newInstance(qjNewsJumpParamsBean)
        }
        if (fragment is QjBaseNewsFragment){
            fragment.setOnNewsScrollListener(mNewsScrollListener)
        }

        // With two recorded entries, position 1 overwrites index 1 and position 2 is appended as
        // index 2.
        if (position < mFragmentList.size) {
            mFragmentList[position] = fragment
        } else {
            mFragmentList.add(fragment)
        }
        return fragment
    }


    /**
     * Returns null for any position that createFragment has not yet recorded.
     */
    fun getCurFragment(position: Int): Fragment? {
        return if (position < mFragmentList.size) mFragmentList[position] else null
    }

    /**
     * 获得绑定的RecyclerView
     *
     * @param position 位置
     * @return RecyclerView
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        // Stays null unless the recorded fragment is a QjBaseNewsFragment.
        var recyclerView: ChildRecyclerView? = null
        val fragment = getCurFragment(position)
        if (fragment is QjBaseNewsFragment) {
            recyclerView = fragment.recyclerView
        }

        return recyclerView
    }

    /**
     * 设置滚动回调
     *
     * @param listener 监听接口
     */
    fun setOnNewsScrollListener(listener: ScrollListener?) {
        // Only fragments created after this call receive the listener, because it is passed to
        // them in createFragment.
        mNewsScrollListener = listener
    }


    /**
     * Keeps the caller's list reference rather than a copy, and leaves mFragmentList untouched.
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

    //设置是否是天气预报页面
    fun setIsWeatherHotNes(){
        isWeatherHotNes = true
    }
}
