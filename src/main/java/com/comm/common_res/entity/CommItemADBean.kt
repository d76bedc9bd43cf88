/*
 * Represents an ad entry in a list of CommItemBean items. It reports its adType as the view type
 * and hands its ad position strings to whatever renders the list.
 */
package com.comm.common_res.entity

/**
 * adType defaults to TYPE_AD_FIRST, which is read when the bean is built. Because the constants
 * are mutable vars, a later change to one does not alter beans already built.
 */
data class CommItemADBean(var adPositon: String, val adType: Int = TYPE_AD_FIRST) : CommItemBean() {
    companion object {
        /**
         * AD type
         */
        @JvmField
        var TYPE_AD_FIRST = 666
        @JvmField
        var TYPE_AD_SECOND = 667
        @JvmField
        var TYPE_AD_THIRD = 668
        @JvmField
        var TYPE_AD_FOURTH = 669
        @JvmField
        var TYPE_AD_FIFTH = 670
        @JvmField
        var TYPE_AD_SIX = 671
        @JvmField
        var TYPE_AD_SEVEN = 672
        @JvmField
        var TYPE_AD_EIGHT = 673
        @JvmField
        var TYPE_AD_NINE = 674
        @JvmField
        var TYPE_AD_TEN = 675
        @JvmField
        var TYPE_AD_ELEVEN = 676
        @JvmField
        var TYPE_AD_TWELVE = 677
        @JvmField
        var TYPE_AD_THIRTEEN = 678

        /**
         * The YYW codes start at 881, outside the 666 to 678 ad range, so the two groups stay
         * distinct as view-type values.
         */
        @JvmField
        var TYPE_YYW_FIRST = 881
        @JvmField
        var TYPE_YYW_SECOND = 882
        @JvmField
        var TYPE_YYW_THIRD = 883
        @JvmField
        var TYPE_YYW_FOURTH = 884
        @JvmField
        var TYPE_YYW_FIFTH = 885
        @JvmField
        var TYPE_YYW_SIX = 886
        @JvmField
        var TYPE_YYW_SEVEN = 887
    }

    /**
     * Both start as null and are set only after construction; getAdPosDouble1 and getAdPosDouble2
     * return them unchanged.
     */
    var adPositionDouble1: String? = null
    var adPositionDouble2: String? = null
    override fun getViewType(): Int {
        return adType
    }

    override fun getAdPosition(): String? {
        return adPositon
    }

    override fun getAdPosDouble1(): String? {
        return adPositionDouble1
    }

    override fun getAdPosDouble2(): String? {
        return adPositionDouble2
    }


}
