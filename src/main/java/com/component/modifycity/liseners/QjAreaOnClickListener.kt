/*
 * A single callback that passes the tapped area's QjAreaInfoResponseEntity to the listener.
 */
package com.component.modifycity.liseners

import com.component.modifycity.entitys.QjAreaInfoResponseEntity

/**
 * 逐级选择城市时点击某个区域
 */
interface QjAreaOnClickListener {
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity)
}
