/*
 * Holds one weather response as Gson-mapped fields, many of which are encoded strings that are
 * decoded only when a getter is called. Most derived getters check their source string, decode it
 * with PayloadCodec or GzipStringDecoder, parse the JSON, and return null when the source is empty
 * or parsing throws. Nothing decoded is cached, so every call repeats the decode and parse. The
 * class also implements Parcelable by hand. writeToParcel and createFromParcel must keep the same
 * field order; some fields travel as Gson JSON strings and hourRainTrend travels as a flagged
 * block.
 */
package com.taldalin.weather.main.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import com.taldalin.weather.entitys.QjHourRainTrendBean
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity
import com.taldalin.weather.main.banner.QjLivingEntity
import kotlin.jvm.JvmField
import unnamed.GzipStringDecoder
import unnamed.JsonParser2
import unnamed.PayloadCodec
import unnamed.StringDecoder
import unnamed.WeatherListUtils

/**
 * The no-argument constructor lets Gson and createFromParcel create an empty instance and then
 * assign each field.
 */
class QjWeatherBean() : Parcelable {

    /**
     * Has no SerializedName, so Gson matches the JSON key realTime; it is parcelled with
     * writeParcelable rather than as JSON.
     */
    @JvmField
    var realTime: QjRealTimeWeatherBean? = null

    /**
     * Parcelled as a Gson JSON string, not as a Parcelable; weatherDesc, attention and hourFocus
     * are handled the same way.
     */
    @SerializedName("weather_day_pop")
    var weatherReminder: WeatherReminderInfo? = null

    @SerializedName("weather_day_index_desc")
    var weatherDesc: WeatherDescBean? = null

    /**
     *  分钟级降水图
     */
    @SerializedName("minutes_rain")
    var minutesRain: String? = null

    /**
     * Raw encoded source that both getMinutesImagesInfo and weatherChartData parse independently.
     */
    @SerializedName("minutes_img")
    var minutesImage: String? = null

    /**
     * 天气图
     */
    @SerializedName("weather_map_caiyun")
    var weatherMap: String? = null

    /**
     * Encoded source read by getTyphoonInfo.
     */
    @SerializedName("typhoon_v3")
    var typhoon: String? = null

    /**
     * Mapped from the h24_weather key, whatever the field name says.
     */
    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: ArrayList<QjHours72Bean.HoursEntity>? = null

    /**
     * Has no SerializedName, so Gson uses the field name as the key.
     */
    var threeHundredSixtyHours: SeventyTwoHoursBean? = null

    /**
     *  预警信息
     */
    @SerializedName("alert")
    @JvmField
    var alertInfo: ArrayList<QjWarnWeatherPushEntity>? = null

    //空气质量
    @SerializedName("real_aqi")
    var realAqiBean: QjRealAqiBean? = null

    //每日指数
    @SerializedName("living_list")
    @JvmField
    var living: ArrayList<QjLivingEntity>? = null

    /**
     *  15天降水
     */
    @SerializedName("d15_rain_trend")
    var days15RainTrend: String? = null
    /**
     *  15天气温趋势
     */
    @SerializedName("d15_temp_trend")
    var days15TempTrend: String? = null
    /**
     *  45天降水
     */
    @SerializedName("d45_rain_trend")
    var days45RainTrend: String? = null
    /**
     *  45天气温趋势
     */
    @SerializedName("d45_temp_trend")
    var days45TempTrend: String? = null

    /**
     * day3_compare
     * 三日天气对比数据
     */
    @SerializedName("day3_compare")
    var day3CompareData: String? = null

    //联动的城市列表
    @SerializedName("day_collect_city")
    var attention: ArrayList<DayCollectCity>? = null

    /**
     * Encoded list source read by d45Weather.
     */
    @SerializedName("d45_weather")
    var weatherData: String? = null

    @SerializedName("hour_focus_v2")
    var hourFocus: QjHourFocusBean? = null

    @SerializedName("hour_rain_trend")
    var hourRainTrend: QjHourRainTrendBean? = null

