/*
 * Fills an ad slot at the top of the search weather list. A full bind asks OsAdLibService, found
 * through ServiceLocator2, to load an ad for the host activity. The listener puts the returned ad
 * view into the container and shows the slot, or hides the slot on error. Ad clicks are reported
 * through QjStatisticHelper. Binds that carry payloads do not start a new request.
 */
package com.component.modifycity.holders

import android.view.View
import androidx.fragment.app.FragmentActivity

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.statistic.helper.QjStatisticHelper

import unnamed.AdListener
import unnamed.ServiceLocator2
import unnamed.StringDecoder

class QjSearchWeatherTopYywHolder(
    val mActivity: FragmentActivity,
    val binding: QjItemSearchWeatherTopYywBinding
) : CommItemHolder<CommItemADBean>(binding.root) {

    /**
     * Looked up from ServiceLocator2 on first access and reused for every later load by this
     * holder. It is null when the locator supplies no such service.
     */
    val adLibService: OsAdLibService? by lazy {
        (ServiceLocator2.getInstance().getService(OsAdLibService::class.java))
    }

    private fun loadAd() {
        // Without the ad service no request is made, and the slot keeps whatever visibility it
        // already had.
        adLibService ?: return
        val mPosId = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        // The request carries the hosting FragmentActivity and the decoded position id.
        val params =
            OsAdRequestParams().setActivity(mActivity).setAdPosition(mPosId)

        // Only the success, error and click callbacks do work here. The other callbacks defer to
        // AdListener's defaults or are empty.
        adLibService?.loadAd(params, object : AdListener {
            override fun onAdVideoComplete(p0: OsAdCommModel<*>?) {
                super.onAdVideoComplete(p0)
            }

            override fun onAdStatusChanged(p0: OsAdCommModel<*>?) {
                super.onAdStatusChanged(p0)
            }

            override fun onAdExposed(p0: OsAdCommModel<*>?) {
            }

            override fun onImageLoadEnd(p0: OsAdCommModel<*>?) {
                super.onImageLoadEnd(p0)
            }

            override fun onAdSkipped(p0: OsAdCommModel<*>?) {
                super.onAdSkipped(p0)
            }

            override fun onAdClicked(p0: OsAdCommModel<*>?) {
                QjStatisticHelper.searchPageClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }


            override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                // A success that carries no ad view leaves both the container and the slot's
                // visibility unchanged.
                val adView = p0?.adView ?: return
                // Old ad content is removed first, so a repeat load replaces the ad rather than
                // adding a second one.
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(adView)
                binding.vAdRoot.visibility = View.VISIBLE
            }

            override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                // On error the slot is set to GONE directly and then also through settYywViewGone
                // from CommItemHolder.
                binding.vAdRoot.visibility = View.GONE
                settYywViewGone(binding.vAdRoot)
            }


            override fun onAdAnimShowNext(p0: OsAdCommModel<*>?) {
                super.onAdAnimShowNext(p0)
            }

            override fun onAdNext(p0: OsAdCommModel<*>?) {
                super.onAdNext(p0)
            }


            override fun onAdClose(p0: OsAdCommModel<*>?) {
            }

            override fun onStartActivity(
                p0: OsAdCommModel<*>?,
                p1: String?,
                p2: String?,
                p3: String?
            ) {
                super.onStartActivity(p0, p1, p2, p3)
            }


        })

    }

    override fun bindData(item: CommItemADBean?, payloads: MutableList<Any>?) {
        // A null item ends the bind without requesting an ad.
        item ?: return

        // A null or empty payload list marks a full bind, which requests a fresh ad. A partial
        // bind with payloads leaves the current ad in place.
        if (payloads.isNullOrEmpty()) {
            loadAd()
        } else {
            try {
                payloads.indices.forEach {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
