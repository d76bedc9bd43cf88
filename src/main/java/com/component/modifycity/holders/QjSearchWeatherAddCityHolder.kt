/*
 * Runs a step-by-step area picker inside one list item and saves the chosen area as a followed
 * city. Provinces come from a bundled asset and show in a two-column grid. Tapping an area that
 * has children fetches them from the server and moves one level down. Tapping a final area saves
 * it, or switches to it if it is already followed. The class keeps its state in
 * mCurrentSelectLevel, the cached list for each level, the chosen entity for each level and
 * hasAttentionedCityMaps. bindData with no payloads must run first, because it sets the adapter,
 * loads the provinces, fills the followed-city map and wires the click listeners.
 */
package com.component.modifycity.holders

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.gridLayout
import com.comm.widget.recyclerview.StateChangeListener
import com.component.modifycity.adapters.QjSearchWeatherMyCityListAdapter
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.dialog.QjRequestDataLoadingDialog
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.component.modifycity.service.QjCityService
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjRxHelper
import com.component.modifycity.utils.QjWeatherCityHelper
import com.component.modifycity.widget.QjSearchWeatherActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent
import com.taldalin.tianqi.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.ArrayList

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.simple.eventbus.EventBus

import unnamed.FinishCallback2
import unnamed.Logger3
import unnamed.PayloadCodec
import unnamed.AssetReader
import unnamed.setOnClickListenerDebounced
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.RetrofitHolder

/**
 * needLocation shows the relocate row and makes it clickable. needExpand shows the expand toggle;
 * when it is false, collapsedCount becomes unlimited.
 */
