/*
 * Result of a list load, with success and cache flags that start false and a nullable item list.
 */
package com.taldalin.weather.main.fragment.mvvm.bean

import com.comm.common_res.entity.CommItemBean

class QjResponseData {
    /** 加载是否成功 */
    var isSuccess = false
    /** 是否是本地缓存数据 */
    var isCacheData = false

    var list : List<CommItemBean>? = null

}
