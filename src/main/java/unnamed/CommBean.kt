/*
 * Serializable data holder for one content or ad entry. Its mutable fields start as null, zero or
 * fixed defaults, and each is* helper compares one field with a fixed code and does no other work.
 */
package unnamed

import java.io.Serializable

class CommBean : Serializable {
    /**
     * 内容id
     */
    var contentId: String? = null

    /**
     * 内容标题
     */
    var title: String? = null

    /**
     * 内容描述
     */
    var desc: String? = null

    /**
     * 内容类型
     */
    var type = 0

    /**
     * 内容跳转地址
     */
    var url: String? = null

    /**
     * 内容跳转地址后缀
     */
    var urlSuffix: String? = null

    /**
     * 内容跳转类型
     */
    var contentType = 0

    /**
     * 分类类别
     */
    var category: String? = null

    /**
     * 广告
     */
    var ads: List<StringPair2>? = null
    var style = 0 //样式
    var source: String? = null
    var imgUrls: List<String>? = null
    var tags: List<String>? = null
    var extraInfo: String? = null
    var materialId: String? = null
    var summary: String? = null
    var loadType = 0 //类型(默认0)
    var sort = 0

    var imageSuffix: String? = null
    var name: String? = null
    var xmPlaceMaterialId: String? = null
    var xmAdsenseType = 0

    var xmAdPostion: String? = null
    var closeClickType = 0
    var closeReshowCount = 0
    var hotAreas = false

    var defaultMute = false

    var duration = 3000L
    var titleSuffix: String = ""

    var cover: String = ""
    var subItems: List<AdConfig>? = null
    var clickPosition = 0

    var subtitle: String = ""

    /**
     * mode starts at 1, adWidth at 310, adHeight at 410 and refreshCount at 5, so a bean that is
     * never filled in still reports these values rather than zero.
     */
    var mode: Int = 1 //默认：1
    var adWidth: Int = 310

    var adHeight: Int = 410

    var lang: String = "" //语言

    var xmPlaceType: Int = 0
    var refreshCount: Int = 5 //5轮刷新

    fun isTypeSix(): Boolean {
        return type == 6
    }

    fun isStyleEight(): Boolean {
        return style == 8
    }

    /**
     * True only when both codes match: contentType 2 with type 3 gives true, but contentType 2
     * with type 5 or contentType 1 with type 3 gives false.
     */
    fun isTypeThreeGrade2(): Boolean {
        return contentType == 2 && type == 3
    }

    fun isTypeZero(): Boolean {
        return type == 0
    }

    fun isLoadTypeZero(): Boolean {
        return loadType == 0
    }

    fun isStyleSeven(): Boolean {
        return style == 7
    }

    fun isTypeFive(): Boolean {
        return type == 5
    }

    /**
     * Builds a debug string under the label CommYywBean. url and urlSuffix are joined with no
     * separator, and so are the list text of imgUrls and imageSuffix. A null field prints as the
     * text null. Only some fields appear; for example, ads, tags and sort are left out.
     */
    override fun toString(): String {
        return "CommYywBean{" +
                "id='" + contentId + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", type=" + type +
                ", url='" + url + "" + urlSuffix + '\'' +
                ", contentType=" + contentType +
                ", style=" + style +
                ", source='" + source + '\'' +
                ", imgUrls=" + imgUrls + "" + imageSuffix + '\'' +
                ", xmPlaceMaterialid=" + xmPlaceMaterialId +
                ", xmAdsenseType=" + xmAdsenseType +
                ", xmAdPostion='" + xmAdPostion + '\'' +
                ", closeClickType='" + closeClickType + '\'' +
                ", closeReshowCount='" + closeReshowCount + '\'' +
                ", isHotAreas='" + hotAreas + '\'' +
                ", defaultMute='" + defaultMute + '\'' +
                '}'
    }


}
