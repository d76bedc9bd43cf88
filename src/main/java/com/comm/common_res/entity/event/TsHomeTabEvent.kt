/*
 * Holds a home tab event: the tab item plus an optional play type, source and video details. The
 * fields are JvmField, so Java code reads and writes them directly. Each constructor fills a
 * different subset and leaves the rest at their defaults.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.QjMainTabItem

class TsHomeTabEvent {
    @JvmField
    var tabItem: QjMainTabItem? = null
    @JvmField
    var playType = 0
    @JvmField
    var source: String? = null
    @JvmField
    var videoPublishDate: String? = null
    @JvmField
    var videoId: String? = null
    @JvmField
    var videoAutoPlay = false

    /**
     * No constructor sets this flag, so callers must assign it after construction.
     */
    @JvmField
    var isDrawYyw = false

    constructor(tabIndex: QjMainTabItem) {
        tabItem = tabIndex
    }

    constructor(
        tabIndex: QjMainTabItem, playType: Int
    ) {
        tabItem = tabIndex
        this.playType = playType
    }

    constructor(
        tabIndex: QjMainTabItem, playType: Int, source: String?
    ) {
        tabItem = tabIndex
        this.playType = playType
        this.source = source
    }

    constructor(
        tabItem: QjMainTabItem?,
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }

}
