/*
 * A centred, content-sized loading dialog that plays a looping Lottie animation while a request
 * runs. onCreate builds the view and the LottieLoadingHelper. show() starts the animation and
 * dismiss() stops it, so the animation runs only while the dialog is visible.
 */
package com.component.modifycity.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.taldalin.tianqi.R
import unnamed.LottieLoadingHelper
import unnamed.StringDecoder

/**
 * 请求的时候loading
 */
class QjRequestDataLoadingDialog(context: Context) : AlertDialog(context, R.style.DialogTheme) {
    private val TAG = QjRequestDataLoadingDialog::class.java.simpleName
    private var mLottieHelper: LottieLoadingHelper? = null
    /**
     * Cancelling with the back key also goes through dismiss, so the animation stops on every
     * close path.
     */
    override fun dismiss() {
        super.dismiss()
        mLottieHelper?.cancelAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after the dialog has a window, so the force-unwrap holds here.
        val window = window!!
        // Removing the decor padding lets WRAP_CONTENT fit the dialog tightly around the
        // animation.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp
        setContentView(R.layout.qj_request_data_loading_dialog)
        val viewLottie = findViewById<View>(R.id.view_lottie) as LottieAnimationView
        viewLottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The animation loops until dismiss cancels it.
        viewLottie.repeatCount = LottieDrawable.INFINITE
        mLottieHelper = LottieLoadingHelper(viewLottie)
        setCanceledOnTouchOutside(false)
        // The back key may close the dialog, though outside taps may not.
        setCancelable(true)
        initView()
    }

    private fun initView() {}

    /**
     * The first super.show() runs onCreate, so mLottieHelper is set before startAnimation is
     * called. Later shows reuse the same helper.
     */
    override fun show() {
        super.show()
        mLottieHelper?.startAnimation(context, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