class QjSearchWeatherAddCityHolder(val mActivity: FragmentActivity?,
                                   val binding: QjLayoutItemSearchWeatherAddCityBinding,
                                   val needLocation: Boolean = false,
                                   val needExpand: Boolean = true) :
        CommItemHolder<CommItemBean>(binding.root), View.OnClickListener {

    /**
     * onClick expects each item view to carry its adapter position in the R.id.position tag.
     */
    val adapter by lazy { QjSearchWeatherMyCityListAdapter(this) }
    val gson: Gson by lazy { Gson() }
    /**
     * The dialog is built on its first show() call, and mActivity must not be null at that point.
     * The destroy observer closes the dialog so it is not left open after the activity is gone.
     */
    val loadingDialog: QjRequestDataLoadingDialog by lazy {
        QjRequestDataLoadingDialog(mActivity!!).apply {
            //绑定生命周期
            mActivity?.lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    dismiss()
                }
            })
        }
    }

    /**
     * The list starts collapsed, which matches the split done in initProvinceAreaInfoList.
     */
    var expandState = StateChangeListener.ListState.COLLAPSED
    /**
     * These are the provinces currently shown at level 1. Expanding adds the hidden ones here and
     * collapsing removes them again.
     */
    private val provinceAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    /**
     * These are the provinces at index collapsedCount and above, which stay hidden until the user
     * expands the list.
     */
    private val provinceCollapsedAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    /**
     * This caches the children of the chosen province so that going back from level 3 can show
     * them again without a new request.
     */
    private val cityAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    /**
     * This caches the children of the chosen city so that going back from level 4 can show them
     * again.
     */
    private val districtAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    private val firstLevel = 1
    private val secondLevel = 2
    private val thirdLevel = 3
    private val fourthLevel = 4
    /**
     * This is the level of the items currently shown. It runs from 1 (provinces) to 4, and back
     * navigation and showAreaInfo read and change it.
     */
    private var mCurrentSelectLevel = firstLevel

    /**
     * These keep the entity tapped at each level. Their names become the step title when moving
     * down or back.
     */
    private var selectProvinceAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    private var selectCityAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    private var selectDistrictAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    /**
     * This maps areaCode to the followed-city record and is filled from the database. showAreaInfo
     * uses it to mark child entries as already followed.
     */
    private val hasAttentionedCityMaps = hashMapOf<String, AttentionCityEntity>()

    /**
     * This is the number of provinces visible before expanding. For example, with 10 and 34
     * provinces, indices 0–9 are shown and 24 are held back.
     */
    var collapsedCount = 10
    /**
     * This callback is handed to startLocation; when it is called, the hosting activity finishes.
     */
    private val mAddListener = object : FinishCallback2 {
        override fun finishActivity() {
            mActivity?.finish()
        }
    }


    init {
        if (needExpand) {
            binding.tvExpand.visibility = View.VISIBLE
        } else {
            collapsedCount = Int.MAX_VALUE
            binding.tvExpand.visibility = View.GONE
        }
    }

    /**
     * The isEmpty guard means the asset is read only once. If the read or parse gives nothing, the
     * list stays empty, the adapter gets an empty list and a later bind tries again.
     */
    private fun initProvinceAreaInfoList() {
        if (provinceAreaInfoList.isEmpty()) {
            var arrayList: ArrayList<QjAreaInfoResponseEntity>? = null
            val json = AssetReader.readAsset(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (TextUtils.isEmpty(json)) {
                Logger3.logger.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            try {
                // Gson returns null for empty input and throws JsonSyntaxException for malformed
                // input. In both cases arrayList stays null and no provinces are added.
                arrayList = gson.fromJson<ArrayList<QjAreaInfoResponseEntity>>(json, object : TypeToken<ArrayList<QjAreaInfoResponseEntity?>?>() {}.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            arrayList?.let {
                it.forEachIndexed { index, qjAreaInfoResponseEntity ->
                    if (index < collapsedCount) {
                        provinceAreaInfoList.add(qjAreaInfoResponseEntity)
                    } else {
                        provinceCollapsedAreaInfoList.add(qjAreaInfoResponseEntity)
                    }
                }
            }
            // The collapse branch in onClick edits provinceAreaInfoList directly and then only
            // notifies the adapter. Changing how this list is handed to the adapter therefore
            // affects collapsing.
            adapter.setNewData(provinceAreaInfoList)
        }
    }

    private fun setRecyclerView() {
        binding.recyclerView.gridLayout(2)
        binding.recyclerView.adapter = adapter
    }

    /**
     * This method loads the children of the tapped area, which sits at currentLevel. If decoding
     * gives a non-empty list, showAreaInfo moves one level down. If the request succeeds but
     * yields no children, or decoding or parsing fails, an area below province level is treated as
     * final and saved. Any other failed response shows the server-error toast. For example, a city
     * tapped at level 2 that returns no children gets saved, and the search activity may close.
     */
    fun getAreaInfo(context: Context?, areaInfoResponseEntity: QjAreaInfoResponseEntity, currentLevel: Int) {
        val areaCode: String? = areaInfoResponseEntity?.areaCode
        // An empty code returns before the dialog is shown, so nothing needs to be dismissed.
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        loadingDialog.show()
        // RetryWithDelay re-subscribes after an error before onError is reached; the arguments set
        // the retry count and the delay.
        getAreaInfo(areaCode!!).retryWhen(RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse<String>> {
                    override fun onSubscribe(disposable: Disposable) {}
                    override fun onNext(areaInfoResponseEntityBaseResponse: BaseResponse<String>) {
                        // The dialog is dismissed before any branch, so every result path closes
                        // it.
                        loadingDialog.dismiss()
                        if (areaInfoResponseEntityBaseResponse?.isSuccess == true) {
                            try {
                                val data = areaInfoResponseEntityBaseResponse.data
                                if (!TextUtils.isEmpty(data)) {
                                    val s: String = PayloadCodec.decode(data)
                                    val response: ArrayList<QjAreaInfoResponseEntity>? =
                                            gson.fromJson<ArrayList<QjAreaInfoResponseEntity>?>(s, object : TypeToken<ArrayList<QjAreaInfoResponseEntity?>?>() {}.getType()
                                                    as Type)
                                    if (!response.isNullOrEmpty()) {
                                        showAreaInfo(currentLevel, response!!)
                                        return
                                    }
                                }
                            } catch (e: Exception) {
                                Logger3.logger.info(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                                e.printStackTrace()
                            }
                            // Provinces always have children, so an empty result at level 1 falls
                            // through to the error toast instead of being saved.
                            if (currentLevel > firstLevel) {
                                requestSaveAttentionCity(areaInfoResponseEntity)
                                return
                            }
                        }
                        context?.let { ToastUtil.showCenterToast(context!!.resources.getString(R.string.xt_current_server_exception_please_try_again_later_hint)) };
                    }

                    override fun onError(throwable: Throwable) {
                        // Transport errors end here after the retry. They show the network toast
                        // and leave the level unchanged.
                        loadingDialog.dismiss()
                        context?.let { ToastUtil.showCenterToast(context!!.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint)) };
                        Logger3.logger.warn(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable.message)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * This returns only the request built from a new QjCityService proxy. The caller adds the
     * retry, schedulers and result handling.
     */
    fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>> {
        return RetrofitHolder.getInstance().retrofit!!.create(QjCityService::class.java)
                .getAreaInfo(areaCode).compose(QjRxHelper.rxSchedulerHelper())
    }

    override fun onClick(v: View) {
        // Tracker.onClick is called before dispatch, so every click is recorded, including clicks
        // matching no branch.
        Tracker.onClick(v)
        when (v.id) {
            R.id.tvItemAreaName -> {
                // The item position comes from the view tag set for the adapter, and the tapped
                // entity is looked up from it.
                onClickArea(adapter.getItem(v.getTag(R.id.position) as Int))
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // Back goes up one level using the cached lists, with no new request. At level 1 it
            // only hides the step title; at level 2 it restores the provinces and the expand
            // toggle.
            binding.stepFindBack.id -> {
                if (mCurrentSelectLevel == firstLevel) {
                    binding.stepFindTitleRoot.visibility = View.GONE
                } else if (mCurrentSelectLevel == secondLevel) {
                    binding.stepFindTitleRoot.visibility = View.GONE
                    adapter.setNewData(provinceAreaInfoList)
                    mCurrentSelectLevel = firstLevel
                    binding.tvExpand.visibility = when (needExpand) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }

                } else if (mCurrentSelectLevel == thirdLevel) {
                    // The title shows the parent of the list being restored, here the province
                    // that owns cityAreaInfoList.
                    if (selectProvinceAreaInfoResponseEntity?.areaName?.isNotEmpty() == true && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = selectProvinceAreaInfoResponseEntity?.areaName
                    }
                    adapter.setNewData(cityAreaInfoList)
                    mCurrentSelectLevel = secondLevel
                    binding.tvExpand.visibility = View.GONE
                } else if (mCurrentSelectLevel == fourthLevel) {
                    if (selectCityAreaInfoResponseEntity?.areaName?.isNotEmpty() == true && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = selectCityAreaInfoResponseEntity?.areaName
                    }
                    adapter.setNewData(districtAreaInfoList)
                    mCurrentSelectLevel = thirdLevel
                    binding.tvExpand.visibility = View.GONE
                }
            }
            binding.tvExpand.id -> {
                QjStatisticHelper.searchPageClick(binding.tvExpand.text.toString())

                // When expanding, the hidden provinces are appended after the visible ones. When
                // collapsing, they are removed, and the range from collapsedCount to the end is
                // reported as removed. For example, with collapsedCount 10 and 24 hidden
                // provinces, positions 10–33 go away.
                if (expandState == StateChangeListener.ListState.COLLAPSED) {
                    binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    expandState = StateChangeListener.ListState.EXPANDED
                    adapter.addData(provinceCollapsedAreaInfoList)
                } else {
                    binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    expandState = StateChangeListener.ListState.COLLAPSED
                    provinceAreaInfoList.removeAll(provinceCollapsedAreaInfoList.toSet())
                    adapter.notifyItemRangeRemoved(collapsedCount, provinceCollapsedAreaInfoList.size)
                }
            }
            binding.rlTopLocationRoot.id -> {
                /**
                 * 重新定位
                 */
                QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
            }

        }
    }

    /**
     * A null entity is ignored. An already followed area posts the switch event before the network
     * check. An area that is not final and has cityType below 4 is recorded as the choice for the
     * current level and then expanded. Any other area is saved directly; for example, a cityType 4
     * entry at level 2 is saved without a request.
     */
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity?) {
        areaInfoResponseEntity ?: return
        QjStatisticHelper.addcityClick(areaInfoResponseEntity?.areaName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (areaInfoResponseEntity?.isHasAttentioned ?: false) {
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))
        }

        // With no network the method stops after the toast, so nothing is fetched or saved.
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtil.showCenterToast(mContext.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint))
            return
        }
        if (!(areaInfoResponseEntity?.isLastArea ?: false) && (areaInfoResponseEntity?.cityType ?: 0) < 4) {
            if (mCurrentSelectLevel == firstLevel) {
                selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity
            } else if (mCurrentSelectLevel == secondLevel) {
                selectCityAreaInfoResponseEntity = areaInfoResponseEntity
            } else if (mCurrentSelectLevel == thirdLevel) {
                selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity
            }
            getAreaInfo(context, areaInfoResponseEntity, mCurrentSelectLevel)
        } else {
            requestSaveAttentionCity(areaInfoResponseEntity)
        }
    }

    /**
     * A followed area only posts the switch event. Otherwise the city is saved if the database
     * holds fewer than 9 followed cities. The limit branch returns early, so the page stays open.
     * In the other cases the search activity finishes.
     */
    fun requestSaveAttentionCity(areaInfoResponseEntity: QjAreaInfoResponseEntity) {
        if (areaInfoResponseEntity?.isHasAttentioned ?: false) {
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))
        } else {
            val count: Int = QjDBSubDelegateService.getInstance().queryAttentionCityCounts()
            val maxCount = 9
            // With 9 cities already stored, count >= maxCount is true, so a toast shows the limit
            // and nothing is inserted.
            if (count >= maxCount) {
                ToastUtil.showCenterToast(context.getString(R.string.xt_add_city_max_hint_prefix) + "$maxCount" + context.resources.getString(R.string.xt_add_city_max_hint_suffix))
                return
            }
            val userAttentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)
            // The order is: insert into the database, then notify the watch, then post the add
            // event.
            QjDBSubDelegateService.getInstance().insertCity(userAttentionCityEntity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            EventBus.getDefault().post(QjAddAttentionDistrictEvent(userAttentionCityEntity))
        }
        if (mActivity is QjSearchWeatherActivity) {
            (mActivity as QjSearchWeatherActivity).finish()
        }

    }

    /**
     * Here level is the level of the tapped parent, and the children are shown at level + 1. An
     * empty list returns early and leaves the level and the view unchanged.
     */
    fun showAreaInfo(level: Int, areaInfoResponseEntitys: List<QjAreaInfoResponseEntity>?) {
        if (areaInfoResponseEntitys.isNullOrEmpty()) {
            return
        }
        areaInfoResponseEntitys?.forEach {
            val areaCode = it?.areaCode
            // Only final entries, meaning isLastArea or cityType 4 and above, whose code is in the
            // followed map get marked. Entries that lead to more levels are never marked.
            if (!TextUtils.isEmpty(areaCode) && hasAttentionedCityMaps.get(areaCode!!) != null && (it?.isLastArea == true || (it?.cityType
                            ?: 0) >= 4)) {
                it?.isHasAttentioned = true
            }
        }
        // Levels 1 and 2 cache their children for back navigation. Level 3 has nothing to cache,
        // because back from level 4 restores districtAreaInfoList. The adapter gets a copy made
        // with toMutableList, so edits to the adapter list leave the caches unchanged.
        if (level == firstLevel) {
            cityAreaInfoList.clear()
            cityAreaInfoList.addAll(areaInfoResponseEntitys!!)
            if (selectProvinceAreaInfoResponseEntity?.areaName?.isNotEmpty() == true && mContext != null) {
                binding.stepFindTitleRoot.visibility = View.VISIBLE
                binding.tvStepFindTitle.text = selectProvinceAreaInfoResponseEntity?.areaName
            }
            mCurrentSelectLevel = secondLevel
            binding.tvExpand.visibility = View.GONE
            adapter.setNewData(areaInfoResponseEntitys.toMutableList())
        } else if (level == secondLevel) {
            districtAreaInfoList.clear()
            districtAreaInfoList.addAll(areaInfoResponseEntitys!!)
            if (selectCityAreaInfoResponseEntity?.areaName?.isNotEmpty() == true && mContext != null) {
                binding.stepFindTitleRoot.visibility = View.VISIBLE
                binding.tvStepFindTitle.text = selectCityAreaInfoResponseEntity?.areaName
            }
            mCurrentSelectLevel = thirdLevel
            binding.tvExpand.visibility = View.GONE
            adapter.setNewData(areaInfoResponseEntitys.toMutableList())
        } else if (level == thirdLevel) {
            // At level 3 the title shows the chosen district, the parent of the level 4 items now
            // on screen.
            if (selectDistrictAreaInfoResponseEntity?.areaName?.isNotEmpty() == true && mContext != null) {
                binding.stepFindTitleRoot.visibility = View.VISIBLE
                binding.tvStepFindTitle.text = selectDistrictAreaInfoResponseEntity?.areaName
            }
            mCurrentSelectLevel = fourthLevel
            binding.tvExpand.visibility = View.GONE
            adapter.setNewData(areaInfoResponseEntitys.toMutableList())
        }

    }

    /**
     * A null bean is ignored, and only a bind without payloads sets anything up. setRecyclerView
     * must run before initProvinceAreaInfoList, which hands data to the adapter. Provinces from
     * the asset do not pass through showAreaInfo, so they are not checked against the
     * followed-city map.
     */
    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        bean ?: return
        if (payloads.isNullOrEmpty()) {
            setRecyclerView()
            initProvinceAreaInfoList()
            localHasAttentionedCitys()

            // The back button uses a plain listener, while the expand and relocate views use the
            // debounced one.
            binding.stepFindBack.setOnClickListener(this)
            binding.tvExpand.setOnClickListenerDebounced(this)
            if (needLocation) {
                binding.rlTopLocationRoot.setOnClickListenerDebounced(this)
                binding.rlTopLocationRoot.visibility = View.VISIBLE
            } else {
                binding.rlTopLocationRoot.visibility = View.GONE
            }
        } else {
            try {
                for (it in 0..payloads.size - 1) {

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * This adds every stored followed city that has a non-empty areaCode to the map. A repeated
     * code overwrites the earlier entry. The map is never cleared, so entries from earlier binds
     * stay.
     */
    fun localHasAttentionedCitys() {
        val localCitys = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (localCitys.isNullOrEmpty()) {
            return
        }
        localCitys.forEach {
            val areaCode = it?.areaCode
            if (!TextUtils.isEmpty(areaCode)) {
                hasAttentionedCityMaps[areaCode!!] = it
            }
        }
    }
}
