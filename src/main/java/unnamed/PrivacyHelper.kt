/*
 * Tracks whether the user has accepted the privacy protocol through a boolean preference, and
 * shows the protocol dialog to obtain that acceptance. Agreeing runs app and SDK initialization,
 * stores the flag as true and notifies the callback. Refusing finishes the activity, while
 * permission results and dismissal are ignored.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.service.getui.GetuiSeverDelegate
import com.service.panorama.QjPanoramaService
import com.obbevex.main.app.QjMainApp

class PrivacyHelper {

    companion object {

        @JvmStatic
        fun isPrivacyAccepted(): Boolean {
            // Reads false when the preference has never been written.
            return PreferenceStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }

        @JvmStatic
        fun showPrivacyDialog(activity: FragmentActivity?, callback: PrivacyCallback?) {

            RegularPermissionDialogs.getInstance()
                .showProtocolDialog(activity, object : ProtocolCallback {
                    override fun onPermissionsGranted(permissions: List<String>) {
                    }

                    override fun onPermissionsDenied(permissions: List<String>) {
                    }

                    override fun onAgreed() {

                        AppInitializer.getInstance().initWithActivity(
                            QjMainApp.mainApplication,
                            activity
                        )


                        // 同意隐私protocol弹窗后，
                        QjStatistic.afterPrivacy()

                        AppInitializer.getInstance()
                            .startSdks(QjMainApp.mainApplication)

                        ServiceLocator2.getInstance().getService(
                            QjPanoramaService::class.java
                        )?.initPanorama(QjMainApp.mainApplication)

                        // Getui setup falls back to the app context when no activity was passed;
                        // services that are not found are skipped by the safe calls.
                        ServiceLocator2.getInstance().getService(
                            GetuiSeverDelegate::class.java
                        )?.initGetui(activity ?: QjMainApp.getContext())

                        // The flag is written only after every initialization call returns, so an
                        // exception earlier leaves it unset.
                        PreferenceStore.getInstance()
                            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)

                        callback?.onAccept()
                    }

                    override fun onDismiss() {

                    }

                    override fun onRefused() {
                        // Refusal closes the activity if one was given; the callback is not
                        // invoked.
                        activity?.finish()
                    }
                })
        }
    }
}
