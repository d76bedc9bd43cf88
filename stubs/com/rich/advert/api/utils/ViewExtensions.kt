/** Stand-in for the rich ad SDK's view helpers (the SDK is not served): a debounced click and a vertical list. */
package com.rich.advert.api.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.setOnClickListenerDebounced

fun View.setOnFastDoubleClickListener(block: (View) -> Unit) = setOnClickListenerDebounced(this, block)

fun RecyclerView.setVerticalManager() {
    layoutManager = LinearLayoutManager(context)
}
