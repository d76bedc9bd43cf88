/*
 * Looks up the settings tab's delegate in ServiceLocator and asks it to reload the followed
 * cities; when none is registered, nothing happens.
 */
package unnamed

import com.service.editcity.setting.SettingTabDelegate

/** Refreshes the settings tab: it reloads the followed cities it lists. */
object SettingsRefresher {

    @JvmStatic
    fun refresh() {
        ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)?.locationSuccessUpdateAttentionCitys()
    }
}
