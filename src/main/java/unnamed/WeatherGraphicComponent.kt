package unnamed

import com.module.meteorogram.activity.QjWeatherGraphicActivity

interface WeatherGraphicComponent {

    /**
     * Activity的注入
     *
     * @param activity activity
     */
    fun inject(activity: QjWeatherGraphicActivity)

    /**
     * 构建者
     */
    interface Builder {
        /**
         * 初始化 View
         *
         * @return Builder
         */
        fun setView(view: WeatherDetailView): Builder

        /**
         * 注册AppComponent
         *
         * @param appComponent component
         * @return Builder
         */
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * build
         *
         * @return WeatherGraphicComponent
         */
        fun build(): WeatherGraphicComponent
    }
}
