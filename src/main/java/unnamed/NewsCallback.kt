/*
 * Two callbacks that the host of an embedded news list implements to follow the list.
 */
package unnamed

/** Events of an embedded news list: its scroll state and the click on the tab for more news. */
interface NewsCallback {
    fun onScrollStateChanged(newState: Int)

    fun onClickTabForMore()
}
