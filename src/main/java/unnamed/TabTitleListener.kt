/*
 * Receives a title string, possibly null, through setTitle.
 */
package unnamed

//宜忌推荐命名接口
interface TabTitleListener {
    fun setTitle(title: String?)
}
