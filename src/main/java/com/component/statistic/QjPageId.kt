/*
 * Holds one shared current page id and the one before it. Every assignment to pageId first moves
 * the old value into lastPageId, so setting "a" then "b" leaves lastPageId "a".
 */
package com.component.statistic

/** The page id of the page in front, attached to statistic events. */
class QjPageId private constructor() {
    var pageId: String? = ""
        set(value) {
            lastPageId = field
            field = value
        }

    /** The page id before the current one (the page the user came from). */
    var lastPageId: String? = ""

    companion object {
        private val INSTANCE = QjPageId()

        @JvmStatic
        fun getInstance(): QjPageId = INSTANCE
    }
}
