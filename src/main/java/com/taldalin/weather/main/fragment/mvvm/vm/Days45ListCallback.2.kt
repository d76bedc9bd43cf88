package com.taldalin.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import unnamed.DaysLoadCallback
import java.util.ArrayList

/*
* 45日天气的回调
* */
class Days45ListCallback(private val days45Item: QjDays45ItemBean?) : DaysLoadCallback {
    override fun onDay3ListLoaded(day2List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        days45Item?.day3List = day2List
    }

    override fun onDay45ListLoaded(day16List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        days45Item?.day45List = day16List
    }
}
