package com.component.modifycity.entitys

/**
 * 推荐(热门)城市
 */
class QjAreaEntity {
    /** 区域编码 */
    var areaCode: String? = null

    /** 区域名称 */
    var name: String? = null

    /** 上级区域编码 */
    var parentAreaCode: String? = null

    /** 城市类型 */
    var cityType = 0

    /** 是否已关注 (本地标记) */
    var isHasAttentioned = false
}
