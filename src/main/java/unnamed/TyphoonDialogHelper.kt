/*
 * Shows a dialog for the first loaded typhoon whose name is not already in a stored
 * comma-separated record, then appends that name to the record so it is not offered again. Every
 * early exit reports through notifyFailure, as do both dialog buttons. The exits are the feature
 * switch being off, a null list, no new typhoon and no dialog being created.
 */
package unnamed

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

/**
 * 台风 Dialog 帮助类。
 * [activity] 目标界面。
 */
internal class TyphoonDialogHelper(activity: FragmentActivity) : BaseDialogHelper(activity) {
    init {
        requestType = 200
    }

    override fun process(dialogEntity: DialogEntity) {
        if (!FeatureSwitch.isAot()) {
            notifyFailure()
            return
        }
        TyphoonLoader.loadTyphoons {
            if (it == null) {
                notifyFailure()
                return@loadTyphoons
            }
            val record: String? =
                PreferenceStore.getInstance()
                    .getString(tx1.a(byteArrayOf(), byteArrayOf()), "")
            var typhoonNew: QjTyphoonSingleNew? = null
            for (i in it) {
                if (i != null) {
                    // The match is a case-insensitive substring test: with the record
                    // "Alpha,Beta", a typhoon named "beta" is skipped, and so is one named "Alph".
                    if (!record!!.contains(
                            i.name,
                            true
                        )
                    ) {
                        typhoonNew = i
                        break
                    }else{
                        Log.w(tx1.a(byteArrayOf(), byteArrayOf()), tx1.a(byteArrayOf(), byteArrayOf()) + i.name)
                    }
                }
            }
            if (typhoonNew == null) {
                notifyFailure()
                return@loadTyphoons
            }
            val sb: String =
                if (TextUtils.isEmpty(record)) typhoonNew.name else "$record,${typhoonNew.name}"
            PreferenceStore.getInstance()
                .putString(tx1.a(byteArrayOf(), byteArrayOf()), sb)
            val dialog = DialogUtils.createDialog(activity, typhoonNew.title, TyphoonDialogCallback(this))
            if (dialog == null) {
                notifyFailure()
                return@loadTyphoons
            }
            showDialog(dialog)
        }
    }

    private class TyphoonDialogCallback(private val helper: TyphoonDialogHelper) :
        DialogCallback3 {
        override fun onConfirm() {
            AdOperationRouter.launchTyphoonDetail(helper.activity)
            // Completion is signalled 300 ms after the detail screen is launched, through a
            // Handler bound to the calling thread's looper.
            Handler().postDelayed({ helper.notifyFailure() }, 300)
        }

        override fun onCancel() {
            helper.notifyFailure()
        }
    }
}
