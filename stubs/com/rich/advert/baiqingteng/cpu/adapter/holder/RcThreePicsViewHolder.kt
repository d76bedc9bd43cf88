/** Stand-in for the rich ad SDK's three-picture holder of a Baidu content item (the SDK is not served). */
package com.rich.advert.baiqingteng.cpu.adapter.holder

import android.view.View

class RcThreePicsViewHolder(view: View) : RcAbstractViewHolder(view)
