package com.comm.common_res.entity.event

/** The like-guide overlay of the home page was shown (true) or closed (false). */
class ZanGuideShowEvent(val show: Boolean)
