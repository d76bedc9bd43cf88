/*
 * Each method mirrors the Fragment callback of the same name and arguments, except that
 * onViewCreated here accepts a null view, so implementations must handle one.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

/**
 * What a fragment's lifecycle hands on to its delegate, one call per callback.
 */
interface FragmentLifecycle {
    fun onAttach(context: Context)

    fun onCreate(savedInstanceState: Bundle?)

    fun onViewCreated(view: View?, savedInstanceState: Bundle?)

    fun onActivityCreated(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onSaveInstanceState(outState: Bundle)

    fun onDestroyView()

    fun onDestroy()

    fun onDetach()

    fun isAdded(): Boolean
}
