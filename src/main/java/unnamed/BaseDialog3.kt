package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * Dialog described by an OsDialogBean; subclasses give the layout. Button actions go to the ActionCallback.
 */
abstract class BaseDialog3(context: Context, val dialogBean: OsDialogBean?) : BaseDialog(context, 0) {

    var listener: ActionCallback? = null
        private set

    init {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    fun setActionCallback(callback: ActionCallback?) {
        listener = callback
    }
}
