/*
 * Base activity that swaps the closing animation for the platform's slide_in_left and
 * slide_out_right animations each time finish is called.
 */
package com.comm.common_sdk.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain business activities (they set their own content view): slides in from the right
 * and out to the right.
 */
open class BaseBusinessActivity : AppCompatActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
