/*
 * A lazily created, process-wide singleton that passes news calls on to a QjNewsServerDelegate
 * looked up through ServiceLocator2. The delegate is looked up on first use and cached once found.
 * The other public methods fetch it through getDelegate and return null, or do nothing, while no
 * service is registered. Callers must therefore handle a missing news module.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.comm.widget.recyclerview.ChildRecyclerView
import com.service.news.QjNewsServerDelegate

class NewsDelegateHolder {
    companion object {
        /**
         * Volatile, together with the second null check inside the lock, makes concurrent first
         * calls share one fully built instance.
         */
        @Volatile
        private var instance: NewsDelegateHolder? = null

        /**
         * The type is nullable, but the shown code never returns null: the instance is created if
         * absent and is never cleared.
         */
        fun getInstance(): NewsDelegateHolder? {
            if (instance == null) {
                synchronized(NewsDelegateHolder::class.java) {
                    if (instance == null) {
                        instance = NewsDelegateHolder()
                    }
                }
            }
            return instance
        }

    }

    private var delegate: QjNewsServerDelegate? = null


    fun findChildRecycler(currentFlag: String?): ChildRecyclerView? {
        if (getDelegate() == null) {
            return null
        }
        val findNewsRecyclerView: RecyclerView? = getDelegate()!!.getNewsRecyclerView(currentFlag)
        // Returns null when the delegate has no view for the flag, or when the view is not a
        // ChildRecyclerView.
        return if (findNewsRecyclerView is ChildRecyclerView) findNewsRecyclerView else null
    }


    fun getDelegate(): QjNewsServerDelegate? {
        // A null lookup is not cached, so the locator is asked again on the next call.
        if (delegate == null) {
            delegate = ServiceLocator2.getInstance().getService(QjNewsServerDelegate::class.java)
        }
        return delegate
    }

    fun createNewsLayout(
        mContext: Context?,
        channelName: String?,
        channelID: String?,
        currentPageId: String?,
        infoType: String?,
        currentFlag: String?,
        mLifecycle: Lifecycle?,
        onDataLoadListener: DataLoadListener?
    ): FrameLayout? {
        return if (getDelegate() == null) {
            null
        } else getDelegate()!!.createNewsFrame(
            mContext, channelName, channelID, currentPageId,
            infoType, currentFlag, mLifecycle, onDataLoadListener
        )
    }

    fun requestNews(currentFlag: String?, requestListener: RequestListener2?) {
        if (getDelegate() == null) {
            return
        }
        getDelegate()!!.addNewsListener(currentFlag, requestListener)
    }

}
