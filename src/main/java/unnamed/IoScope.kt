package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope of the background requests that outlive a page (VIP rights, token checks). */
val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
