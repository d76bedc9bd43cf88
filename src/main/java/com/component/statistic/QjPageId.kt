package com.component.statistic

/** The page id of the page in front, attached to statistic events. */
class QjPageId private constructor() {
    var pageId: String? = ""

    companion object {
        private val INSTANCE = QjPageId()

        @JvmStatic
        fun getInstance(): QjPageId = INSTANCE
    }
}
