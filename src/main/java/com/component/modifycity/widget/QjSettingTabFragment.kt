/*
 * Shows the followed cities as a sorted list. The user can switch to a city, make it the default,
 * delete it or add one, and the bottom entry is handed to QjSettingPlugService. attentionCitys is
 * the one list the adapter draws from: loadAttentionCitys reads the store through
 * QjDBSubDelegateService, and updateAttentionCityUI refills the list in sorted order. Each edit
 * writes to the store first, then changes the entities in memory, then redraws the adapter, and
 * last tells the DrawerListener given to setLeftListener. Outside callers push today's weather
 * through refreshTodayWeather and reload after a location fix through locationSuccessUpdate.
 */
package com.component.modifycity.widget

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.component.modifycity.adapters.QjSettingAttentionCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjLeftDrawerViewBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjSettingPlugService
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

import unnamed.AppComponent
import unnamed.Destroyable
import unnamed.DrawerListener
import unnamed.ServiceLocator
import unnamed.StatusBarHelper

/**
 * 设置 Tab: 关注城市列表 (点击切换、设为默认、编辑删除)、添加城市、设置入口
 */
class QjSettingTabFragment : AppBaseFragment<Destroyable>(), View.OnClickListener {
    private lateinit var binding: QjLeftDrawerViewBinding
    private var leftListener: DrawerListener? = null
    private var cityAdapter: QjSettingAttentionCityAdapter? = null
    /**
     * The adapter is built with this same list object. The list is only cleared and refilled,
     * never reassigned, so the adapter keeps pointing at the current contents.
     */
    private val attentionCitys: MutableList<AttentionCityEntity> = ArrayList()

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = QjLeftDrawerViewBinding.inflate(inflater)
        return binding.root
    }

    override fun setupView(rootView: View) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers this fragment with a SettingTabDelegate if one is registered; if none is, the
        // safe call skips it.
        ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)?.setCurrentFragment(this)
        // Sizes the top placeholder to the status bar height so the content starts below the bar.
        val lp = binding.weatherPlaceholderLeft.layoutParams
        lp.height = StatusBarHelper.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = lp
        binding.leftDrawerBack.visibility = View.GONE
        binding.leftDrawerDebug.visibility = View.GONE

        val adapter = QjSettingAttentionCityAdapter(requireActivity(), attentionCitys)
        adapter.setOnItemChildClickListener { _, view, position -> onCityItemChildClick(view, position) }
        cityAdapter = adapter
        binding.leftDrawerRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.leftDrawerRecyclerview.adapter = adapter

        binding.leftDrawerAddcity.setOnClickListener(this)
        binding.layoutAddCity.setOnClickListener(this)
        binding.leftDrawerEdit.setOnClickListener(this)
        binding.layoutSettingBottom.setOnClickListener(this)
        loadAttentionCitys()
    }

    override fun setData(data: Any?) {
    }

    override fun getCurrentPageId(): String = ""

    override fun getLayoutId(): Int = 0

    override fun lazyFetchData() {
    }

    override fun initCurrentData(jumpType: Int) {
        loadAttentionCitys()
    }

    override fun onStatisticResume(pageId: String?, elementContent: String?) {
    }

    override fun onClick(v: View) {
        when (v) {
            binding.leftDrawerAddcity, binding.layoutAddCity -> {
                // The stored count decides: with 8 cities the add page opens, and with 9 or more
                // the limit dialog shows instead.
                if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= MAX_CITY_COUNT) {
                    QjCityDialogHelper.showAddCityDialog(activity)
                } else {
                    startActivity(Intent(requireContext(), QjAddCityActivity2::class.java))
                }
            }
            binding.leftDrawerEdit -> {
                val adapter = cityAdapter ?: return
                // editState toggles: 1 becomes 0, and 0 or any other value becomes 1.
                adapter.editState = if (adapter.editState == 1) 0 else 1
                adapter.notifyDataSetChanged()
            }
            binding.layoutSettingBottom -> QjSettingPlugService.gotoPrivacyAgreementActivity(requireContext())
        }
    }

    private fun onCityItemChildClick(view: View, position: Int) {
        // An index outside the current list gives null, and the click is dropped.
        val city = attentionCitys.getOrNull(position) ?: return
        when (view.id) {
            // A row tap only reports the area code to the listener; nothing is written to the
            // store here.
            com.taldalin.tianqi.R.id.rl_city_item -> leftListener?.onCityClick(city.areaCode)
            com.taldalin.tianqi.R.id.tv_default_city_set -> setDefaultCity(city)
            com.taldalin.tianqi.R.id.tv_right_delete, com.taldalin.tianqi.R.id.iv_attention_city_delete_icon -> {
                // Deleting the default city needs confirmation; cancelling leaves everything
                // unchanged.
                if (city.isDefaultCity) {
                    QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(activity, object : QjChooseCallback {
                        override fun clickConfirm() {
                            deleteCity(city)
                        }

                        override fun clickCancel() {
                        }
                    })
                } else {
                    deleteCity(city)
                }
            }
        }
    }

    private fun setDefaultCity(city: AttentionCityEntity) {
        // There are three cases. With no stored default, only the tapped city is marked and
        // updated. With a different stored default, updateDefaultCity changes both cities. Tapping
        // the current default writes nothing. In every case the manual flag is saved and the flags
        // in memory are rewritten: for A (default) and B, tapping B leaves A=0 and B=1.
        val oldDefault = QjDBSubDelegateService.getInstance().getDefaultedCity()
        if (oldDefault == null) {
            city.isDefault = 1
            QjDBSubDelegateService.getInstance().updateCity(city)
        } else if (!TextUtils.equals(oldDefault.areaCode, city.areaCode)) {
            QjDBSubDelegateService.getInstance().updateDefaultCity(oldDefault, city)
        }
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        for (item in attentionCitys) {
            item.isDefault = if (TextUtils.equals(item.areaCode, city.areaCode)) 1 else 0
        }
        cityAdapter?.notifyDataSetChanged()
        leftListener?.onCitiesChanged()
    }

    private fun deleteCity(city: AttentionCityEntity) {
        // The list changes only if the store reports success, so a failed delete changes nothing
        // on screen.
        if (!QjDBSubDelegateService.getInstance().deleteCity(city)) {
            return
        }
        attentionCitys.remove(city)
        // isDefaultCity is read from the removed entity, which still carries its old flag. When
        // the last city is deleted, no new default is chosen.
        if (city.isDefaultCity && attentionCitys.isNotEmpty()) {
            // 删除默认城市后, 排序后的第一个城市成为默认城市
            val newDefault = attentionCitys[0]
            newDefault.isDefault = 1
            QjDBSubDelegateService.getInstance().updateCity(newDefault)
        }
        cityAdapter?.notifyDataSetChanged()
        leftListener?.onCityDelete(city)
    }

    private fun loadAttentionCitys() {
        // Calls made before getBindView has set binding are skipped; initData loads the list
        // itself.
        if (!this::binding.isInitialized) {
            return
        }
        updateAttentionCityUI(QjDBSubDelegateService.getInstance().queryAllAttentionCitys())
    }

    fun setLeftListener(listener: DrawerListener?) {
        leftListener = listener
    }

    fun updateAttentionCityUI(cityList: MutableList<AttentionCityEntity>?) {
        // A null input shows as an empty list. The input is copied before sorting, so the caller's
        // list keeps its order, and the sort uses the entities' natural ordering.
        val sorted = ArrayList(cityList ?: ArrayList())
        sorted.sort()
        attentionCitys.clear()
        attentionCitys.addAll(sorted)
        cityAdapter?.setDatas(attentionCitys)
    }

    fun refreshTodayWeather(areaCode: String?, entity: EditUpDateEntity?) {
        if (entity == null || !entity.isToday()) {
            return
        }
        // Only today's data for a city already in the list is applied; other dates and unknown
        // area codes are dropped.
        val city = attentionCitys.firstOrNull { TextUtils.equals(it.areaCode, areaCode) } ?: return
        // An empty sky value keeps the previous condition instead of blanking it.
        if (!TextUtils.isEmpty(entity.skyDayValue)) {
            city.skyCondition = entity.skyDayValue
        }
        // Math.round rounds halves up: 23.5 gives "24" and -2.5 gives "-2".
        city.highestTemperature = Math.round(entity.maxTemp).toString()
        city.lowestTemperature = Math.round(entity.minTemp).toString()
        city.sunRiseTime = entity.sunRiseTime
        city.sunSetTime = entity.sunSetTime
        // The date stamp comes from the adapter; if there is no adapter yet, it becomes null.
        city.weatherInfoYYYYMMDD = cityAdapter?.currentDateYYYYMMDD
        cityAdapter?.updateItemData(city)
    }

    fun locationSuccessUpdate() {
        loadAttentionCitys()
    }

    companion object {
        /** 最多关注城市数 (同添加城市页) */
        private const val MAX_CITY_COUNT = 9
    }
}
