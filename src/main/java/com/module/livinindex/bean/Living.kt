/*
 * Groups a list of life-index item beans under one living type string.
 */
package com.module.livinindex.bean

data class Living(
    val livingList: List<QjLifeAdapterItemBean>,
    val livingType: String
)
