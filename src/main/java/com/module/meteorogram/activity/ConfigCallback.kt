package com.module.meteorogram.activity

import unnamed.ConfigResultListener

class ConfigCallback : ConfigResultListener {
    override fun onConfigSuccess() {
    }

    override fun onConfigFailed(errorCode: Int) {
    }

}
