package unnamed

import android.content.Context
import com.service.weather.service.QjWeatherServerDelegate

/**
 * 天气服务管理器 - 业务层封装
 *
 * 封装与天气服务相关的操作：用户状态、位置信息、Token、缓存上报。
 * 通过同步的单例方法获取实例，内部使用 lazy 延迟加载 Delegate。
 *
 * 典型用法：
 * ```
 * val manager = WeatherManager.getInstance()
 * val areaCode = manager.getToken()
 * ```
 */
class WeatherManager private constructor() {

    private val serviceLazy: Lazy<QjWeatherServerDelegate?> = lazy {
        ServiceLocator2.getInstance().let {
            it.navigation(QjWeatherServerDelegate::class.java)
        }
    }

    /**
     * 用户是否已登录。
     *
     * @return true=已登录，false=未登录或无数据
     */
    fun isLogin(): Boolean = isLoggedIn()

    fun isLoggedIn(): Boolean {
        val w: CurrentWeatherInfo? = getUser()
        return w?.hasWeather() ?: false
    }

    /**
     * 获取当前用户 ID。
     *
     * @return 用户标识字符串，无 Delegate 时为空字符串
     */
    fun getUserId(): String {
        return getDelegate()
            ?.getCityName()
            .orEmpty()
    }

    /**
     * 获取用户位置配置信息。
     *
     * @return [CityInfo] 位置配置
     */
    fun getLocation(): CityInfo? = getDelegate()?.getLocationConfig()

    /**
     * 获取当前用户天气数据。
     *
     * @return [CurrentWeatherInfo] 天气信息，无 Delegate 时为 null
     */
    fun getUser(): CurrentWeatherInfo? = getDelegate()?.getWeatherRepository()

    /**
     * 获取天气认证 Token（areaCode）。
     *
     * @return areaCode 字符串，无数据时为空字符串
     */
    val token: String get() {
        return getDelegate()?.getAreaCode().orEmpty()
    }

    /**
     * 获取底层 Delegate 实例。
     *
     * @return [QjWeatherServerDelegate] 或 null
     */
    fun getDelegate(): QjWeatherServerDelegate? {
        return serviceLazy.value
    }

    /**
     * 缓存天气数据到本地。
     *
     * @param areaCode 城市编码
     * @param weatherBean 天气信息描述字符串
     */
    fun cacheWeather(areaCode: String, weatherBean: String) {
        getDelegate()?.saveRealTimeWeather(areaCode, weatherBean)
    }

    /**
     * 上报页面访问事件（用于数据统计）。
     *
     * @param pageId 页面标识
     */
    fun trackPage(pageId: String) {
        getDelegate()?.openPage(pageId)
    }

    /**
     * 携带当前天气与城市信息调用底层服务。
     *
     * 从当前用户天气和位置配置中提取字段，委托给底层服务；
     * 位置配置存在但缺少编码或名称时不做处理。
     *
     * @param context 上下文
     * @param date 日期
     * @param sourcePage 来源页面
     */
    fun reportWeatherPage(context: Context, date: String, sourcePage: String) {
        val currentWeatherInfo = getUser()
        val cityInfo = getLocation()
        val temperature: String = if (currentWeatherInfo == null) {
            ""
        } else {
            FloatFormatter.format(currentWeatherInfo.temperature)
        }
        val cityId: String
        val cityName: String
        if (cityInfo == null) {
            cityId = ""
            cityName = ""
        } else {
            cityId = cityInfo.areaCode ?: return
            cityName = cityInfo.cityName ?: return
        }
        getDelegate()?.shareWeather(context, temperature, cityId, cityName, date, sourcePage)
    }

    companion object {
        /**
         * 单例引用。
         */
        private var instance: WeatherManager? = null

        /**
         * 获取单例实例。
         *
         * @return [WeatherManager] 全局唯一实例
         */
        @Synchronized
        fun getInstance(): WeatherManager {
            return ensureInstance()!!
        }

        /**
         * 确保实例已创建（惰性初始化）。
         *
         * @return [WeatherManager] 全局唯一实例
         */
        fun ensureInstance(): WeatherManager? = instance ?: WeatherManager().also { instance = it }
    }
}
