package unnamed

import android.content.Context

/** AdController bound to a Context (SdkManager.newBridge). */
class AdapterImpl(val context: Context) : AdController()
