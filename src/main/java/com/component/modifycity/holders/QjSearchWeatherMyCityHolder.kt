/*
 * Shows and manages the user's list of followed cities inside one list item holder. A RecyclerView
 * is bound to QjSearchWeatherMyCityAdapter, which is backed by attentionCityWeatherModels, and the
 * holder reacts to delete, detail, label, edit, location and push-city clicks. Every delete or
 * default change writes the database through QjDBSubDelegateService first. Only then does it
 * change the in-memory list, notify the adapter and inform leftDrawerListener and
 * QjEdSubDelegateService. The list starts empty, so updateAttentionCityUI must run before deletes
 * or default changes have anything to act on. refreshPushCity copies the database's default city
 * name into tvEditAttentionCity.
 */
package com.component.modifycity.holders

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.verticalLinearLayout
import com.component.modifycity.adapters.QjSearchWeatherMyCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherCityPopup
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherLabelPopup
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import com.taldalin.tianqi.R
import java.util.Collections
import java.util.LinkedList
import unnamed.ClickGuard2
import unnamed.DateUtils3
import unnamed.DimenUtil
import unnamed.DrawerListener
import unnamed.EventBusHelper
import unnamed.FinishCallback2
import unnamed.Logger3
import unnamed.StringDecoder
import unnamed.ToastUtil

