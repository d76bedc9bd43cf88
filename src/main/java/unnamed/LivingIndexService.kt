/*
 * Lazily created singleton that forwards living-index reports to a QjLifeIndexServerDelegate found
 * through ServiceLocator2. A report is dropped when ClickGuard2.isFastClick() returns true or when
 * no delegate was found.
 */
package unnamed

import android.content.Context
import com.service.lifes.QjLifeIndexServerDelegate

/**
 * 生活指数
 */
class LivingIndexService private constructor() {
    companion object {
        private var instance: LivingIndexService? = null

        @Synchronized
        fun getInstance(): LivingIndexService {
            return instance ?: LivingIndexService().also {
                instance = it
            }
        }

        /**
         * Looked up on first use and then cached in the companion; if the lookup returns null it
         * stays null, and every report does nothing.
         */
        private val serviceDelegate: QjLifeIndexServerDelegate? by lazy {
            ServiceLocator2.getInstance().getService(QjLifeIndexServerDelegate::class.java)
        }
    }

    fun reportLivingEnter(context: Context) {
        if (ClickGuard2.isFastClick()) return
        serviceDelegate?.reportLivingEnter(context)
    }

    fun reportLivingEvent(context: Context, livingCode: String, livingName: String, source: String) {
        if (ClickGuard2.isFastClick()) return
        serviceDelegate?.reportLivingEvent(context, livingCode, livingName, source)
    }
}
