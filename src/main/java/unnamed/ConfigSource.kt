/*
 * Reads and writes ad config values in ConfigStore: the whole saved config string and, for each ad
 * position, a last-success timestamp and a success count, each kept under a key that includes the
 * position.
 */
package unnamed

object ConfigSource {
    /** the source itself, as the ad config manager reaches it */
    @JvmStatic
    val companion: ConfigSource get() = this

    /** the whole ad config that the config request saved */
    fun readConfig(): String = getConfigTotal()

    /**获取配置信息*/
    fun getConfigTotal(): String {
        return ConfigStore!!.getInstance().getString("AD_SDK_CONFIG_TOTAL")
    }

    /**保存配置信息*/
    fun saveConfigTotal(data: String) {
        ConfigStore!!.getInstance().putString("AD_SDK_CONFIG_TOTAL", data)
    }

    /**
     * With nothing stored yet, the current time is returned, so a position never recorded reads as
     * having succeeded just now.
     */
    fun getPrevSuccessDate(adPosition: String): Long {
        return ConfigStore!!.getInstance()
                .getLong("CONFIG_PREV_SUCCESS_DATE_${adPosition}", System.currentTimeMillis())
    }

    fun setPrevSuccessDate(adPosition: String,num: Long) {
        ConfigStore!!.getInstance()
            .putLong("CONFIG_PREV_SUCCESS_DATE_${adPosition}", num)
    }

    fun getSuccessTimes(adPosition: String): Long {
        return ConfigStore!!.getInstance()
            .getLong("config_success_times_${adPosition}", 0)
    }

    fun setSuccessTimes(adPosition: String,num: Long) {
        ConfigStore!!.getInstance()
            .putLong("config_success_times_${adPosition}", num)
    }
}