    /**
     * WaterEntity
     */
    val minutesRainInfo: WaterEntity?
        get() {
        // PayloadCodec.decode runs outside the try, so anything it throws reaches the caller; only
        // the JSON parse is guarded. An empty source or a parse failure gives null.
        var waterEntity: WaterEntity? = null
        if (!TextUtils.isEmpty(minutesRain)) {
            val decode = PayloadCodec.decode(minutesRain!!)
            try {
                waterEntity = JsonParser2.Converter2.fromJson<WaterEntity>(
                    decode,
                    WaterEntity::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return waterEntity
    }

    /**
     * MinutelyShowerImages
     */
    fun getMinutesImagesInfo(): MinutelyShowerImages? {
        // Uses the same steps as minutesRainInfo, but parses minutesImage into
        // MinutelyShowerImages. The result is built fresh on every call.
        var minutelyShowerImages: MinutelyShowerImages? = null
        if (!TextUtils.isEmpty(minutesImage)) {
            val decode = PayloadCodec.decode(minutesImage!!)
            try {
                minutelyShowerImages = JsonParser2.Converter2.fromJson<MinutelyShowerImages>(
                    decode,
                    MinutelyShowerImages::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return minutelyShowerImages
    }

    val weatherChartData: ChartAssembleBean?
        get() {
        // minutesImage is parsed first and passed unchanged as the last constructor argument
        // below, so it may be null if minutesImage is empty or fails to parse.
        var minutelyShowerImages: MinutelyShowerImages? = null
        if (!TextUtils.isEmpty(minutesImage)) {
            val decode = PayloadCodec.decode(minutesImage!!)
            if (!TextUtils.isEmpty(decode)) {
                try {
                    minutelyShowerImages = JsonParser2.Converter2.fromJson<MinutelyShowerImages>(
                        decode,
                        MinutelyShowerImages::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // An empty weatherMap returns null even when minutesImage parsed successfully.
        if (TextUtils.isEmpty(weatherMap)) {
            return null
        }
        if (!TextUtils.isEmpty(weatherMap)) {
            // The three fresh MinutelyShowerImages objects are the wind, humidity and temperature
            // holders whose image lists are filled in below.
            val assemble = ChartAssembleBean(
                MinutelyShowerImages(),
                MinutelyShowerImages(),
                MinutelyShowerImages(), minutelyShowerImages
            )
            // Decoded outside the try, so a decoder failure is not caught here.
            val weatherJson = PayloadCodec.decode(
                weatherMap!!
            )
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherJson
            )
            // An empty decoded map skips the block and falls through to the final return null.
            if (!TextUtils.isEmpty(weatherJson)) {
                val gson = Gson()
                try {
                    val beans = gson.fromJson<TsGraphicBean>(weatherJson, TsGraphicBean::class.java)
                    // The wind count only sets the initial capacity of all three lists. For
                    // example, 3 wind frames and 5 humidity frames still give 5 humidity entries.
                    val capacity = beans.windList.size
                    assemble.humidityEntity.images = ArrayList<MinutelyShowerImages.ImagesBean>(capacity)
                    assemble.tempEntity.images = ArrayList<MinutelyShowerImages.ImagesBean>(capacity)
                    assemble.windEntity.images = ArrayList<MinutelyShowerImages.ImagesBean>(capacity)
                    // Every frame in the three lists gets the same bounding box from beans; only
                    // the url differs.
                    for (imageX in beans.windList) {
                        val imagesBean = assembleBean(beans, imageX.url)
                        assemble.windEntity.images.add(imagesBean)
                    }
                    for (rh2mX in beans.rh2mList) {
                        val imagesBean = assembleBean(beans, rh2mX.url)
                        assemble.humidityEntity.images.add(imagesBean)
                    }
                    for (t2mX in beans.t2mList) {
                        val imagesBean = assembleBean(beans, t2mX.url)
                        assemble.tempEntity.images.add(imagesBean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return assemble
            }
        }
        return null
    }

    /**
     * 将天气图数据转换为分钟降水图数据
     */
    private fun assembleBean(beans: TsGraphicBean, url: String): MinutelyShowerImages.ImagesBean {
        // Copies the map-wide corners lat1, lat2, lng1 and lng2 as doubles, plus one frame url.
        // Anything thrown while converting stops weatherChartData's loops through its catch.
        val imagesBean = MinutelyShowerImages.ImagesBean()
        imagesBean.lat1 = beans.lat1.toDouble()
        imagesBean.lat2 = beans.lat2.toDouble()
        imagesBean.lng1 = beans.lng1.toDouble()
        imagesBean.lng2 = beans.lng2.toDouble()
        imagesBean.url = url
        return imagesBean
    }

    val day3Compare: Day3Compare?
        get() {
        // day3CompareData is decoded with decodeBase64Gzip; an empty source or an empty decode
        // result returns null.
        if (!TextUtils.isEmpty(day3CompareData)) {
            val json = GzipStringDecoder.Companion.decodeBase64Gzip(this.day3CompareData!!)
            if (!TextUtils.isEmpty(json)) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime for the
                // parser.
                val type =
                    object : TypeToken<Day3Compare>() {

                    }.type
                try {
                    return JsonParser2.Converter2.fromJson(json, type) as Day3Compare?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * 获取台风信息
     */
    fun getTyphoonInfo(): QjTyphoonSingleNew? {
        // Only the first entry of the parsed list is returned; a null or empty list gives null.
        var typhoonSingleNew: QjTyphoonSingleNew? = null
        typhoon?.let {
            // typhoon is decoded with decodeBase64Gzip and the result is parsed into a list by
            // WeatherListUtils.
            val list = WeatherListUtils.parseTyphoonList(GzipStringDecoder.decodeBase64Gzip(it))
            if (null != list && list.isNotEmpty()) {
                typhoonSingleNew = list[0]
            }
        }
        return typhoonSingleNew
    }

    /**
     * 15天气温趋势
     */
    val days15TempTrendInfo: D45RainTrend?
        get() {
        // The four trend getters share this body and all parse into D45RainTrend; only the source
        // field differs. Decoding runs outside the try.
        var weatherWeek15DaysBean: D45RainTrend? = null
        if (!TextUtils.isEmpty(days15TempTrend)) {
            val decode = PayloadCodec.decode(days15TempTrend!!)
            try {
                weatherWeek15DaysBean = JsonParser2.Converter2.fromJson<D45RainTrend>(
                    decode,
                    D45RainTrend::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return weatherWeek15DaysBean
    }

    /**
     * 45天气温趋势
     */
    val days45TempTrendInfo: D45RainTrend?
        get() {
        // Same steps as days15TempTrendInfo, reading days45TempTrend.
        var weatherWeek15DaysBean: D45RainTrend? = null
        if (!TextUtils.isEmpty(days45TempTrend)) {
            val decode = PayloadCodec.decode(days45TempTrend!!)
            try {
                weatherWeek15DaysBean = JsonParser2.Converter2.fromJson<D45RainTrend>(
                    decode,
                    D45RainTrend::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return weatherWeek15DaysBean
    }

    /**
     * 15天降水
     */
    val days15RainTrendInfo: D45RainTrend?
        get() {
        // Same steps, reading days15RainTrend.
        var weatherWeek15DaysBean: D45RainTrend? = null
        if (!TextUtils.isEmpty(days15RainTrend)) {
            val decode = PayloadCodec.decode(days15RainTrend!!)
            try {
                weatherWeek15DaysBean = JsonParser2.Converter2.fromJson<D45RainTrend>(
                    decode,
                    D45RainTrend::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return weatherWeek15DaysBean
    }

    /**
     * 45天降水
     */
    val days45RainTrendInfo: D45RainTrend?
        get() {
        // Same steps, reading days45RainTrend.
        var weatherWeek15DaysBean: D45RainTrend? = null
        if (!TextUtils.isEmpty(days45RainTrend)) {
            val decode = PayloadCodec.decode(days45RainTrend!!)
            try {
                weatherWeek15DaysBean = JsonParser2.Converter2.fromJson<D45RainTrend>(
                    decode,
                    D45RainTrend::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return weatherWeek15DaysBean
    }

    val d45Weather: List<D45WeatherX>?
        get() {
        // An empty weatherData or an empty decode result returns null.
        if (!TextUtils.isEmpty(weatherData)) {
            val decodeBase64Gzip =
                GzipStringDecoder.decodeBase64Gzip(weatherData!!)
            if (!TextUtils.isEmpty(decodeBase64Gzip)) {
                // The TypeToken subclass carries the List<D45WeatherX> element type, which a plain
                // class literal would lose.
                val type =
                    object : TypeToken<List<D45WeatherX>>() {

                    }.type

                try {
                    // The cast is unchecked; the list elements are whatever the parser produced
                    // for the type token.
                    return JsonParser2.Converter2.fromJson(decodeBase64Gzip, type) as List<D45WeatherX>?
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return null
    }

    /**
     * A pair of nullable strings that parcels itself; it is nested inside this class's parcel
     * through writeParcelable.
     */
    data class SeventyTwoHoursBean(var areaCode: String?, var content: String?) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // areaCode is written before content, and createFromParcel reads them back
            // positionally in that order.
            parcel.writeString(areaCode)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content + ")"
        }

        /**
         * Naming the companion object CREATOR exposes the static CREATOR field that Android looks
         * up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<SeventyTwoHoursBean> {
            override fun createFromParcel(parcel: Parcel): SeventyTwoHoursBean {
                return SeventyTwoHoursBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SeventyTwoHoursBean?> {
                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract expects.
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Every write here has a matching read in createFromParcel at the same position. Adding,
     * removing or reordering one side without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int that createFromParcel reads and discards. Both ends must keep it so the
        // following fields line up.
        parcel.writeInt(1)
        val gson = Gson()
        parcel.writeParcelable(realTime, flags)
        // Gson writes a null field as the text null, which fromJson turns back into null on read.
        parcel.writeString(gson.toJson(weatherReminder))
        parcel.writeString(gson.toJson(weatherDesc))
        parcel.writeString(minutesRain)
        parcel.writeString(minutesImage)
        parcel.writeString(weatherMap)
        parcel.writeString(typhoon)
        // writeTypedList accepts a null list, and createTypedArrayList turns that back into null.
        parcel.writeTypedList(seventyTwoHours)
        parcel.writeParcelable(threeHundredSixtyHours, flags)
        // writeList records each element's value type, so the reader needs a class loader to
        // rebuild the elements.
        parcel.writeList(alertInfo)
        parcel.writeParcelable(realAqiBean, flags)
        parcel.writeTypedList(living)
        parcel.writeString(days15RainTrend)
        parcel.writeString(days15TempTrend)
        parcel.writeString(days45RainTrend)
        parcel.writeString(days45TempTrend)
        parcel.writeString(day3CompareData)
        parcel.writeString(gson.toJson(attention))
        parcel.writeString(weatherData)
        parcel.writeString(gson.toJson(hourFocus))
        // A presence byte, because the four fields that follow are written only when hourRainTrend
        // is non-null.
        parcel.writeByte(if (hourRainTrend != null) 1 else 0)
        // The fields go in the order skycon, isRaining as a byte, rainTime, rainStopTime, and must
        // be read back in that order.
        hourRainTrend?.let {
            parcel.writeString(it.skycon)
            parcel.writeByte(if (it.isRaining) 1 else 0)
            parcel.writeLong(it.rainTime)
            parcel.writeLong(it.rainStopTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QjWeatherBean> {
        override fun createFromParcel(parcel: Parcel): QjWeatherBean {
            // Discards the leading int written by writeToParcel.
            parcel.readInt()
            val gson = Gson()
            return QjWeatherBean().apply {
                realTime = parcel.readParcelable(QjRealTimeWeatherBean::class.java.classLoader)
                // Each JSON-carried field is parsed back with the same Gson call that mirrors its
                // write.
                weatherReminder = gson.fromJson(parcel.readString(), WeatherReminderInfo::class.java)
                weatherDesc = gson.fromJson(parcel.readString(), WeatherDescBean::class.java)
                minutesRain = parcel.readString()
                minutesImage = parcel.readString()
                weatherMap = parcel.readString()
                typhoon = parcel.readString()
                seventyTwoHours = parcel.createTypedArrayList(QjHours72Bean.HoursEntity.CREATOR)
                threeHundredSixtyHours = parcel.readParcelable(SeventyTwoHoursBean::class.java.classLoader)
                // The cast is unchecked; the elements are rebuilt with QjWarnWeatherPushEntity's
                // class loader.
                alertInfo = parcel.readArrayList(QjWarnWeatherPushEntity::class.java.classLoader) as ArrayList<QjWarnWeatherPushEntity>?
                realAqiBean = parcel.readParcelable(QjRealAqiBean::class.java.classLoader)
                living = parcel.createTypedArrayList(QjLivingEntity.CREATOR)
                days15RainTrend = parcel.readString()
                days15TempTrend = parcel.readString()
                days45RainTrend = parcel.readString()
                days45TempTrend = parcel.readString()
                day3CompareData = parcel.readString()
                // An anonymous TypeToken keeps the ArrayList<DayCollectCity> element type so Gson
                // builds DayCollectCity objects.
                attention = gson.fromJson(parcel.readString(), object : TypeToken<ArrayList<DayCollectCity>>() {}.type)
                weatherData = parcel.readString()
                hourFocus = gson.fromJson(parcel.readString(), QjHourFocusBean::class.java)
                // A zero byte means hourRainTrend was null, so nothing more is read and the field
                // stays null.
                if (parcel.readByte().toInt() != 0) {
                    hourRainTrend = QjHourRainTrendBean().also {
                        it.skycon = parcel.readString()
                        it.isRaining = parcel.readByte().toInt() != 0
                        it.rainTime = parcel.readLong()
                        it.rainStopTime = parcel.readLong()
                    }
                }
            }
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<QjWeatherBean?> {
            return arrayOfNulls(size)
        }
    }

}
