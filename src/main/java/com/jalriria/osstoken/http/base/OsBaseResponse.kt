package com.jalriria.osstoken.http.base

/** The token server's answer envelope: the same code/msg/data envelope as the ad config API's. */
typealias OsBaseResponse<T> = com.comm.ads.config.response.OsBaseResponse<T>
