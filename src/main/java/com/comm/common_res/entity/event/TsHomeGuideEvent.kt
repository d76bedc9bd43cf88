package com.comm.common_res.entity.event

/** Show (true) or hide the home page's bottom-tab guide. */
class TsHomeGuideEvent(val show: Boolean)
