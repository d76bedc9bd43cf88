/*
 * Describes an ad slot in a multi-type list, fixed at item type 1 and ordered by itemId, built
 * either from a ready ad View or from an id and request source.
 */
package com.module.weathernews.bean

import android.view.View

import com.chad.library.adapter.base.entity.MultiItemEntity

class QjInfoStreamAd : MultiItemEntity, Comparable<QjInfoStreamAd> {

    var id: String? = null
    var requestSource: String? = null
    override val itemType: Int = 1
    var itemId = 0
    var adView: View? = null
    var adContent: String? = null
    var isShowBottomLine = true
    var isRefresh = true

    /**
     * Sorts ascending by itemId: items 3 and 5 give 3 - 5 = -2, so item 3 sorts first.
     */
    override fun compareTo(another: QjInfoStreamAd): Int {
        return itemId - another.itemId
    }

    constructor(itemId: Int, view: View?) {
        this.itemId = itemId
        adView = view
    }

    constructor(itemId: Int, id: String?, requestSource: String?) {
        this.itemId = itemId
        this.id = id
        this.requestSource = requestSource
    }
}
