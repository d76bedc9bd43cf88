/*
 * Callback receiving single URLs and a merged, possibly null, entity list.
 */
package unnamed

import com.jalriria.ossservice.data.OsUrlEntity

interface OsUrlListener {
    /**
     * 回调单个地址
     */
    fun onUrl(url: String): Unit

    /**
     * 回调合并后的地址列表
     */
    fun onMerged(mergeList: List<OsUrlEntity>?)
}
