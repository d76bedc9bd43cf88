/*
 * Base fragment that inflates its generic binding in onCreateView, calls initData once the view
 * exists, and fetches lazy data at most once, on the first resume after the view is ready. Two
 * flags control this: isViewPrepared, set in onViewCreated, and hasFetchData, set before lazyData
 * runs. Both reset only in onDestroy. Visibility, resume and pause are reported to the Tracker
 * before the super call.
 */
package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import unnamed.ViewBindingInflater2

abstract class BaseBusinessFragment<Binding : ViewDataBinding> : Fragment() {
    /**
     * 页面的 viewbinding
     */
    lateinit var binding: Binding

    /**
     * 是否加载完
     */
    private var isViewPrepared = false

    /**
     * 标识当前 fragment 是否加载过
     */
    var hasFetchData = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewBindingInflater2.instance.inflateFragment(this, container)!!
        return binding.root
    }

    /**
     * 确保只加载一次数据
     */
    open fun enableLazyFetch(): Boolean {
        // Example: on the first onResume after onViewCreated, the flag is false and the view is
        // prepared, so this returns true. Every later resume returns false because hasFetchData is
        // already set.
        return !hasFetchData && isViewPrepared
    }

    fun lazyFetchData() {
        if (enableLazyFetch()) {
            hasFetchData = true
            lazyData()
        }
    }

    /**
     * 延迟加载数据
     */
    open fun lazyData() {

    }


    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flags are reset here and not when the view is torn down, so a view recreated without
        // onDestroy does not fetch again.
        hasFetchData = false
        isViewPrepared = false
        binding.unbind()
    }

    override fun onResume() {
        //保证各平台自动统计时长正确
        Tracker.onResume(this)
        super.onResume()
        lazyFetchData()
    }

    override fun onPause() { //保证各平台自动统计时长正确
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) { //保证各平台自动统计时长正确
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) { //保证各平台自动统计时长正确
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
