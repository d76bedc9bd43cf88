/*
 * Config result listener whose success and failure handlers both do nothing.
 */
package com.module.meteorogram.activity

import unnamed.ConfigCallback as ConfigResultListener

class ConfigCallback : ConfigResultListener {
    override fun onConfigSuccess() {
    }

    override fun onConfigFailed(errorCode: Int) {
    }

}
