package unnamed

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("UNUSED", "UNCHECKED_CAST")
class IoMainSchedulers {
    companion object {

        // Subscribes upstream on the IO scheduler and delivers on the main thread
        @JvmStatic
        fun <T> createTransformer(): FlowableTransformer<T, T> {
            return FlowableTransformer { flowable ->
                flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
