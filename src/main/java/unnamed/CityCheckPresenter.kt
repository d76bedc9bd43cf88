/*
 * Dialog-queue step with priority 100 that lets the queue continue at once when a default city
 * exists, and otherwise subscribes to the event bus and waits for a followed-district event.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.utils.bindEventBusSubscriber
import com.service.dbcitys.QjDBServerDelegateSub
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

internal class CityCheckPresenter(activity: FragmentActivity) : BaseDialogHelper(activity) {
    /**
     * The service lookup is deferred until the first handle call; a null service is treated like a
     * missing default city.
     */
    private val cityLazy = lazy {
        ServiceLocator2.getInstance().getService(QjDBServerDelegateSub::class.java)
    }

    init {
        priority = 100
    }

    override fun handle(dialogEntity: DialogEntity) {
        if (getCityService()?.queryDefaultedCity() != null) {
            showNext()
        } else {
            getActivity().bindEventBusSubscriber(this)
        }
    }

    private fun getCityService() = cityLazy.value

    /** the city it waits for is followed now: the queue goes on */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onCityAdded(event: QjAddAttentionDistrictEvent) {
        showNext()
    }

}
