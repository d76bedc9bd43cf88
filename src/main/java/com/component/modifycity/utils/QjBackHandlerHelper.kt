/*
 * Routes a back press through a FragmentManager's fragments from last to first, letting the first
 * visible QjFragmentBackHandler that accepts it consume it. If none does, it pops the back stack
 * when entries exist. It returns false only when neither happened. The Activity overload just
 * forwards its supportFragmentManager.
 */
package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.component.modifycity.callbacks.QjFragmentBackHandler

import kotlin.jvm.JvmStatic

class QjBackHandlerHelper {
    companion object {
        /**
         * 给 Activity FragmentManager 中所有的 Fragment 事件
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager): Boolean {
            val fragmentList = fragmentManager.fragments
            // Walks from the newest fragment down to index 0; the post-decrement moves the index
            // before a true result returns.
            var i = fragmentList.size - 1
            while (i >= 0) {
                if (isFragmentBackHandled(
                        fragmentList[i--]
                    )
                ) {
                    return true
                }
            }
            // Reached only when no fragment took the press.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }
            return false
        }

        @JvmStatic
        fun isFragmentBackHandled(fragment: Fragment?): Boolean {
            // Short-circuit order means onBackPressed runs only on a non-null, visible,
            // user-visible handler, so hidden fragments never consume the press.
            return (fragment != null
                    && fragment.isVisible
                    && fragment.userVisibleHint
                    && fragment is QjFragmentBackHandler
                    && (fragment as QjFragmentBackHandler).onBackPressed())
        }

        @JvmStatic
        fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
            return handleBackPress(
                fragmentActivity
                    .supportFragmentManager
            )
        }
    }
}
