/*
 * Asks the news service for its list view and hands the result straight back. Both calls give null
 * when the service lookup gave null or the service returned no list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.service.news.QjNewsServerDelegate

/**
 * Finds the news list (child RecyclerView) embedded in a page, through the news service.
 */
class ChildRecyclerHelper private constructor() {

    /**
     * Looked up on first access and then kept, including a null result, so a service that appears
     * later is never seen.
     */
    private val newsService: QjNewsServerDelegate? by lazy {
        ServiceLocator2.getInstance().getService(QjNewsServerDelegate::class.java)
    }

    /** The news service's list, if it has made one. */
    fun getChildRecycler(): RecyclerView? = newsService?.getNewsRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun findChildRecyclerView(layoutName: String?): RecyclerView? = newsService?.getNewsRecyclerView(layoutName)

    companion object {
        // The only instance, created on the first getInstance call; the constructor is private.
        private val shared by lazy { ChildRecyclerHelper() }

        @JvmStatic
        fun getInstance(): ChildRecyclerHelper = shared
    }
}
