/*
 * Keeps one shared drawer manager that forwards drawer and attention-city updates to a
 * SettingTabDelegate found through ServiceLocator. It also opens the settings tab by route
 * navigation. Each forwarding call does nothing when no delegate is found.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.SettingTabDelegate

class LeftDrawerManager {
    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED makes concurrent callers receive the
         * same instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LeftDrawerManager()
        }

        fun getInstance(): LeftDrawerManager {
            return instanceLazy.value
        }
    }

    private var settingTabDelegate: SettingTabDelegate? = null

    /**
     * Looks the delegate up once and caches it; a null lookup is repeated on the next call.
     */
    fun getDelegate(): SettingTabDelegate? {
        if (settingTabDelegate == null) {
            settingTabDelegate = ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    fun openSettingTab() {
        try {
            val settingTab = ServiceLocator.getInstance().build(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            settingTab.navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun locationSuccessUpdate() {
        getDelegate()?.locationSuccessUpdateAttentionCitys()
    }

    fun setDrawerListener(leftDrawerListener: DrawerListener?) {
        getDelegate()?.setLeftDrawerListener(leftDrawerListener)
    }

    // 更新关注列表
    fun updateAttentionList(mAttentionList: List<AttentionCityEntity>) {
        getDelegate()?.updateLeftDrawerUI(mAttentionList)
    }
}
