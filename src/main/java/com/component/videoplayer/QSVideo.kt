/*
 * Holds the description of one video to play: its address, title, resolution, play count,
 * definition, request headers and a free-form option. The setters are private, so values are set
 * only by Builder.build; callers start with QSVideo.Build(url), chain the optional setters and
 * call build. The @get:JvmName annotations let Java code read each field as url(), title() and so
 * on instead of getUrl().
 */
package com.component.videoplayer

/**
 * @Description:播放实体类
 */
class QSVideo {

    /**
     * 视频播放地址
     */
    @get:JvmName("url")
    var url: String? = null
        private set

    /**
     * @Description:视频标题
     */
    @get:JvmName("title")
    var title: String? = null
        private set

    /**
     * 视频预览分辨率
     */
    @get:JvmName("resolution")
    var resolution: String? = null
        private set

    /**
     * 播放次数
     */
    @get:JvmName("playCount")
    var playCount: String? = null
        private set

    /**
     * 视频清晰度
     */
    @get:JvmName("definition")
    var definition: String? = null
        private set

    /**
     * 用户自定义配置项
     */
    @get:JvmName("option")
    var option: Any? = null
        private set

    /**
     * 视频播放请求头
     */
    @get:JvmName("headers")
    var headers: Map<String, String>? = null
        private set

    /**
     * The constructor is internal, so code outside the module gets a builder through Build, which
     * requires a non-null url; every other field stays null unless set.
     */
    class Builder internal constructor(
        private var url: String
    ) {
        private var title: String? = null
        private var resolution: String? = null
        private var playCount: String? = null
        private var definition: String? = null
        private var option: Any? = null
        private var headers: Map<String, String>? = null
        fun url(url: String): Builder {
            this.url = url
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun resolution(resolution: String?): Builder {
            this.resolution = resolution
            return this
        }

        fun playCount(playCount: String?): Builder {
            this.playCount = playCount
            return this
        }

        fun definition(definition: String?): Builder {
            this.definition = definition
            return this
        }

        fun option(option: Any?): Builder {
            this.option = option
            return this
        }

        fun headers(headers: Map<String, String>?): Builder {
            this.headers = headers
            return this
        }

        /**
         * Each call makes a new QSVideo from the builder's current values, so one builder can
         * produce several videos, with fields changed between calls.
         */
        fun build(): QSVideo {
            val video = QSVideo()
            video.url = url
            video.title = title
            video.playCount = playCount
            video.definition = definition
            video.resolution = resolution
            video.headers = headers
            video.option = option
            return video
        }
    }

    companion object {
        @JvmStatic
         fun Build(url: String): Builder {
            return Builder(url)
        }
    }
}
