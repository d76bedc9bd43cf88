/*
 * Handles clicks on an info item: drops repeated taps, then updates the page's back status. It
 * then builds a bundle with the item's URL and three fixed flags, routes to a decoded destination,
 * and records a statistics click. Its function form lets it be passed where a (QjInfoItemBean) ->
 * Unit callback is expected.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle

import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.bean.QjInfoItemBean

import unnamed.ActivityRouter
import unnamed.ClickGuard2
import unnamed.StringDecoder

class ItemClickHandler(
  private val activity: QjVoicePlayDetailActivity
) : Function1<QjInfoItemBean, Unit> {
  override fun invoke(bean: QjInfoItemBean) {
    handleItemClick(bean)
  }

  fun handleItemClick(bean: QjInfoItemBean) {
      // Ignore repeated clicks
      if (ClickGuard2.Companion.isFastClick()) {
          return

      }

      // This runs before navigating, so the view model records the back state before the next page
      // opens.
      activity.viewModel.setPageBackStatus()

      // Each key is decoded separately, and the three booleans keep their order and their fixed
      // true/false values.
      val bundle = Bundle().apply {
          putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean.url)
          putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
          putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
          putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
      }


      ActivityRouter.navigate(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
      QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  }
}
