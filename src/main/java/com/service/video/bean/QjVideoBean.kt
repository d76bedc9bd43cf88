/*
 * Holds one video record that Gson fills through the annotated keys, with the stream addresses in
 * the nested VideoUrlEntity. Each helper compares property with a string from
 * StringDecoder.decode, then either builds display text from the record's fields or reports
 * whether they match.
 */
package com.service.video.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjVideoBean {
    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("subTitle")
    var subTitle: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("videoCover")
    var videoCover: String? = null

    @SerializedName("pageView")
    var pageView: String? = null

    @SerializedName("videoIcon")
    var videoIcon: String? = null

    /**
     * This is a nested object, so Gson expects a JSON object under videoUrl, not a plain string.
     */
    @SerializedName("videoUrl")
    var videoUrl: VideoUrlEntity? = null

    @SerializedName("mediaName")
    var mediaName: String? = null

    @SerializedName("publishTime")
    var publishTime: String? = null

    @SerializedName("property")
    var property: String? = null

    var isAwait: Boolean = false

    var videoCoverId: Int = 0

    var selected: Boolean = false

    /**
     * Both flags start true and stay true until a caller changes them.
     */
    var hasPreview: Boolean = true
    var hasNext: Boolean = true

    class VideoUrlEntity {
        @SerializedName("perfectPictureHD")
        var perfectPictureHD: String? = null

        @SerializedName("smooth")
        var smooth: String? = null
    }

    /**
     * Description built from the publish time, the subtitle (for one property only) and the title.
     * @return
     */
    fun getAdDesc(): String {
        // On a match, the subtitle sits between publish time and title: "08:00" + "Rain" + "Storm"
        // gives "08:00RainStorm". The empty literal adds nothing.
        return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
            publishTime + subTitle + "" + title
        } else {
            publishTime + title
        }
    }

    /**
     * Subtitle for one property, a fixed text otherwise.
     * @return
     */
    fun getCtlDesc(): String? {
        // Only on a match is subTitle returned as stored, possibly null; otherwise the result is
        // another decoded string.
        return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
            subTitle
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Page view count with a suffix, or null without a count.
     * @return
     */
    fun getPlayCount(): String? {
        // A null count gives null; any other value, even an empty string, gets the decoded suffix.
        return if (null == pageView) {
            null
        } else pageView + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * isMiddayVideo, isMorningVideo and isNightVideo differ only in the decoded string they
     * compare property with.
     */
    fun isMiddayVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isMorningVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isNightVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
