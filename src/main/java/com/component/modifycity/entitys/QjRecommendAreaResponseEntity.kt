/*
 * Wraps a nullable list of recommendation groups, each a QjRecommendAreaResponseEntityNew.
 */
package com.component.modifycity.entitys

/**
 * 推荐城市 (旧格式, 本地缓存用)
 */
class QjRecommendAreaResponseEntity {
    var recommendAreas: MutableList<QjRecommendAreaResponseEntityNew>? = null
}
