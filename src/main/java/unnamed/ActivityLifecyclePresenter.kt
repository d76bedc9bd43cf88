/*
 * Ties an activity's event-bus registration and component setup to its lifecycle: onCreate
 * registers it with the bus if the host opts in and passes it a component, and onDestroy
 * unregisters it and clears both references.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityLifecyclePresenter(activity: Activity) : LifecycleCallback {
    private var activity: Activity? = activity
    /**
     * The cast throws at construction unless the activity implements AppConfigModule.
     */
    private var host: AppConfigModule? = activity as AppConfigModule?

    override fun onCreate(savedInstanceState: Bundle?) {
        if (host!!.useEventBus()) {
            EventBusHelper.getInstance().register(activity!!)
        }
        host!!.setupActivityComponent(ToastUtils2.getComponent(activity!!))
    }

    override fun onPause() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroy() {
        // A repeated onDestroy finds host null and skips unregistering.
        host?.let {
            if (it.useEventBus()) {
                EventBusHelper.getInstance().unregister(activity!!)
            }
        }
        host = null
        activity = null
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }
}
