/*
 * Base activity whose onCreate injects dependencies, runs the preInit hook, plays an enter
 * animation, inflates the generic binding and sets it as content, then calls initView. onDestroy
 * unbinds the binding and cancels toasts. Pause and resume are passed on to the share helper.
 */
package com.comm.common_sdk.mvvm.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.taldalin.tianqi.R
import unnamed.DeviceInfo
import unnamed.ServiceLocator2
import unnamed.ShareHelper
import unnamed.ToastUtil
import unnamed.ViewBindingInflater2

abstract class BaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {

    /**
     * The JVM getter is renamed so it does not clash with the explicit getBinding() below.
     */
    @get:JvmName("getBindingValue")
    lateinit var binding: Binding

    fun getBinding(): Binding = binding
    /**
     * This is read once in onCreate, so a subclass must set its value through an override before
     * that point. false replaces the slide with the no-animation pair.
     */
    open var enalbeTranslation = true

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // android8 透明态bug处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && DeviceInfo.checkStyledAttributes(this)
        )
            DeviceInfo.clearOrientationLock(this)

        //注入
        ServiceLocator2.instance().inject(this)
        // This runs after injection but before the binding exists, so overrides must not touch
        // binding.
        preInit()

        if (enalbeTranslation) {
            overridePendingTransition(R.anim.common_activity_slide_in_right, R.anim.common_activity_slide_out_left)
        } else {
            overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim)
        }
        binding = ViewBindingInflater2.instance.inflateActivity(this)!!
        setContentView(binding.root)
        initView()
    }

    /**
     * 提前初始化，如果不需要可以重写不做任何操作
     */
    open fun preInit() {

    }

    /**
     * 子类初始化布局
     */
    abstract fun initView()

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        ToastUtil.cancel()
    }

    override fun onPause() {
        super.onPause()
        ShareHelper.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        ShareHelper.onResume(this)
    }

}
