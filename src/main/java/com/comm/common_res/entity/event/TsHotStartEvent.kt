package com.comm.common_res.entity.event

/** Posted when the app came back from the background and shows the hot-start splash. */
class TsHotStartEvent
