/*
 * Pairs a fragment with its title in a holder whose values are fixed at construction.
 */
package com.component.modifycity

import androidx.fragment.app.Fragment

class QjCityFragmentInfo (fragment: Fragment, title: String) {
    val fragment: Fragment
    val title: String

    init {
        this.fragment = fragment
        this.title = title
    }
}
