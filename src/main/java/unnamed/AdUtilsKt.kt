package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

fun OsAdCommModel<*>?.isYywActive(): Boolean {
    val refreshCount = this?.yywList?.getOrNull(0)?.refreshCount ?: 0
    return refreshCount != 0
}

/**
 * 获取 yywList 首项的 xmPlaceType 值
 * @return xmPlaceType，如果为 null 则返回默认值 0
 */
fun OsAdCommModel<*>?.getYywValue(): Int {
    return this?.yywList?.getOrNull(0)?.xmPlaceType ?: 0
}
