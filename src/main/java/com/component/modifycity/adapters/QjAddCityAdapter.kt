/*
 * Shows city search results as list rows of two layouts: one for results whose cityType is 5,
 * which also get a location line and a tag chip, and one for every other result. In each row name,
 * the first match of the current query is coloured. setNewData sets the query and the rows
 * together. A tap first asks the activity's gaoDeSearchService for an area code from the row's
 * coordinates. Once a non-empty code arrives, dealClick either switches to an attention city that
 * is already stored or saves the result as a new one, then closes the activity.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import unnamed.MultiTypeQuickAdapter as BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjWeatherCityHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent
import com.taldalin.tianqi.R
import org.simple.eventbus.EventBus
import unnamed.AdSwitchConfig
import unnamed.DisplayUtils
import unnamed.MultiTypeDelegate
import unnamed.ToastUtil
import unnamed.setOnClickListenerDebounced

class QjAddCityAdapter : BaseQuickAdapter<SearchCityResponseEntity, BaseViewHolder> {
    /**
     * The hosting screen is the Context for resources, colours, chip views and the network check,
     * and it is finished once a city is added or switched to.
     */
    val addCityActivity: QjAddCityActivity2
    /**
     * This is the query highlighted in each row name. It is only replaced through setNewData, so
     * it stays empty until the first result set arrives.
     */
    var searchText: String = ""

    companion object {
        val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0
        val SEARCH_RESULT_SCENE_ITEM_TYPE = 1
    }

    /**
     * The tag chip padding is converted from 4dp and 1dp to pixels once here, so every bind reuses
     * the same values.
     */
    private val leftRightPadding: Int
    private val topBottomPadding: Int

    /**
     * The adapter starts with no data. The delegate maps each result's cityType to a row type, and
     * both types are registered with their layouts before any row is bound.
     */
    constructor(addCityActivity: QjAddCityActivity2) : super(null) {
        this.addCityActivity = addCityActivity
        leftRightPadding = DisplayUtils.dp2px(addCityActivity, 4f)
        topBottomPadding = DisplayUtils.dp2px(addCityActivity, 1f)
        multiTypeDelegate = object : MultiTypeDelegate<SearchCityResponseEntity>() {
            override fun getItemType(pojo: SearchCityResponseEntity): Int {
                return if (5 == pojo.cityType) SEARCH_RESULT_SCENE_ITEM_TYPE else SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
            }
        }
        multiTypeDelegate.registerItemType(SEARCH_RESULT_SCENE_ITEM_TYPE, R.layout.qj_item_add_city_scene)
            .registerItemType(SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE, R.layout.qj_item_add_city_area)
    }

    /**
     * If a stored attention city has a non-empty areaCode equal to the result's, a switch event is
     * posted and nothing is saved. Otherwise the city is inserted, notificationHWWatch is called
     * and an add event is posted, unless the count limit is reached. The activity finishes in
     * every case except no network, which only shows a toast and returns, so the user stays on the
     * search screen.
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        var isContain = false
        val attentionCityEntities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            var attentionCityEntity: AttentionCityEntity?
            for (i in attentionCityEntities.indices) {
                attentionCityEntity = attentionCityEntities[i]
                if (attentionCityEntity != null) {
                    if (!TextUtils.isEmpty(attentionCityEntity.areaCode) && attentionCityEntity.areaCode == searchCityResponseEntity.areaCode) {
                        isContain = true
                        EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)))
                        break
                    }
                }
            }
        }
        if (!isContain) {
            // For example, with 9 stored cities the check is 9 >= 9, so the limit toast is shown,
            // nothing is inserted, and the activity still finishes.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastUtil.showCenterToast(
                    addCityActivity.resources.getString(R.string.xt_add_city_max_hint_prefix) + 9 +
                            addCityActivity.resources.getString(R.string.xt_add_city_max_hint_suffix)
                )
            } else {
                if (!TsNetworkUtils.isNetworkAvailable(addCityActivity)) {
                    ToastUtil.showCenterToast(addCityActivity.resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                val attentionCityEntity: AttentionCityEntity =
                    QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity)
                //同步 华为数据更新
                QjEdSubDelegateService.getInstance().notificationHWWatch()
                EventBus.getDefault().post(QjAddAttentionDistrictEvent(attentionCityEntity))
            }
        }
        addCityActivity.finish()
    }

    /**
     * areaCode and parentAreaCode are filled in from the result's coordinates because dealClick
     * matches stored cities by areaCode. If gaoDeSearchService is null, or the response is null or
     * has an empty areaCode, nothing happens and the screen stays open.
     */
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        //高德SDK 请求所在地区行政区划代码

        addCityActivity.gaoDeSearchService?.requestAreaCode(
            searchCityResponseEntity.longitude, searchCityResponseEntity.latitude
        ) { response ->
            if (null == response) {
                return@requestAreaCode
            }
            val areaCode = response.areaCode
            if (TextUtils.isEmpty(areaCode)) {
                return@requestAreaCode
            }
            // The codes are written into the list item itself, so the bound entity keeps them
            // after this tap.
            searchCityResponseEntity.areaCode = areaCode
            searchCityResponseEntity.parentAreaCode = response.parentAreaCode
            dealClick(searchCityResponseEntity)
        }
    }

    /**
     * Only the first occurrence of searchText is coloured in the theme blue. For "Westlake" with
     * the query "lake", indexOf gives 4 and the span covers 4 to 8. A name that lacks the query
     * comes back uncoloured.
     */
    private fun getAreaSceneName(areaSceneName: String): SpannableString {
        val sString = SpannableString(areaSceneName)
        val addSize = ForegroundColorSpan(
            ContextCompat.getColor(
                addCityActivity,
                R.color.app_theme_blue_color
            )
        )
        val startIndex = areaSceneName.indexOf(searchText)
        if (startIndex >= 0) {
            sString.setSpan(addSize, startIndex, startIndex + searchText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sString
    }

    /**
     * The query is stored before a mutable copy of the list goes to the base adapter, so rows
     * bound during the refresh highlight the new query. A null list is passed on as null.
     */
    fun setNewData(searchText: String, data: List<SearchCityResponseEntity>?) {
        this.searchText = searchText
        super.setNewData(data?.toMutableList())
    }

    override fun convert(helper: BaseViewHolder, item: SearchCityResponseEntity) {
        // The row type comes from the delegate's cityType mapping, so each branch only touches
        // views that exist in its own layout.
        val itemType = helper.itemViewType
        if (itemType == SEARCH_RESULT_SCENE_ITEM_TYPE) {
            helper.setText(R.id.tvSceneName, getAreaSceneName(item.showName))
            helper.setText(R.id.tvScenicLocation, item.extra2)
            helper.setGone(R.id.tvScenicLocation, !item.extra2.isNullOrBlank())
            helper.getView<View>(R.id.vAddCityRoot)
                .setOnClickListenerDebounced(View.OnClickListener { v ->
                    Tracker.onClick(v)
                    gaoDeDealClick(item)
                })
            //景点标签
            val llScenicTagsLayout =
                helper.getView<ViewGroup>(R.id.llScenicTagsLayout)
            // Rows are recycled, so chips left from a previously bound item are removed before
            // this item's chip is added.
            llScenicTagsLayout.removeAllViews()
            try {
                var tagsName = item.extra1
                // The whole of extra1 becomes a single chip, and a blank value leaves the tag row
                // empty.
                if (!tagsName.isBlank()) {
                    val tv: TextView = TextView(addCityActivity)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.gravity = Gravity.CENTER_VERTICAL
                    tv.setLayoutParams(lp)
                    tv.setText(tagsName)
                    tv.setTextColor(addCityActivity.resources.getColor(R.color.white))
                    if (AdSwitchConfig.getInstance().isEnabled()) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    } else {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    }
                    tv.setGravity(Gravity.CENTER)
                    tv.setPadding(
                        leftRightPadding,
                        topBottomPadding,
                        leftRightPadding,
                        topBottomPadding
                    )
                    tv.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8)
                    llScenicTagsLayout.addView(tv)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (itemType == SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE) {
            // Normal rows show only the highlighted name and use the same click path as scene
            // rows.
            helper.setText(R.id.tvSceneName, getAreaSceneName(item.showName))
            helper.getView<View>(R.id.vAddCityRoot)
                .setOnClickListenerDebounced(View.OnClickListener { v ->
                    Tracker.onClick(v)
                    gaoDeDealClick(item)
                })
        }
    }
}
