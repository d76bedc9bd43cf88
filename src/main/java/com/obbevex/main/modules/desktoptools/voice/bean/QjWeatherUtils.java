/*
 * Static helpers that turn air-quality numbers and weather names into display labels or color
 * resources, and decide day or night from sunrise, sunset and time strings. Both AQI helpers
 * bucket at 50, 100, 150, 200 and 300, but round differently. The weather lookup maps a name to an
 * index through its hash, then the index to a decoded label. Every night check returns the
 * negation of a DateUtils3 method, and the three judgeNightBySunRiseSet overloads each reach a
 * different one of those methods: isNightHHmm, isNightBetween or isNightOnDate.
 */
package com.obbevex.main.modules.desktoptools.voice.bean;

import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.taldalin.tianqi.R;

import unnamed.DateUtils3;
import unnamed.StringDecoder;

public class QjWeatherUtils {


    // 空气质量圈数据
    public static String getCircleWeatherAqi(Double aqi) {
        // Rounds through getIntegerValue, so 0.4 becomes 1 and lands in the first band, while 50.9
        // truncates to 50 and stays there too; a null aqi throws on unboxing inside that call.
        int aqiInt = getIntegerValue(aqi);
        // Zero or negative after rounding gives an empty label instead of a band; for example -0.5
        // ceils to 0 and returns here.
        if (aqiInt <= 0) {
            return "";
        } else if (aqiInt > 0 && aqiInt <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 50 && aqiInt <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 100 && aqiInt <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 150 && aqiInt <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 200 && aqiInt <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Everything above 300 reaches this last label.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    // 空气质量颜色
    public static int getColorAqi(Double aqi) {
        // Truncates with intValue instead of getIntegerValue, so 0.4 gives 0; exactly 0 still
        // passes the >= 0 test and gets the first color, whereas getCircleWeatherAqi returns an
        // empty label for it.
        int aqiInt = aqi.intValue();
        if (aqiInt >= 0 && aqiInt <= 50) {
            return R.color.you;
        } else if (aqiInt > 50 && aqiInt <= 100) {
            return R.color.liang;
        } else if (aqiInt > 100 && aqiInt <= 150) {
            return R.color.qingdu;
        } else if (aqiInt > 150 && aqiInt <= 200) {
            return R.color.modeldu;
        } else if (aqiInt > 200 && aqiInt <= 300) {
            return R.color.zhongdu;
        } else {
            // Values above 300 end here.
            return R.color.yanzhongwuran;
        }

    }


    /**
     * 小数取整数部分
     */
    public static int getIntegerValue(Double doubleValue) {
        // 小数向上取整
        if (doubleValue < 1) {
            // Only values below 1 are ceiled: 0.2 becomes 1 and -1.7 becomes -1, while 2.9 skips
            // this and is truncated to 2 on return.
            doubleValue = Math.ceil(doubleValue);
        }
        // intValue truncates toward zero; a null argument has already failed on the comparison
        // above with an unboxing exception.
        return doubleValue.intValue();
    }

    // 根据天气名称返回对应结果
    public static String getWeather(String weatherName) {
        // Returned only for a null or empty name; for any other input both switches run and the
        // second assigns result in every branch, its default included.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weatherName)) {
            return result;
        }

        // 先按名称的哈希值定位序号，再按序号取结果
        int index = -1;
        // The hash only narrows the candidates; equals confirms the match, because different
        // strings can share a hash code, and a hash hit with different text leaves index at -1.
        switch (weatherName.hashCode()) {
            case 69790:
                // Candidate names are decoded on each call, so one lookup costs a decode for the
                // comparison and another for the result.
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weatherName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            // Names with no listed hash keep index -1 and fall to the second switch's default.
            default:
                break;
        }

        // Each index from 0 to 24 is set by exactly one hash case above, so a new name needs a new
        // hash case with an unused index plus a matching case here.
        switch (index) {
            case 0:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Index -1 ends here, so a non-empty name that matched nothing gets this branch's
            // label rather than the early-return value used for empty input.
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }


    /**
     * Needs all three strings; it returns false when any is null or empty, otherwise the inverse
     * of DateUtils3.isNightOnDate for them.
     */
    public static boolean judgeNight(String sunrise, String sunset, String datetime)
    {
        if(TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(datetime)) return false;
        // Inverted result: true exactly when isNightOnDate reports false for these values.
        return !DateUtils3.isNightOnDate(sunrise, sunset, datetime);
    }
    /**
     * 是否为夜间
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        // A null object gives false; its sunrise and sunset then go to judgeNightForHHmm with no
        // time argument, unlike the two-argument overload below.
        if (sunRiseSet == null) {
            return false;
        }
        // Unlike judgeNight, the strings pulled from the object are not checked for null or empty
        // before reaching DateUtils3.
        return judgeNightForHHmm(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
    }

    /**
     * Returns the inverse of DateUtils3.isNightHHmm, passing both strings through unchanged.
     */
    public static boolean judgeNightForHHmm(String sunrise, String sunset)
    {
        return !DateUtils3.isNightHHmm(sunrise, sunset);
    }


    /**
     * 是否为夜间
     *
     * @param sunrise 日出时间
     * @param sunset  日落时间
     */
    public static boolean judgeNightBySunRiseSet(String sunrise, String sunset) {
        // Same inversion as judgeNightForHHmm but with DateUtils3.isNightBetween, and again no
        // null or empty guard in this method.
        return !DateUtils3.isNightBetween(sunrise, sunset);
    }

    /**
     * 是否为夜间
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet, String datetime) {
        // Only null is checked here; an empty datetime, sunrise or sunset still returns false
        // through judgeNight's own guard.
        if (sunRiseSet == null || datetime == null) {
            return false;
        }
        String sunrise = sunRiseSet.getSunrise();
        String sunset = sunRiseSet.getSunset();
        // Delegating keeps the empty-string guard and the inverted isNightOnDate call in one
        // method for both entry points.
        return judgeNight(sunrise, sunset, datetime);
    }
}