//我的城市列表
class QjSearchWeatherMyCityHolder(val mActivity: FragmentActivity?, val mBinding: QjLayoutItemSearchWeatherMyCityBinding, lifecycle: Lifecycle? = null,listener: View.OnClickListener? = null) : CommItemHolder<CommItemBean>(mBinding.root),
    OnItemChildClickListener, OnItemClickListener, View.OnClickListener {

    /**
     * Receives onDeleteCity, onSelectCity and onDefaultCityChanged from this holder. While it is
     * null, those notifications are skipped.
     */
    var leftDrawerListener: DrawerListener? = null
    /**
     * Deletes and label changes index this list by adapter position, so it must keep the same
     * order as the adapter data. updateAttentionCityUI swaps and sorts both together to keep them
     * aligned.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    /**
     * Is 0 for normal mode and 1 for editing mode. edit() toggles it and copies the new value into
     * the adapter.
     */
    var editState = 0

    /**
     * Built on first access, normally from initMineCityView. It registers this holder as the
     * adapter's item and child click listener, so row taps arrive in onItemClick and
     * onItemChildClick.
     */
    val myAdapterXt: QjSearchWeatherMyCityAdapter by lazy {
        QjSearchWeatherMyCityAdapter(attentionCityWeatherModels).apply {
            setOnItemChildClickListener(this@QjSearchWeatherMyCityHolder)
            setOnItemClickListener(this@QjSearchWeatherMyCityHolder)
        }
    }

    /**
     * Comes from the constructor and is attached only to the footer view inflated in
     * updateAttentionCityUI.
     */
    val listener :View.OnClickListener? =listener
    /**
     * Receives this holder as its click listener. tvCity taps inside the popup therefore reach
     * onClick, carrying their row index in the R.id.position tag.
     */
    val cityPopup: QjSearchWeatherCityPopup by lazy {
        QjSearchWeatherCityPopup(mContext, this)
    }

    /**
     * The popup's listener is replaced on every tvLabel tap, so the handler always captures the
     * position of the row that was tapped.
     */
    val labelPopup: QjSearchWeatherLabelPopup by lazy {
        QjSearchWeatherLabelPopup(mContext)
    }

    /**
     * A null bean is ignored. A full bind (no payloads) attaches the adapter and routes the three
     * header views to onClick. A bind with payloads does no other work.
     */
    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        if (bean == null) return
        if (payloads.isNullOrEmpty()) {
            initMineCityView()

            mBinding.run {
                rlTopLocationRoot.setOnClickListener(this@QjSearchWeatherMyCityHolder)
                ecEditBtn.setOnClickListener(this@QjSearchWeatherMyCityHolder)
                llEditAttentionCity.setOnClickListener(this@QjSearchWeatherMyCityHolder)
            }
        } else {
            try {
                for (i in 0 until payloads.size) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化我的城市列表
     */
    private fun initMineCityView() {
        // An unbounded view cache keeps every row's view instead of rebinding rows as they scroll
        // back into view.
        mBinding.attentionRcl.verticalLinearLayout()
        mBinding.attentionRcl.setItemViewCacheSize(Integer.MAX_VALUE)
        mBinding.attentionRcl.adapter = myAdapterXt
    }

    /**
     * 刷新关注城市列表
     */
    private fun refreshAttentionCity() {
        // Reloads the full list from the database, which also re-sorts it and rebuilds the footer,
        // and then refreshes the push city text.
        val attentionCitys = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionCitys)
        refreshPushCity()
    }

    /**
     * 刷新推送城市信息
     */
    private fun refreshPushCity() {
        // The text changes only when the database has a default city; otherwise the previous text
        // stays.
        val defaultedCity = QjDBSubDelegateService.getInstance().getDefaultedCity()

        defaultedCity?.let {
            mBinding.tvEditAttentionCity.text = it.getShowName()
        }
    }

    /**
     * 点击删除城市
     */
    fun clickDeleteCity(position: Int) {
        // Guards come in order. A null list returns. A list of one or fewer cities shows a toast
        // and refuses, so the last city can never be removed. An index past the end is ignored,
        // and a city with an empty areaCode returns after logging.
        if (attentionCityWeatherModels == null) {
            return
        }
        if (attentionCityWeatherModels!!.size <= 1) {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if(position >= attentionCityWeatherModels!!.size ){
            return
        }
        val toBeDeleteAttentionCity = attentionCityWeatherModels!![position]

        Logger3.log(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toBeDeleteAttentionCity.cityName)
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) return

        //点击删除
        QjStatisticHelper.editcityClick(toBeDeleteAttentionCity.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // There are three paths. A default city waits for the confirm dialog. A located city
        // (isPosition == 1) is deleted at once and its latitude and longitude are reset. Any other
        // city is deleted plainly. Example: in [A default, B, C located], deleting C takes the
        // second path and re-shows the top location entry.
        if (toBeDeleteAttentionCity.isDefaultCity){
            //默认城市需先弹窗确认再删除
            QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : QjChooseCallback {
                override fun clickConfirm() {
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity,position)
                    // Runs after confirmDeleteDefaultCity has tried the database delete and
                    // updated the list.
                    if(1 == toBeDeleteAttentionCity.isPosition){//定位城市
                        QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    }
                }

                // Cancelling leaves the database, the list and the views unchanged.
                override fun clickCancel() {

                }
            })
        }else{
            if(1 == toBeDeleteAttentionCity.isPosition){//定位城市
                val deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                if(deleteResult){
                    QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    mBinding.rlTopLocationRoot.visibility = View.VISIBLE
                }
                dealDeleteComplete(deleteResult,position,toBeDeleteAttentionCity)
            }else{
                val deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                dealDeleteOrdinaryCityComplete(deleteResult,position,toBeDeleteAttentionCity)
            }
        }
    }


    /**
     * 真正执行删除用户手动设置的默认城市【默认城市不一定是定位城市】
     * */
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity:AttentionCityEntity,position: Int){

        var newDefaultCity:AttentionCityEntity? = null
        var deleteResult = false

        // Sorting a copy leaves the adapter-backed list in its old order, so removeAt(position)
        // later still hits the tapped row.
        val attentionCityWeatherModelsCopy: MutableList<AttentionCityEntity> =  ArrayList<AttentionCityEntity>()
        attentionCityWeatherModelsCopy.clear()
        attentionCityWeatherModelsCopy.addAll(attentionCityWeatherModels!!)

        // Uses AttentionCityEntity's natural ordering, the same order that sort() gives the live
        // list.
        Collections.sort(attentionCityWeatherModelsCopy)
        // Only the first city in sorted order other than the one being deleted is examined.
        // Example: sorted [X deleting, Y, Z] makes Y the new default. If that first city is
        // already a default, X is simply deleted. If no other city exists, nothing is deleted and
        // deleteResult stays false, which shows the failure toast.
        attentionCityWeatherModelsCopy?.let { tempList->
            var hasOtherDefaultCity = false
            //只看排序后第一个非当前操作的城市
            for (itemCity in tempList){
                //排除当前正在操作的默认城市
                if(itemCity == null || itemCity == toBeDeleteDefaultCity){
                    continue
                }
                if(itemCity.isDefaultCity){
                    hasOtherDefaultCity = true
                    break
                }else{
                    newDefaultCity = itemCity
                    break
                }
            }
            if(hasOtherDefaultCity){
                deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
            }else{
                newDefaultCity?.let { itemNewDefaultCity->
                    deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                    if(deleteResult){
                        // The successor is marked default only after the delete succeeds, so a
                        // failed delete keeps the old default in the database.
                        itemNewDefaultCity.isDefault = 1
                        //将一个城市设置为默认城市
                        QjDBSubDelegateService.getInstance().updateCity(itemNewDefaultCity)
                    }
                }
            }

        }

        // After a located city is removed, the list no longer holds one, so the top location entry
        // is shown again.
        if(deleteResult && 1 == toBeDeleteDefaultCity.isPosition){//定位城市
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
        dealDeleteDefaultCityComplete(deleteResult,position,toBeDeleteDefaultCity)
    }

    /**
     * Removes the row at the clicked position and animates it with notifyItemRemoved.
     * resetDefaultCityInfo(null) then re-derives the push city from the database.
     */
    fun dealDeleteComplete(deleteResult: Boolean,position: Int, toBeDeleteAttentionCity: AttentionCityEntity){
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt.notifyItemRemoved(position)
            leftDrawerListener?.onDeleteCity(toBeDeleteAttentionCity)

            QjEdSubDelegateService.getInstance().notificationHWWatch()
            resetDefaultCityInfo(null)
        } else {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 处理关注城市（排除定位城市）的删除结果
     * */
    private fun dealDeleteOrdinaryCityComplete(deleteResult: Boolean,position: Int, toBeDeleteAttentionCity: AttentionCityEntity){
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt.notifyItemRemoved(position)
            leftDrawerListener?.onDeleteCity(toBeDeleteAttentionCity)

            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 处理默认城市信息的删除结果
     * */
    fun dealDeleteDefaultCityComplete(deleteResult: Boolean,position: Int, toBeDeleteAttentionCity: AttentionCityEntity){
        // The list is re-sorted after the removal because a new default was chosen. Rows may move,
        // so the whole adapter is redrawn instead of one removal being animated. refreshPushCity
        // then shows the new default's name.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            attentionCityWeatherModels?.sort()
            myAdapterXt.notifyDataSetChanged()
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            leftDrawerListener?.onDeleteCity(toBeDeleteAttentionCity)

            resetDefaultCityInfo(null)
            refreshPushCity()
        } else {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 编辑
     */
    fun edit() {
        // The statistic is sent on every toggle. The button's text, colour and weight follow the
        // new state, and the adapter receives the state last.
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            mBinding.ecEditBtn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            mBinding.ecEditBtn.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            editState = 0
            mBinding.ecEditBtn.text = mContext.resources.getString(R.string.xt_hedit_city)
            mBinding.ecEditBtn.setTextColor(DimenUtil.color(mContext, R.color.app_theme_text_second_level))
            mBinding.ecEditBtn.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        myAdapterXt.editState = editState
    }

    /**
     * 判断是否需要展示顶部定位按钮，列表中不存在定位城市时展示
     */
    fun judgeShowTopLocationLayout() {
        // any() yields null only when the list itself is null, and the next line turns that into
        // false. In that case the location entry is shown.
        var isExitLocationCity = attentionCityWeatherModels?.any { attentionCityWeatherModel ->
            attentionCityWeatherModel != null && 1 == attentionCityWeatherModel.isPosition
        }
        isExitLocationCity = isExitLocationCity ?: false
        if (isExitLocationCity) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else { //不存在，展示定位入口
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 定位成功之后更新数据
     */
    fun locationSuccessUpdate() {
        // Reloads everything from the database after a successful location.
        refreshAttentionCity()
    }

    /**
     * 刷新今日天气数据
     */
    fun refreshTodayWeather(areaCode: String?, updateSetting: EditUpDateEntity?) {
        Logger3.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateSetting?.skyDayValue)
        // An empty areaCode does nothing. Otherwise the matching entity is patched, written to the
        // database and, when found, redrawn in its adapter row.
        if (TextUtils.isEmpty(areaCode)) return
        val toUpdateAttentionCity = getUpdateAttentionCity(areaCode!!, updateSetting)

        QjDBSubDelegateService.getInstance().updateCity(toUpdateAttentionCity)

        toUpdateAttentionCity?.let {
            myAdapterXt.updateItemData(toUpdateAttentionCity)
        }

        refreshPushCity()
    }

    /**
     * A plain row tap only refreshes the push city text.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       refreshPushCity()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Label taps are handled before the fast-click check, so they are not throttled. The
        // tapped popup entry carries its QjSearchWeatherMyCityPopupLabelPojo in the R.id.pojo tag.
        // The row, the database and the statistic are updated only when the chosen label type
        // differs from the row's current one.
        if (view.id == R.id.tvLabel) {
            labelPopup.listener = (View.OnClickListener {
                Tracker.onClick(it)
                if (it.id == R.id.vLabelRoot) {
                    val item = it.getTag(R.id.pojo) as QjSearchWeatherMyCityPopupLabelPojo
                    labelPopup.dismiss()

                    val item1 = myAdapterXt.data.getOrNull(position)
                    if (item1 == null || item1.labelType != item.labelType.id) {
                        item1?.labelType = item.labelType.id
                        myAdapterXt.notifyItemChanged(position)
                        QjDBSubDelegateService.getInstance().updateCity(item1)

                        //设置标签
                        QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            })
            labelPopup.showPopup(view)
        }

        // Delete and detail taps below return early while ClickGuard2.isFastClick() is true.
        if (ClickGuard2.isFastClick()) {
            return
        }

        if (view.id == R.id.tvDelete) { //删除按钮，如果有网提示删除，如果没有网，吐司提示
            // Without a network, deleting shows a toast and nothing is removed.
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                clickDeleteCity(position)

                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                ToastUtil.show(context.resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        } else if (view.id == R.id.tvDetail) { //跳转详情
            // Selects the city by its areaCode through leftDrawerListener and posts a
            // TsHomeTabEvent to switch to the home tab.
            attentionCityWeatherModels?.get(position)?.let {
                leftDrawerListener?.onSelectCity(it.areaCode)
                EventBusHelper.getInstance().post(TsHomeTabEvent(QjMainTabItem.HOME_TAB))

                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        // These two branches run before the fast-click check. tvCity views belong to cityPopup and
        // carry their list index as an Int in the R.id.position tag.
        if (v.id == R.id.llEditAttentionCity) { //城市管理列表
            cityPopup.showPopup(mBinding.tvEditAttentionCity, attentionCityWeatherModels)
        } else if (v.id == R.id.tvCity) { //修改推送城市
            val position = v.getTag(R.id.position) as Int
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                cityPopup.dismiss()
                setDefaultCity(position)
                refreshPushCity()
            } else {
                ToastUtil.show(context.resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        }

        if (ClickGuard2.isFastClick()) {
            return
        }
        // Location and edit clicks are throttled by the fast-click check. Location success is
        // reported through mAddListener.
        if(v.id == R.id.rlTopLocationRoot){//发起定位
            //定位
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            QjEdSubDelegateService.getInstance().startLocation(mActivity,mAddListener)
        }else if(v.id == R.id.ecEditBtn){//编辑
            edit()
            //点击编辑
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * When location finishes, selects the first city in the list's sorted order and switches to
     * the home tab. Any exception, such as reading index 0 of an empty list, is caught and
     * printed.
     */
    private val mAddListener = object : FinishCallback2 {
        override fun finishActivity() {
            try {
                val homeCity:AttentionCityEntity? = attentionCityWeatherModels?.get(0)
                if(homeCity!=null){
                    leftDrawerListener?.onSelectCity(homeCity.areaCode)
                    EventBusHelper.getInstance().post(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Function:构造更新后的关注城市实体类
     */
    private fun getUpdateAttentionCity(areaCode: String, updateSetting: EditUpDateEntity?): AttentionCityEntity? {
        // A city is chosen only when its areaCode matches and updateSetting.isToday() is true;
        // otherwise null is returned and nothing is patched.
        var toUpdateAttentionCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null && updateSetting != null) {
            attentionCityWeatherModels?.let {
                for (attentionCity in it) {
                    if (attentionCity != null && TextUtils.equals(areaCode, attentionCity.areaCode)) {
                        if (updateSetting.isToday()){
                            toUpdateAttentionCity = attentionCity
                            break
                        }
                    }
                }
            }
            if (toUpdateAttentionCity != null) {
                // The sky condition is copied only when it is non-empty, so an empty value keeps
                // the old one.
                if (!TextUtils.isEmpty(updateSetting.skyDayValue)) {
                    toUpdateAttentionCity!!.skyCondition = updateSetting.skyDayValue
                }
                val weatherInformation: String = DateUtils3.formatDate(updateSetting.curDate)
                // Date fields come from prefixes of the formatted curDate. Example: a 19-character
                // result sets weatherInfoYYYYMMDD to its first 10 characters and weatherDate to
                // its first 16. A result of exactly 10 characters sets neither.
                if (!TextUtils.isEmpty(weatherInformation) && weatherInformation.length > 10) {
                    val yearMonthDay: String = weatherInformation.substring(0, 10)
                    toUpdateAttentionCity!!.weatherInfoYYYYMMDD = yearMonthDay
                    if (weatherInformation.length > 16) {
                        val yearMonthDayHourMinute: String = weatherInformation.substring(0, 16)
                        toUpdateAttentionCity!!.weatherDate = yearMonthDayHourMinute
                    }
                }
                // The numeric temperatures are stored as their string forms.
                toUpdateAttentionCity!!.highestTemperature = updateSetting.maxTemp.toString() + ""
                toUpdateAttentionCity!!.lowestTemperature = updateSetting.minTemp.toString() + ""
                toUpdateAttentionCity!!.sunRiseTime = updateSetting.sunRiseTime
                toUpdateAttentionCity!!.sunSetTime = updateSetting.sunSetTime
            }
        }
        Logger3.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toUpdateAttentionCity?.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toUpdateAttentionCity?.skyCondition)
        return toUpdateAttentionCity
    }

    /**
     * 更新关注城市UI
     * @param attentionCitys 关注城市列表
     */
    fun updateAttentionCityUI(attentionCitys: MutableList<AttentionCityEntity>) {
        // The list reference is replaced before the location check, and the check runs before
        // sorting. The sorted list then becomes the adapter data. A new footer is inflated on each
        // call, and its clicks go to the constructor's listener.
        attentionCityWeatherModels = attentionCitys

        judgeShowTopLocationLayout()

        //排序
        attentionCityWeatherModels?.sort()
        myAdapterXt.setNewData(attentionCityWeatherModels)
        //添加底部布局
        val headerView = LayoutInflater.from(mContext).inflate(R.layout.qj_item_search_weather_my_city_foot, myAdapterXt.footerLayout, false)
        headerView.setOnClickListener(listener)
        myAdapterXt.setFooterView(headerView,0,0)

        mBinding.llEditAttentionCity.visibility = View.VISIBLE

        refreshPushCity()

    }


    /**
     * Function:重置默认城市信息
     */
    public fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?){
        // This method has two modes. A non-null city triggers a location change event only when
        // the database holds no located city. A null argument prefers the located city, falls back
        // to the default city, and sends the event when either exists. The chosen city, possibly
        // null, is always passed to dealDeskPushCityInfo.
        var handleNewDefaultCity = newDefaultCity

        if(handleNewDefaultCity!=null){
            //没有定位城市时更新定位城市
            val locationCity = QjDBSubDelegateService.getInstance().getLocationedCity()
            if(locationCity == null){
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(handleNewDefaultCity!!.areaCode, handleNewDefaultCity!!.cityName)
            }
        }else{
            //先取定位城市
            handleNewDefaultCity = QjDBSubDelegateService.getInstance().getLocationedCity()
            if(handleNewDefaultCity == null){//定位城市没有了，就找默认城市
                handleNewDefaultCity = QjDBSubDelegateService.getInstance().getDefaultedCity()
            }
            handleNewDefaultCity?.let {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(handleNewDefaultCity!!.areaCode, handleNewDefaultCity!!.cityName)
            }
        }
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(handleNewDefaultCity)
    }

    /**
     * 设置推送城市
     */
    fun setDefaultCity(position: Int) {
        // Guards: a null list, an index out of range, or a city that is already the default all
        // return before any statistic or database write.
        if(attentionCityWeatherModels==null){
            return
        }
        if(position < 0 || position >= attentionCityWeatherModels!!.size){
            return
        }
        val newDefaultCity = attentionCityWeatherModels!!.get(position)
        //说明此城市已经是推送城市
        if(newDefaultCity.isDefaultCity){
            return
        }

        QjStatisticHelper.editcityClick(newDefaultCity.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        //查找当前默认城市
        var oldDefaultCity:AttentionCityEntity? = null
        // The old default is the first city in list order with isDefaultCity. If none exists, the
        // method returns without changing anything.
        for (itemCity in attentionCityWeatherModels!!){
            if(itemCity!=null &&itemCity.isDefaultCity){
                oldDefaultCity = itemCity
                break
            }
        }

        if(oldDefaultCity ==null){
            return
        }

        //记录用户手动设置过默认城市
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)

        //新旧默认城市一样
        if(oldDefaultCity === newDefaultCity){
            return
        }
        QjDBSubDelegateService.getInstance().updateDefaultCity(oldDefaultCity, newDefaultCity)

        // After the database swap, the list is re-sorted in place. The full adapter redraw at the
        // end then shows any reordering.
        attentionCityWeatherModels?.sort()

        resetDefaultCityInfo(newDefaultCity)

        leftDrawerListener?.onDefaultCityChanged()

        myAdapterXt.notifyDataSetChanged()

        QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
