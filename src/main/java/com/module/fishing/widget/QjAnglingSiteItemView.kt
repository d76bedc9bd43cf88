/*
 * A LinearLayout that keeps a context field and stores a detail-click callback passed to
 * setOnDetailClickListener.
 */
package com.module.fishing.widget

import android.content.Context
import android.widget.LinearLayout

class QjAnglingSiteItemView : LinearLayout {

    var mContext: Context? = null
    /**
     * Replaced on each call to the setter, so only the most recent callback is kept.
     */
    private var mDetailClickListener: (() -> Unit)? = null

    protected constructor() : super(null)

    fun setOnDetailClickListener(mListener: () -> Unit) {
        this.mDetailClickListener = mListener
    }


}
