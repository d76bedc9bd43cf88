/*
 * Base activity that injects dependencies, inflates a data binding and reports pause and resume to
 * the share service. Subclasses fill in preInit and initView, which onCreate calls before and
 * after inflation.
 */
package com.jalriria.component.share.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.zalrilor.share.service.QjShareServerDelegate
import unnamed.BindingHelper
import unnamed.ServiceLocator2

/**
 * @Des 基类
 */
abstract class QjBaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {

    lateinit var binding: Binding

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator2.getInstance().inject(this)
        preInit()
        // preInit has already run at this point, so it cannot touch binding. The !! throws if the
        // helper returns null.
        binding = BindingHelper.inflate(this)!! as Binding
        setContentView(binding.root)
        initView()
    }

    open fun preInit() {
    }

    abstract fun initView()

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()
        // If the delegate lookup returns null, the pause and resume notifications are skipped.
        ServiceLocator2.getInstance().navigation(QjShareServerDelegate::class.java)?.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator2.getInstance().navigation(QjShareServerDelegate::class.java)?.onActivityResume(this)
    }
}
