package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.utils.bindEventBusSubscriber
import com.service.dbcitys.QjDBServerDelegateSub

internal class CityCheckPresenter(activity: FragmentActivity) : BaseDialogHelper(activity) {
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

}
