/*
 * Holds one weather video's metadata as a Serializable bean with a fixed serialVersionUID and a
 * toString that prints every field. Most fields carry @JvmField so Java code reads them directly;
 * duration and shareNum do not, so Java reaches those two through generated getters and setters.
 */
package com.module.weathernews.bean

import java.io.Serializable

import kotlin.jvm.JvmField

import unnamed.StringDecoder

/**
 * @des 视频信息实体类
 */
class QjWeatherVideoBean : Serializable {

    @JvmField
    var videoId: String? = null

    @JvmField  //视频封面图片
    var videoCover: String? = null

    //视频时长
    var duration = 0

    @JvmField  //视频信息描述子标题
    var subTitle: String? = null

    @JvmField  //视频地址
    var videoUrl: String? = null

    @JvmField  //视频发布账号昵称
    var mediaName: String? = null

    /**
     * Starts as an empty string rather than null, as does publishTime, so both can be used without
     * a null check.
     */
    @JvmField  //发布日期
    var publishDate = ""

    @JvmField  //发布时间
    var publishTime = ""

    @JvmField  //喜欢数
    var likeNum = 0

    @JvmField  //播放数
    var pageView = 0

    //分享数
    var shareNum = 0

    //是否为新数据
    @JvmField
    var isNewData = true

    companion object {
        /**
         * As a private const in the companion, this becomes a static field of this class, where
         * Java serialization reads it; changing it stops previously serialized objects from being
         * read back.
         */
        private const val serialVersionUID = -2998963376961155828L
    }

    /**
     * Joins decoded labels with each field in declaration order, prints null fields as "null", and
     * ends with a closing brace.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoId + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + videoCover + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + duration + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + subTitle + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + videoUrl + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + mediaName +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + publishDate +
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + publishTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + likeNum +
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + pageView + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + shareNum + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + isNewData + "}"
    }
}
