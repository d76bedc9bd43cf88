/*
 * Request callback that ignores success and hands failures to the interface's default onFailed.
 */
package com.module.meteorogram.activity

import unnamed.RequestCallback

class ResultCallback : RequestCallback {
    override fun onSuccess() {
    }

    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
    }
}
