/*
 * Image path prefix: a fixed root plus a provider segment, recomputed on each read.
 */
package unnamed

class WeatherImages {
    companion object {
        /**
         * 图片路径前缀
         */
        @JvmStatic
        val imageBaseUrl: String
            get() = "com.weather.images/" + ImagePathProvider.instance.pathSegment() + "/"
    }
}
