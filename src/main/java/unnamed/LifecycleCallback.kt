/*
 * onCreate's Bundle is null on a fresh start, while onSaveInstanceState always gets a non-null one
 * to write into.
 */
package unnamed

import android.os.Bundle

/**
 * What an activity's lifecycle hands on to its delegate, one call per callback.
 */
interface LifecycleCallback {
    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onSaveInstanceState(outState: Bundle)

    fun onDestroy()
}
