/*
 * Shows a single image full screen. The companion's startActivity writes the URL into the intent
 * under EXTRA_URL, and initData reads it back with the same key and loads it into
 * image_large_icon. Tapping the image finishes the activity.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.taldalin.tianqi.R

import unnamed.AppComponent
import unnamed.Destroyable
import unnamed.ImageLoader
import unnamed.Logger3
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * @description 大图页
 */
class QjImageLargeActivity : BaseBusinessPresenterActivity<Destroyable>() {
    override fun setStatusBar() {
        StatusBarHelper.setTransparent(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // No component is built or injected here; this override only writes a log entry.
        Logger3.log(StringDecoder.decode(byteArrayOf(
            ), byteArrayOf()), StringDecoder.decode(byteArrayOf(
            ), byteArrayOf()))
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_image_large
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = getIntent()
        if(null!=intent){
            val imgUrl = intent.getStringExtra(EXTRA_URL)
            // If the extra is missing, no image is loaded, but the tap-to-close listener below is
            // still installed.
            if(null!=imgUrl){
                ImageLoader.loadImage(this, findViewById<ImageView>(R.id.image_large_icon), imgUrl)
            }
        }
        findViewById<ImageView>(R.id.image_large_icon)?.setOnClickListener { view ->
            Tracker.onClick(view)
            finish()
        }
    }

   companion object {
       /**
        * The same key is used for putExtra here and getStringExtra in initData, so both sides must
        * read this one field.
        */
       var EXTRA_URL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
       fun startActivity(context: Context, imgUrl : String){
           val intent = Intent(context, QjImageLargeActivity::class.java)
           intent.putExtra(EXTRA_URL, imgUrl)
           context.startActivity(intent)
       }
    }
}
