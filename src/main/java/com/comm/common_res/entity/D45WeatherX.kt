/*
 * Holds one day of a 45-day forecast and turns its nested weather parts into display text, numbers
 * and drawables for list and calendar screens. Each getter reads the nullable parts (temperature,
 * sky, wind, air quality, sun times and so on) and falls back to a fixed or decoded text, zero or
 * null when a part is missing. For the current day, the max/min/range getters first widen the
 * shared Temp range with the value from WeatherManager's token, and the sunrise/sunset getters
 * prefer the WeatherManager user's times. Some getters write back into the object: a zero date is
 * replaced with the current time, and a zero viewType becomes 1.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.taldalin.tianqi.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.CityCodeProvider
import unnamed.DateUtils3
import unnamed.Selectable
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherResources
import unnamed.format

/**
 * Data class whose equals and hashCode are overridden by hand and include viewType and selected,
 * so changing either changes the hash; an instance held in a HashSet or HashMap key may become
 * unreachable after that.
 */
data class D45WeatherX(
    var date: Long,
    var calendarData: String?,
    val humidity: Humidity?,
    val pressure: Pressure?,
    val skycon: Skycon?,
    val temp: Temp?,
    val wind: Wind?,
    val aqi: Aqi?,
    val astro: Astro?,
    val ultraviolet: Ultraviolet?,
    val comfort: Comfort?,
    val visibility: Visiblility?,
    var viewType: Int = 0,
    override var selected: Boolean = false
) : MultiItemEntity, Serializable, Parcelable, Selectable,Cloneable{

    /** The calendar's selection ([selected]), as the 45-day calendar pages name it. */
    var isSelected: Boolean
        /**
         * JvmName gives Java callers isSelectedDay/setSelectedDay, keeping these accessors apart
         * from the getSelected/setSelected accessors generated for the selected property; both
         * read and write the same flag.
         */
        @JvmName("isSelectedDay") get() = selected
        @JvmName("setSelectedDay") set(value) { selected = value }

    /** The day's and the night's weather text, as the 45-day calendar card reads them. */
    val daySkyStatusDesc: String
        /**
         * Without JvmName these getters would compile to the same JVM signatures as the
         * getDaySkyStatusDesc() and getNightSkyStatusDesc() functions below, which is a platform
         * declaration clash.
         */
        @JvmName("daySkyStatusText") get() = getDaySkyStatusDesc()
    val nightSkyStatusDesc: String
        @JvmName("nightSkyStatusText") get() = getNightSkyStatusDesc()

    /**
     * Reads fields in the same order writeToParcel writes them; each nested part is restored with
     * its own class's loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Humidity::class.java.classLoader),
        parcel.readParcelable(Pressure::class.java.classLoader),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader),
        parcel.readParcelable(Wind::class.java.classLoader),
        parcel.readParcelable(Aqi::class.java.classLoader),
        parcel.readParcelable(Astro::class.java.classLoader),
        parcel.readParcelable(Ultraviolet::class.java.classLoader),
        parcel.readParcelable(Comfort::class.java.classLoader),
        parcel.readParcelable(Visiblility::class.java.classLoader),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Object.clone makes a shallow copy, so the copy shares temp, skycon and the other parts with
     * this instance; a correction made through one copy's temp shows in the other. Returns null
     * instead of throwing.
     */
    fun cloneOrNull(): D45WeatherX? {
        return try {
            super.clone() as D45WeatherX
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Widened to public so callers can clone directly; Cloneable is implemented, so super.clone()
     * succeeds here.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * 气温校正
     */
    private fun correctTemperature(pTemp: String?, tempData: Temp) {
        // An empty or null token leaves the range untouched.
        if (TextUtils.isEmpty(pTemp)) return
        try {
            // A non-numeric string throws NumberFormatException, which the catch below logs and
            // then ignores, so the range stays as it was.
            val parseFloat = pTemp?.toFloat()
            parseFloat?.let {
                // Only widens the range. Example: min 12, max 20, token "23" gives max 23 and min
                // 12; token "15" changes nothing. Because temp is shared, the change persists for
                // later reads.
                if (it > tempData.max) {
                    tempData.max = it
                }
                if (it < tempData.min) {
                    tempData.min = it
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * 获取所属日子(Month)
     * 1-31中的日期(公历)
     */
    private fun getCurrentDateForCalendar(): String {
        // Returns the day of the month, except on the 1st, where it returns the month number
        // instead (Calendar.MONTH is zero-based, hence +1). Example: 15 March gives "15", 1 March
        // gives "3".
        val calendar = DateUtils3.helper.toCalendar(Date(date))
        var day = calendar[Calendar.DAY_OF_MONTH]
        if(day == 1){
           return "${calendar[Calendar.MONTH]+1}"
        }
        return "${day}"
    }

    /**
     * 获取所属日子(Week)
     */
    private fun getCurrentDateForWeek(): String {
        // A zero date is replaced with the current time and stored, so later reads of date,
        // isToday and equals see the new value.
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateUtils3.helper.formatWeek(Date(date))
    }

    /**
     * 获取空气数据描述
     */
    val aqiDesc: String
        get() {
        // The level text is looked up from the integer air-quality value below, so a missing aqi
        // is looked up as 0.
        return WeatherResources.getLevelText(aqiValue)
    }

    /**
     * 获取空气数据
     */
    fun getAqiFloat(): Float? {
        aqi?.let {
            // Averages below 1 are rounded up: 0.3 becomes 1.0, 0 stays 0. Averages of 1 or more
            // are returned unchanged; a null aqi gives null.
            return if (it.avg < 1) {
                ceil(it.avg.toDouble()).toFloat()
            } else {
                it.avg
            }
        } ?: return null
    }

    /**
     * 获取空气数据
     */
    val aqiValue: Int
        get() {
        return aqi?.let {
            // Same rounding-up rule below 1 as getAqiFloat, but values of 1 or more are truncated:
            // 0.3 gives 1, 57.8 gives 57. A null aqi gives 0.
            val aqiValue = if (it.avg < 1) {
                ceil(it.avg.toDouble()).toInt()
            } else {
                it.avg.toInt()
            }
            aqiValue
        } ?: 0
    }

    /**
     * 获取当天日均气温
     */
    fun getAvgTemp(): Int {
        // roundToInt rounds half up, so 21.5 gives 22; a null temp gives 0.
        return if (temp == null) 0 else temp.avg.roundToInt()
    }

    override val itemType: Int get() {
        // The first read turns a 0 viewType into 1 and stores it, so the adapter never gets type
        // 0, and equals/hashCode change after that first read.
        if (viewType == 0) {
            viewType = 1
        }
        return viewType
    }

    /**
     * 获取最大气温
     */
    val maxTemp: Int
        get() {
        return if (temp == null) 0 else {
            // Only today's entry is corrected, and the correction mutates temp before max is read,
            // so minTemp and getTempScopeValue see the same widened range.
            if (isToday()) {
                val pTemp = WeatherManager.getInstance().token
                if (!TextUtils.isEmpty(pTemp)) {
                    correctTemperature(pTemp, temp)
                }
            }
            // Rounded after correction; a token of "23.6" against max 20 yields 24.
            temp.max.roundToInt()
        }
    }

    /**
     * 获取最小气温
     */
    val minTemp: Int
        get() {
        return if (temp == null) 0 else {
            // Same correction as maxTemp; calling either getter first widens both bounds.
            if (isToday()) {
                val pTemp = WeatherManager.getInstance().token
                if (!TextUtils.isEmpty(pTemp)) {
                    correctTemperature(pTemp, temp)
                }
            }
            temp.min.roundToInt()
        }
    }

    /**
     * 获取当前时间
     */
    fun getCurrentDateForNormal(): String {
        // Like the week format, a zero date is overwritten with the current time before
        // formatting.
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateUtils3.helper.formatNormal(Date(date))
    }

    /**
     * 获取当前时间
     */
    fun getCurrentDateForMonth(): String {
        // getCurDate substitutes now for a zero date without storing it, unlike the normal and
        // week formats.
        val curDate = getCurDate()
        return DateUtils3.helper.formatMonth(curDate)
    }

    /**
     * 获取日期描述文字
     * TYPE_DATE_FORMAT_NORMAL
     */
    @JvmOverloads
    fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String {
        // The relative-day checks run before the type switch, so today, yesterday, tomorrow and
        // the day after always get their fixed texts whatever type is passed.
        val dayChecker = CityCodeProvider.dayRangeChecker
        return when {
            // Compares against the live clock, so the same object can produce a different text
            // after midnight.
            dayChecker.isSameDay(date, System.currentTimeMillis()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dayChecker.isSameDay(DateUtils3.helper.getYesterday().time,date) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dayChecker.isSameDay(DateUtils3.helper.getTomorrow().time,date) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dayChecker.isSameDay(DateUtils3.helper.getDayAfterTomorrow().time,date) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> {
                // The type constants are mutable companion vars; an unknown type or null falls to
                // the normal format. Example: a date five days ahead with TYPE_DATE_FORMAT_WEEK
                // gives the week text.
                when (type) {
                    TYPE_DATE_FORMAT_CALENDAR -> getCurrentDateForCalendar()
                    TYPE_DATE_FORMAT_WEEK -> getCurrentDateForWeek()
                    else -> getCurrentDateForNormal()
                }
            }
        }
    }

    fun getCurDate(): Date {
        return when {
            // A zero date means now here, but the value is not stored.
            date == 0L -> Date()
            else -> Date(date)
        }
    }

    /**
     * 获得当前显示日期
     */
    val dateStr: String
        get() {
        // The raw epoch milliseconds as a decimal string, not a formatted date.
        return "$date"
    }

    /**
     * 获取白天天气描述
     */
    @JvmOverloads
    fun getDaySkyStatusDesc(): String {
        // Empty when skycon is null; otherwise text for the day code as Skycon maps it.
        return skycon?.getWeatherDesc(skycon.day) ?: ""
    }

    /**
     * 获取湿度值
     */
    fun getHumidityDesc(): String {
        // Falls back to a decoded fixed text when humidity or its target is null.
        return humidity?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取湿度
     */
    val humidityFloat: Float?
        get() {
        return humidity?.avg
    }

    /**
     * 获取湿度
     */
    val humidityValue: String
        get() {
        return humidity?.humidityValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 是否为雨或雪
     */
    fun getIsRainOr(): Boolean {
        // Checks only the day code; the night code is not considered.
        return WeatherResources.isKnownWeatherType(skycon?.day)
    }

    /**
     * 获取夜晚时间的天气标识
     */
    @JvmOverloads
    fun getNightSkyStatusDesc(): String {
        // Night counterpart of getDaySkyStatusDesc with the same empty fallback.
        return skycon?.getWeatherDesc(skycon.night) ?: ""
    }

    /**
     * 获取夜晚对应天气图片资源
     */
    fun getNightSkycon(context: Context?): Drawable? {
        context?.let {
            // Starts from the unknown-weather image and replaces it only when skycon yields a
            // night drawable; a null context gives null.
            var skyDrawable = it.getDrawable(R.mipmap.static_unknow)
            skycon?.getNightSkycon(context)?.let { drawable ->
                skyDrawable = drawable
            }
            return skyDrawable
        }
        return null
    }

    /**
     * 获取气压描述
     */
    fun getPressureDesc(): String {
        return pressure?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取气压值
     */
    fun getPressureInt(): Int? {
        // Null when pressure or its average is missing; otherwise rounded half up.
        return pressure?.avg?.roundToInt()
    }

    /**
     * 获取气压
     */
    val pressureValue: String
        get() {
        return pressure?.pressure ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取白天天气状说明
     */
    fun getSkyDayValue(): String {
        return skycon?.day ?: ""
    }

    /**
     * 获取图标icon
     */
    fun getSkyIcon(): Skycon? {
        return skycon
    }

    /**
     * 获取夜晚天气状图标说明
     */
    fun getSkyNightValue(): String {
        return skycon?.night ?: ""
    }

    /**
     * 获取当前时间的天气状况值
     */
    @JvmOverloads
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String? {
        // Chooses one or both halves: empty day gives the night text, empty night gives the day
        // text, equal codes give one text, and different codes give day text followed by night
        // text with nothing between them.
        if (skyCon == null) return ""
        return when {
            //白天为空，直接返回夜晚数据
            TextUtils.isEmpty(skyCon.day) -> skyCon.getWeatherDesc(skyCon.night)
            //夜晚为空，直接返回白天数据
            TextUtils.isEmpty(skyCon.night) -> skyCon.getWeatherDesc(skyCon.day)
            //白天等同于夜晚，直接返回其一
            TextUtils.equals(skyCon.day, skyCon.night) -> skyCon.getWeatherDesc(skyCon.day)
            //混合情况
            else -> skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
        }
    }

    /**
     * 获取对应天气图片资源
     */
    fun getSkycon(context: Context?): Drawable? {
        context?.let {
            // Same fallback pattern as getNightSkycon, using skycon's general drawable.
            var skyDrawable = it.getDrawable(R.mipmap.static_unknow)
            skycon?.getSkycon(context)?.let { drawable ->
                skyDrawable = drawable

            }
            return skyDrawable
        }
        return null
    }

    /**
     * 获取对应天气图片资源
     */
    fun getSkyconAll(context: Context?): Drawable? {
        context?.let {
            var skyDrawable = it.getDrawable(R.mipmap.static_unknow)
            // Same fallback pattern, using the drawable skycon builds from its combined state.
            skycon?.getSkyconAll(context)?.let { drawable ->
                skyDrawable = drawable
            }
            return skyDrawable
        }
        return null
    }

    /**
     * 获取日出时间
     */
    fun getSunrise(): String {
        // astro.rise is treated as epoch milliseconds and formatted as a time of day.
        return if (astro == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            DateUtils3.helper.formatTime(Date(astro.rise))
        }
    }

    /**
     * 获取日出时间
     */
    val sunriseLong: String
        get() {
        // For today, a non-null user from WeatherManager wins even when its time is missing; then
        // a non-positive sunriseTime yields an empty string rather than falling back to astro.
        if (isToday()) {
            val nr = WeatherManager.getInstance().getUser()
            if (nr != null) {
                return if (nr.sunriseTime <= 0) "" else "${nr.sunriseTime}"
            }
        }
        // Other days, or today without a user, use astro's raw rise value as a string.
        return if (astro == null) "" else "${astro.rise}"
    }

    /**
     * 获取日落时间
     */
    fun getSunset(): String {
        return if (astro == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            DateUtils3.helper.formatTime(Date(astro.sunset))
        }
    }

    /**
     * 获取日落时间
     */
    val sunsetLong: String
        get() {
        // Same precedence as sunriseLong: for today the user's sunsetTime, empty if non-positive;
        // otherwise astro's raw sunset value.
        if (isToday()) {
            val nr = WeatherManager.getInstance().getUser()
            if (nr != null) {
                return if (nr.sunsetTime <= 0) "" else "${nr.sunsetTime}"
            }

        }
        return if (astro == null) "" else "${astro.sunset}"
    }

    /**
     * 获取温度区间
     */
    fun getTempScopeValue(): String {
        // Formats "min~max" after the same today-only correction used by maxTemp and minTemp, so
        // this call also mutates temp.
        return if (temp == null) "" else {
            if (isToday()) {
                val pTemp = WeatherManager.getInstance().token
                if (!TextUtils.isEmpty(pTemp)) {
                    correctTemperature(pTemp, temp)
                }
            }
            "${temp.min.toFloat()?.format()}~${temp.max.toFloat()?.format()}"
        }
    }

    /**
     * 获取紫外线描述
     */
    fun getUltravioletDesc(): String {
        return ultraviolet?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取紫外线值
     */
    val ultravioletValue: String
        get() {
        return ultraviolet?.level ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取能见度描述
     */
    fun getVisibleDesc(): String {
        return visibility?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取能见度
     */
    fun getVisibleDistanceValue(): String {
        return visibility?.let {
            // Non-positive visibility gives the fallback text. Values below 1 are multiplied by
            // 1000 and truncated with no suffix (0.45 gives "450"); values of 1 or more keep their
            // value and get a decoded suffix (2.5 gives "2.5" plus suffix).
            if (it.day <= 0) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
                if (it.day < 1) {
                    "${(it.day * 1000).toInt()}"
                } else {
                    "${it.day}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        } ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取天气说明
     */
    fun getWeather(): String {
        return WeatherResources.getWeatherText(skycon?.day)
    }

    /**
     * 获取所有天气状况
     */
    @JvmOverloads
    fun getWeatherAllStatus(): String {
        // Uses skycon's combined code instead of the day or night code.
        return WeatherResources.getWeatherText(skycon?.all)
    }

    /**
     * 获取夜晚时间天气状况
     */
    fun getWeatherNight(): String {
        return WeatherResources.getWeatherText(skycon?.night)
    }

    /**
     * 获取当前时间的天气状况值
     */
    @JvmOverloads
    fun getWeatherStatus(isContainNight: Boolean = true): String? {
        // With night included the result can join two texts (see getSkyStatusDesc); otherwise only
        // the day code is looked up, and a null skycon is passed on to the lookup as null.
        return if (isContainNight) getSkyStatusDesc(skycon) else {
            WeatherResources.getWeatherText(skycon?.day)
        }
    }

    /**
     * 获取贴士信息
     */
    fun getWeatherTips(): String {
        return comfort?.desc ?: ""
    }

    /**
     * 返回为当前的星期，如果是星期一，则返回0
     */
    val weekIndex: Int get() {
        // Uses the device's default calendar and time zone, so the weekday follows local time for
        // the stored instant.
        val mCalendar = Calendar.getInstance().apply {
            time = Date(date)
        }
        // Calendar numbers Sunday 1 to Saturday 7; shifting by 2 with wrap makes Monday 0.
        // Example: Monday (2) gives 0, Saturday (7) gives 5, Sunday (1) gives (1-2+7)%7 = 6.
        return (mCalendar.get(Calendar.DAY_OF_WEEK) - 2 + 7) % 7
    }

    /**
     * 获取风描述
     */
    fun getWindDesc(): String {
        return wind?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取风向
     */
    val windDirection: String
        get() {
        return wind?.direction ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 获取风速
     */
    fun getWindSpeed(): Int? {
        try {
            // Conversion failures of the level are logged and give null, the same result as a
            // missing wind.
            return wind?.level?.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取风值
     */
    val windValue: String
        get() {
        return wind?.windValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 空气质量是否有效
     */
    fun isAqiValidate(): Boolean {
        // Missing aqi counts as 0, so only a strictly positive average is valid.
        return (aqi?.avg ?: 0f) > 0
    }

    /**
     * 是否是夜间
     */
    fun isNight(): Boolean {
        // Days other than today are never treated as night; for today the result is whatever
        // WeatherManager's isLogin returns.
        if (isToday()) {
            return WeatherManager.getInstance().isLogin()
        }
        return false
    }

    /**
     * 判断是否为今天的天气
     */
    fun isToday(): Boolean {
        // Uses the live clock, so the result, and every today-only branch above, can change while
        // the object stays the same.
        return CityCodeProvider.dayRangeChecker.isSameDay(date, System.currentTimeMillis())
    }

    override fun toString(): String {
        // Concatenates decoded labels with each field's own toString; selected is not included.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + calendarData +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pressure +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wind +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aqi +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + astro +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ultraviolet +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + comfort +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewType +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field including viewType and selected; nested parts use their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is D45WeatherX) return false

        if (date != other.date) return false
        if (calendarData != other.calendarData) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (skycon != other.skycon) return false
        if (temp != other.temp) return false
        if (wind != other.wind) return false
        if (aqi != other.aqi) return false
        if (astro != other.astro) return false
        if (ultraviolet != other.ultraviolet) return false
        if (comfort != other.comfort) return false
        if (visibility != other.visibility) return false
        if (viewType != other.viewType) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over the same fields equals compares, with null parts counting
     * as 0, keeping equal objects on equal hashes.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (calendarData?.hashCode() ?: 0)
        result = 31 * result + (humidity?.hashCode() ?: 0)
        result = 31 * result + (pressure?.hashCode() ?: 0)
        result = 31 * result + (skycon?.hashCode() ?: 0)
        result = 31 * result + (temp?.hashCode() ?: 0)
        result = 31 * result + (wind?.hashCode() ?: 0)
        result = 31 * result + (aqi?.hashCode() ?: 0)
        result = 31 * result + (astro?.hashCode() ?: 0)
        result = 31 * result + (ultraviolet?.hashCode() ?: 0)
        result = 31 * result + (comfort?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + viewType
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    /**
     * Write order is the read contract: date, calendarData, the eleven nested parts in declaration
     * order, viewType, then selected; adding or moving a field means changing this and both
     * readers together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(calendarData)
        parcel.writeParcelable(humidity, flags)
        parcel.writeParcelable(pressure, flags)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
        parcel.writeParcelable(wind, flags)
        parcel.writeParcelable(aqi, flags)
        parcel.writeParcelable(astro, flags)
        parcel.writeParcelable(ultraviolet, flags)
        parcel.writeParcelable(comfort, flags)
        parcel.writeParcelable(visibility, flags)
        parcel.writeInt(viewType)
        // selected is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        /**
         * Declared as var, so any caller can reassign these values and change how getDateDesc
         * dispatches.
         */
        var TYPE_DATE_FORMAT_NORMAL = 1
        var TYPE_DATE_FORMAT_CALENDAR = 2
        var TYPE_DATE_FORMAT_WEEK = 3

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<D45WeatherX> {
            // Reads in the same order writeToParcel writes, using D45WeatherX's class loader for
            // every nested part.
            override fun createFromParcel(parcel: Parcel): D45WeatherX {
                return D45WeatherX(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            // Returns an array of nulls sized for the platform to fill.
            override fun newArray(size: Int): Array<D45WeatherX?> {
                return arrayOfNulls(size)
            }
        }
    }

}
