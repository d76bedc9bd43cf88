/*
 * Shows one life-index entry: newInstance stores the bean in the arguments bundle and initData
 * reads it back to fill the name, icon, weather summary, advice and note views. Location comes
 * from WeatherManager and update time from the injected presenter, not from the bean. Loading,
 * navigation and closing are forwarded to ActivityHelper.
 */
package com.module.livinindex.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.comm.common_res.view.FontSizeTextView
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.marquee.MarqueeTextView
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import com.taldalin.tianqi.R
import java.util.Date
import unnamed.ActivityHelper
import unnamed.AdSwitchConfig
import unnamed.AppComponent
import unnamed.ComponentBuilder
import unnamed.DateUtils3
import unnamed.FragmentModule
import unnamed.LifeIndexDetailFragmentView
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherResources

class QjLifeIndexDetailFragment : AppBaseFragment<QjLifeIndexDetailFragmentPresenter>(),
    LifeIndexDetailFragmentView {

    /**
     * Holds the entry passed through arguments; it stays null if the bundle lacks it, and initData
     * then binds nothing.
     */
    var detailBean : LifeIndexDetailBeanItem ?= null

    override fun getLayoutId(): Int {
        return R.layout.qj_fragment_life_index_detail
    }

    @SuppressLint("")
    override fun initData(savedInstanceState: Bundle?) {
        // Reads back the entry that newInstance stored under the same decode call; the nullable
        // cast turns a missing value into null instead of throwing.
        detailBean = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            as LifeIndexDetailBeanItem?
        detailBean ?: return
        requireView().findViewById<FontSizeTextView>(R.id.li_tv_name)!!.text = detailBean!!.brief
        Glide.with(mContext!!).load(detailBean!!.iconUrl)
            .into(requireView().findViewById<ImageView>(R.id.imageLifeIcon)!!)
        if (AdSwitchConfig.getInstance().isEnabled()) {
            requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            requireView().findViewById<MarqueeTextView>(R.id.li_tv_weather)!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        }

        val cityInfo = WeatherManager.getInstance().getLocation()
        // the location marker is shown only for the located city
        if(cityInfo != null && cityInfo.isLocationCity){
            // Bounds are set by hand from the minimum size because setCompoundDrawables draws with
            // the drawable's own bounds, and a drawable left with empty bounds would not show.
            val drawable = mContext?.getResources()?.getDrawable(R.mipmap.comm_title_location_black)
            val drawableWidth = drawable?.getMinimumWidth()
            val drawableHeight = drawable?.getMinimumHeight()
            if (drawableWidth != null && drawableHeight != null) {
                drawable?.setBounds(0, 0, drawableWidth, drawableHeight)
                requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)!!.setCompoundDrawables(null, null, drawable, null)
            }
        }else{
            // Clears any marker so a city that is not the located one shows its name alone.
            requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)!!.setCompoundDrawables(null, null, null, null)
        }

        // A null city, or one without a name, gives empty text.
        requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)!!.text = if(cityInfo?.cityName != null) cityInfo?.cityName else ""


        // The time is wrapped in a Date only when the presenter returns one; a null presenter or
        // time passes null to the formatter, and a decoded suffix follows.
        requireView().findViewById<TextView>(R.id.textUpdateTime)!!.text = DateUtils3.format(mPresenter?.getSystemServiceTimeLong()?.let { Date(it) }) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val strDaySkycon = WeatherResources.getWeatherText(detailBean!!.daySkycon)
        val strNightSkycon = WeatherResources.getWeatherText(detailBean!!.nightSkycon)
        // Day and night texts are joined only when they differ, so a sunny day with a sunny night
        // yields sunny once.
        val strDayAndNight =  if (!TextUtils.equals(strDaySkycon,strNightSkycon)) strDaySkycon+ "" + strNightSkycon else strDaySkycon
        // Builds one line: sky text, a space, minimum temperature, a decoded piece, maximum
        // temperature, another decoded piece, then wind direction and power with nothing between
        // them.
        requireView().findViewById<MarqueeTextView>(R.id.li_tv_weather)!!.text = StringBuilder()
            .append(strDayAndNight)
            .append(" ")
            .append(detailBean!!.minTemperature)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(detailBean!!.maxTemperature)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(detailBean!!.windDirection)
            .append(detailBean!!.windPower)
            .toString()
        requireView().findViewById<FontSizeTextView>(R.id.li_tv_remind)!!.text = detailBean!!.details
        requireView().findViewById<TextView>(R.id.life_tv_baike_remind)!!.text = detailBean!!.note
    }

    override fun lazyFetchData() {
    }

    companion object {
        /**
         * Stores the entry under the key initData reads back, so the data travels in the
         * arguments, which the framework keeps when the fragment is recreated.
         */
        fun newInstance(detailBean: LifeIndexDetailBeanItem): QjLifeIndexDetailFragment {
            val fragment = QjLifeIndexDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detailBean)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Builds a component from the app component and a FragmentModule around this fragment, then
     * injects this fragment through it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        ComponentBuilder.builder()
            .appComponent(appComponent)
            .module(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {

    }

    override fun setupView(view: View?) {
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }

    /**
     * Loading, navigation and closing all go to ActivityHelper with this fragment as the target.
     */
    override fun showLoading() {
        ActivityHelper.show(this)
    }

    override fun hideLoading() {
        ActivityHelper.hide(this)
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
        ActivityHelper.launch(this, intent)
    }

    override fun killMyself() {
        ActivityHelper.finish(this)
    }
}
