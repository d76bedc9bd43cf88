/*
 * Builds and shows centred dialogs: two payment-success dialogs that differ only in their layout
 * resource, and a coupon dialog. Each one inflates a BaseCenterDialogLife from a layout, starts a
 * scale animation on its root view and wires two views. The commit button dismisses the dialog and
 * then calls DialogCallback.next(). The close icon dismisses it and then calls
 * DialogCallback.close(). The outer object's functions forward straight to DialogFactory, and a
 * null activity means no dialog is built and the callback is never called.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.service.user.bean.QjPriceBean
import com.taldalin.tianqi.R

object CouponDialogs {
    /**
     * Pure forwarder, so callers from Java can reach the 199 dialog without going through
     * DialogFactory.
     */
    @JvmStatic
    fun showCouponDialog199(
        activity: FragmentActivity?,
        callback: DialogFactory.DialogCallback,
        priceBean: QjPriceBean?
    ) {
        DialogFactory.showPaySuccess199(activity, callback, priceBean)
    }

    @JvmStatic
    fun showCouponDialog99(activity: FragmentActivity?, callback: DialogFactory.DialogCallback,
                                priceBean: QjPriceBean?) {
        DialogFactory.showPaySuccess99(activity, callback, priceBean)
    }

    object DialogFactory {

        @JvmStatic
        fun showPaySuccess199(activity: FragmentActivity?, callback: DialogCallback,
                              priceBean: QjPriceBean?) {
            // Without an activity there is nothing to host the dialog, so it returns before
            // building anything and neither callback method ever fires.
            if (activity == null) {
                return
            }
            val life = BaseCenterDialogLife(activity, R.layout.qj_dialog_coupons_pay_success_199)
            val rootView = life.getChildView<View>(R.id.root_view)
            // The scale animation is started on the root view before show() is called.
            DialogAnimator.startScaleAnimation(activity, rootView)
            val tvDescription = life.getChildView<View>(R.id.tvDescription) as TextView
            // The description is parsed as HTML, so markup in it formats the text instead of
            // showing literally.
            tvDescription.text = Html.fromHtml(priceBean?.description)

            val commitButton = life.getChildView<View>(R.id.commit_button) as TextView
            // Each listener captures this dialog instance and this callback, so a click always
            // dismisses the same dialog it came from.
            commitButton.setOnClickListener { v -> onSuccessClick199(life, callback, v) }
            val closeButton = life.getChildView<View>(R.id.icon_close)
            closeButton.setOnClickListener(View.OnClickListener{ v -> onCloseClick199(life, callback, v) })
            // Touch-outside dismissal is turned off, which leaves the commit button and the close
            // icon as the wired ways out, each of which reports to the callback.
            life.setTouchOutside(false)
            life.show()
        }

        @JvmStatic
        fun showPaySuccess99(activity: FragmentActivity?, callback: DialogCallback, priceBean: QjPriceBean?) {
            if (activity == null) {
                return
            }
            val life = BaseCenterDialogLife(activity, R.layout.qj_dialog_coupons_pay_success_99)
            val rootView = life.getChildView<View>(R.id.root_view)
            DialogAnimator.startScaleAnimation(activity, rootView)
            val tvDescription = life.getChildView<View>(R.id.tvDescription) as TextView
            tvDescription.text = Html.fromHtml(priceBean?.description)

            val commitButton = life.getChildView<View>(R.id.commit_button) as TextView
            commitButton.setOnClickListener { v -> onSuccessClick99(life, callback, v) }
            val closeButton = life.getChildView<View>(R.id.icon_close)
            closeButton.setOnClickListener(View.OnClickListener{ v -> onCloseClick99(life, callback, v) })
            life.setTouchOutside(false)
            life.show()
        }

        /**
         * Every click handler in this object follows the same order: record the click with
         * Tracker, dismiss the dialog, then notify the callback. The callback therefore runs after
         * the dialog has been dismissed.
         */
        private fun onSuccessClick199(life: BaseCenterDialogLife, callback: DialogCallback, v: View?) {
            Tracker.onClick(v)

            life.dismiss()
            callback.next()
        }

        /**
         * Close-icon path for the 199 dialog; it reports close() rather than next().
         */
        private fun onCloseClick199(life: BaseCenterDialogLife, callback: DialogCallback, v: View?) {
            Tracker.onClick(v)

            life.dismiss()
            callback.close()
        }

        private fun onSuccessClick99(life: BaseCenterDialogLife, callback: DialogCallback, v: View?) {
            Tracker.onClick(v)

            life.dismiss()
            callback.next()
        }

        private fun onCloseClick99(life: BaseCenterDialogLife, callback: DialogCallback, v: View?) {
            Tracker.onClick(v)

            life.dismiss()
            callback.close()
        }

        /**
         * Used only by showCoupons for its commit button; it does the same as the payment-success
         * handlers.
         */
        private fun onConfirmClick(dialog: BaseCenterDialogLife, callback: DialogCallback, v: View?) {
            Tracker.onClick(v)

            dialog.dismiss()
            callback.next()
        }
        /**
         * Close-icon handler for showCoupons, reporting close() to the callback.
         */
        private fun onRefundCloseClick(dialog: BaseCenterDialogLife, callback: DialogCallback, v: View?) {
            Tracker.onClick(v)

            dialog.dismiss()
            callback.close()
        }

          @JvmStatic
        fun showCoupons(activity: FragmentActivity?, hasLogin: Boolean, callback: DialogCallback) {
            if (activity == null) return
            val baseCommDialog= BaseCenterDialogLife(activity, R.layout.qj_dialog_coupons)
            val dialog = baseCommDialog as BaseCenterDialogLife

            var tvConfirmButton = dialog.getChildView<View>(R.id.commit_button) as TextView
            if (hasLogin) {
                tvConfirmButton.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                tvConfirmButton.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            var rootView  =dialog.getChildView<View>(R.id.root_view)
            DialogAnimator.startScaleAnimation(activity, rootView)

            tvConfirmButton.setOnClickListener(View.OnClickListener{ v -> onConfirmClick(dialog, callback, v) })
            val closeButton = dialog.getChildView<View>(R.id.icon_close)
            closeButton.setOnClickListener(View.OnClickListener{ v -> onRefundCloseClick(dialog, callback, v) })

            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * Reports how the dialog was left: next() for the commit button and close() for the close
         * icon.
         */
        interface DialogCallback {
            fun next()
            fun close()
        }
    }
}
