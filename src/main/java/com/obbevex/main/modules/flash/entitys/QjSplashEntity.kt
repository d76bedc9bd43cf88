package com.obbevex.main.modules.flash.entitys

/** Splash image configured by the server. */
data class QjSplashEntity(
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
)
