/*
 * Runs a city search screen. Each edit of the search field, and the keyboard's search action,
 * sends the trimmed text to a search service looked up through ARouter. The service's callback
 * hands the results to setSearchCityDatas, which fills the shared adapter or shows the no-result
 * hint. An empty field instead hides the result area and clears the adapter. The service and the
 * adapter are created lazily on first use, the listeners exist only after initView runs, and
 * onResume and onPause show and hide the soft keyboard for the field.
 */
package com.component.modifycity.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.setupLayout
import com.component.modifycity.adapters.QjAddCityAdapter
import com.component.modifycity.databinding.QjActivityAddCity2Binding
import com.component.modifycity.utils.QjCityKeyboardUtils
import com.jess.arms.base.BaseActivity
import com.service.gaodesearch.QjGaoDeSearchService
import com.taldalin.tianqi.R

import unnamed.ImmersiveUtils
import unnamed.Logger3
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * ARouter opens this screen by this route path.
 */
@Route(path = "/editModule/addCityActivity2")
class QjAddCityActivity2 : BaseBusinessActivity<QjActivityAddCity2Binding>() {

    /********************************* getter/setter 属性*********************************/
    private val gaoDeSearchServiceInitializer =
        { ARouter.getInstance().navigation(QjGaoDeSearchService::class.java) }

    //========================  高德search Service类 =======================*
    val gaoDeSearchService: QjGaoDeSearchService? by lazy(
        gaoDeSearchServiceInitializer
    )


    /**
     * One instance is attached to the list in initSearchResultCities and also filled by
     * setSearchCityDatas and cleared by clearSearchData, so those methods all act on what the list
     * shows.
     */
    val citySearchResultAdapter: QjAddCityAdapter by lazy { QjAddCityAdapter(this) }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition after the activity closes.
        overridePendingTransition(0, 0)
    }


    override fun initView() {

        StatusBarHelper.setStatusBarColor(
            this,
            getResources().getColor(R.color.app_theme_white_color),
            0
        )
        ImmersiveUtils.setImmersive(this, true, false)
        // The adapter is attached before the listeners are installed, so any search result that
        // arrives already has a list to land in.
        initSearchResultCities()
        initSearchListener()
        binding.addCityBack.setOnClickListener {
            onBackPressed()
        }

        binding.rlSearchCityClear.setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, and that branch hides the
            // results and empties the adapter.
            binding.etSearchCityContent.text.clear()
        }
        overridePendingTransition(0, 0)
    }



    /**
     * 搜索城市监听
     */
    private fun initSearchListener() {
        // Setting a null listener still marks the hint clickable, so taps on it are consumed with
        // no action.
        binding.llNoSearchCityHint.setOnClickListener(null)
        // 获得焦点时把提示文字暂存到 tag 中并隐藏，失去焦点时恢复
        binding.etSearchCityContent.setOnFocusChangeListener { view, b ->
            try {
                // If the view is not an EditText, the cast throws and the catch below logs the
                // error.
                val editText = view as EditText
                if (!b) {
                    // The tag holds the last hint saved on focus gain, so the hint is restored
                    // only if one was saved.
                    if (editText.getTag() != null) editText.hint = editText.getTag().toString()
                } else {
                    if (editText.hint != null) {
                        editText.tag = editText.hint.toString()
                        editText.hint = null
                    }
                }
            } catch (e: Exception) {
                Logger3.log(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }
        // Every path returns false, so the keyboard's default handling of the action still runs.
        binding.etSearchCityContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trim drops spaces and control characters at both ends, so "  Paris " is
                // searched as "Paris".
                val content = binding.etSearchCityContent.getText().toString().trim { it <= ' ' }
                Log.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content
                )
                if (!TextUtils.isEmpty(content)) {
                    // With no service, the listener returns false and no search is made.
                    val gaoDeSearchService: QjGaoDeSearchService = gaoDeSearchService ?: return@OnEditorActionListener false
                    gaoDeSearchService.searchCity(
                        content
                    ) { list -> setSearchCityDatas( content, list ) }
                }
            }
            false
        })
        binding.etSearchCityContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val content = s.toString().trim { it <= ' ' }
                    // Visibility follows the raw length, not the trimmed one, so a field of only
                    // spaces shows the result area and searches with an empty string.
                    if (s.length > 0) {
                        binding.tvSearchCityHint.visibility = View.GONE
                        binding.rlSearchCityClear.visibility = View.VISIBLE
                        binding.rlSearchCityResultLayout.visibility = View.VISIBLE
                        binding.rlSearchCityResult.visibility = View.VISIBLE
                        binding.llNoSearchCityHint.visibility = View.GONE
                        // This return leaves onTextChanged with the result area already made
                        // visible.
                        val gaoDeSearchService: QjGaoDeSearchService = gaoDeSearchService ?: return
                        gaoDeSearchService.searchCity(
                            content
                        ) { list -> setSearchCityDatas( content, list ) }
                    } else {
                        binding.tvSearchCityHint.visibility = View.VISIBLE
                        binding.rlSearchCityClear.visibility = View.GONE
                        clearSearchData()
                        binding.rlSearchCityResult.visibility = View.GONE
                        binding.rlSearchCityResultLayout.visibility = View.GONE
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })


    }

    /**
     * 清空搜索城市数据
     */
    private fun clearSearchData() {
        citySearchResultAdapter.setNewData(null)
    }


    /**
     * 赋值搜索城市数据
     */
    fun setSearchCityDatas( searchText:String , searchCityResponseEntities: List<SearchCityResponseEntity?>?) {
        // A null or empty list hides the result list and shows the no-result hint instead.
        if (searchCityResponseEntities == null || searchCityResponseEntities.isEmpty()) {
            binding.rlSearchCityResult.visibility = View.GONE
            binding.llNoSearchCityHint.visibility = View.VISIBLE
        } else {
            binding.rlSearchCityResult.visibility = View.VISIBLE
            binding.llNoSearchCityHint.visibility = View.GONE
            // Null entries are dropped, so [a, null, b] becomes [a, b]; the search text goes to
            // the adapter with the list.
            citySearchResultAdapter.setNewData(searchText,searchCityResponseEntities.filterNotNull())
            // Each new result set scrolls back to the first item.
            binding.searchCityResultRecycle.smoothScrollToPosition(0)
        }
    }



    override fun onResume() {
        super.onResume()
        // The keyboard is shown on every resume, so returning to the screen puts the user back in
        // the search field.
        QjCityKeyboardUtils.showSoftInput(binding.etSearchCityContent)
    }

    override fun onPause() {
        super.onPause()
        // Hiding it on pause keeps the keyboard from staying open over the next screen.
        QjCityKeyboardUtils.hideSoftInput(this)
    }


    /**
     * 初始化搜索列表
     */
    private fun initSearchResultCities() {
        // The layout is set up before the adapter is attached.
        binding.searchCityResultRecycle.setupLayout()
        binding.searchCityResultRecycle.setAdapter(citySearchResultAdapter)
    }


}
