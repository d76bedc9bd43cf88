/*
 * Static helpers that turn an AQI number into display values and decide whether a time lies
 * outside the sunrise–sunset window. The AQI methods share the band edges 0, 50, 100, 150, 200 and
 * 300, and each upper edge is inclusive; they differ only in how they round the number and in what
 * they return: a string, a drawable id or a color. The weather-type and color mappers work in two
 * steps: a switch on the string's hash picks an index after an equals check, and a second switch
 * turns that index into the result. The sun-time checks pass the strings on to DateUtils3 and
 * return false whenever the data is missing or the check throws.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.taldalin.tianqi.R;

/**
 * Has no fields, so the methods keep no state between calls and can be called in any order.
 */
public class AirQualityUtils2 {

    //污染等级标签
    public static String getAirLevelLabel(Double aqi) {
        // intValue truncates toward zero, so 0.9 becomes 0 and gets the empty label, while
        // getAirLevelName rounds through toAqiValue and places 0.9 in the first band; a null aqi
        // throws NullPointerException here on unboxing.
        int num = aqi.intValue();
        // Because of the truncation a fractional value stays in the lower band: 50.7 becomes 50
        // and takes the first non-empty branch, and anything above 300 takes the last branch.
        return (num<=0)? "" : (num<=50)? StringDecoder.a(new byte[]{}, new byte[]{}) : (num<=100)? StringDecoder.a(new byte[]{}, new byte[]{}) : (num<=150)? StringDecoder.a(new byte[]{}, new byte[]{}) : (num<=200)? StringDecoder.a(new byte[]{}, new byte[]{}) : (num<=300)? StringDecoder.a(new byte[]{}, new byte[]{}) : StringDecoder.a(new byte[]{}, new byte[]{});
    }

    //污染等级名称
    public static String getAirLevelName(Double aqi) {
        // Rounded through toAqiValue, so any value in (0, 1) becomes 1 and gets the first band
        // rather than the empty result.
        int num = toAqiValue(aqi);
        String airLevel;
        if (num<=0) {
            airLevel = "";
        } else if (num <= 50 && num > 0) {
            airLevel = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (num <= 100 && num > 50) {
            airLevel = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (num <= 150 && num > 100) {
            airLevel = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (num <= 200 && num > 150) {
            airLevel = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (num <= 300 && num > 200) {
            airLevel = StringDecoder.a(new byte[]{}, new byte[]{});
        } else {
            // Reached for every value above 300, however large, so there is no upper limit on the
            // last band.
            airLevel = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return airLevel;
    }

    /**
     * Turns a Double AQI into the int that getAirLevelName and getAqiText compare against the band
     * edges; aqi must not be null, since the comparison unboxes it.
     */
    public static int toAqiValue(Double aqi) {
        // Math.ceil only runs for values below 1: 0.2 gives 1.0, and -0.7 gives -0.0, which later
        // becomes 0.
        Double tmp = (aqi < 1) ? Double.valueOf(Math.ceil(aqi)) : aqi; //小于1的值向上取整
        // Values of 1 and above are truncated, not rounded, so 99.9 gives 99 and 1.0 gives 1.
        return tmp.intValue();
    }

    public static String getAqiText(Double aqi) {
        // Example: 0.3 rounds up to 1 and is returned as "1", while 0.0 or any negative value
        // takes the fixed string branch instead of a number.
        int val = toAqiValue(aqi);
        return (val<=0)? StringDecoder.a(new byte[]{}, new byte[]{}): String.valueOf(val);
    }

    public static String getSkyconDesc(String skycon) {
        // Adds nothing of its own and returns whatever WeatherResources.getWeatherText gives for
        // the same skycon string.
        return WeatherResources.getWeatherText(skycon);
    }

    //天气类型（天气图标对应）
    public static String mapWeatherType(String weatherType) {

        // The same fallback is returned early for null or empty input, so the hash switch below
        // never sees a null string.
        String otherType=StringDecoder.a(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weatherType)) {
            return otherType;
        }
        // 按字符串哈希匹配天气类型，得到分支序号
        int index = -1;
        // The hash only narrows the choice; the equals check inside each case confirms the match,
        // so another string with the same hash leaves index at -1. Each recognized string gets its
        // own index, from 0 to 24.
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        String type;
        // The second switch turns the index into the returned type; index -1, which means no
        // string matched, falls to the default branch.
        switch (index) {
            case 0:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 1:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 2:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 3:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 4:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 5:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 6:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 7:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 8:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 9:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 10:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 11:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 12:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 13:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 14:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 15:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 16:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 17:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 18:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 19:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 20:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 21:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 22:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 23:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            case 24:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
            default:
                type = StringDecoder.a(new byte[]{}, new byte[]{});
                break;
        }
        return type;
    }

    public static int getAirQualityIcon(Double airQuality) {
        // Truncates like getAirLevelLabel, so 150.7 becomes 150 and gets the air_qingdu_icon band,
        // not the next one.
        int num=airQuality.intValue();
        int airRes;
        if(num <= 0){
            // -1 is not a resource id, so callers have to check for it before they pass the result
            // to a view; it covers 0, negative values and anything below 1 after truncation.
            airRes =-1;
        }else if (num <= 50 ) {
            airRes = R.mipmap.air_you_icon;
        } else if (num <= 100 && num >50) {
            airRes = R.mipmap.air_liang_icon;
        } else if (num <= 150 && num >100) {
            airRes= R.mipmap.air_qingdu_icon;
        } else if (num <= 200 && num >150) {
            airRes= R.mipmap.air_zhongdu_icon;
        } else if (num <= 300 && num >200) {
            airRes= R.mipmap.air_serious_icon;
        } else {
            airRes= R.mipmap.air_yanzhong_icon;
        }
        return airRes;
    }

    public static int getAirLevelColor(Context context, String airLevel, boolean isDay) {
        // This first value survives only for indexes 0 and 1 when isDay is false, because that
        // case assigns nothing at night.
        int colorRes = R.color.color_2c8fff;
        if (context == null) {
            // With no context the resource id itself is returned, without going through
            // DimenUtil.a as the other paths do.
            return R.color.color_2c8fff;
        }
        if (airLevel == null) {
            // A null level takes the same default color as the initial value, but here it does go
            // through DimenUtil.a.
            return DimenUtil.a(context, R.color.color_2c8fff);
        }
        // The string is uppercased before both the hash and the equals, so the matching below sees
        // only the uppercase form of the input.
        String upperLevel = airLevel.toUpperCase();
        // 按字符串哈希匹配类型，得到分支序号
        int index = -1;
        // Same hash-then-equals pattern as in mapWeatherType: a hash hit is confirmed by equals,
        // and any failure leaves index at -1. The indexes run from 0 to 22.
        switch (upperLevel.hashCode()) {
            case 69790:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 2110130:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 2507668:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 2537604:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 2550147:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 2664456:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 305717133:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 306057004:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 675785344:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 914930000:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 914972479:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 1516967530:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 1665578809:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 1821341542:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 1843287084:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1843329563:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 1938145203:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 1990778084:
                if (upperLevel.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Several indexes share one color, and isDay changes the result only for indexes 0 to 3;
        // every other case uses the same color by day and by night.
        switch (index) {
            case 0:
            case 1:
                if (isDay) {
                    colorRes = R.color.color_0962c6;
                }
                break;
            case 2:
            case 3:
                // Example: index 2 by day gives color_085dbd and by night color_629cf5, while
                // index 0 by night keeps the initial color_2c8fff.
                colorRes = isDay ? R.color.color_085dbd : R.color.color_629cf5;
                break;
            case 4:
                colorRes = R.color.color_7198c4;
                break;
            case 5:
            case 6:
                colorRes = R.color.color_e2af74;
                break;
            case 7:
            case 8:
            case 9:
                colorRes = R.color.color_b5b1a5;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                colorRes = R.color.color_698aae;
                break;
            case 14:
            case 15:
                colorRes = R.color.color_54708f;
                break;
            case 16:
                colorRes = R.color.color_699abb;
                break;
            case 17:
            case 18:
            case 19:
                colorRes = R.color.color_83a2be;
                break;
            case 20:
            case 21:
                colorRes = R.color.color_6182a6;
                break;
            case 22:
                colorRes = R.color.color_2e9adb;
                break;
            default:
                // An unmatched level, index -1, gets the _def variant, not the color_2c8fff value
                // used for a null context or a null level.
                colorRes = R.color.color_2c8fff_def;
                break;
        }
        // Every path that reaches this line passes a color resource id through DimenUtil.a with
        // the context, so what the caller gets back is whatever that method returns for the id.
        return DimenUtil.a(context, colorRes);
    }

    /**
     * 根据AQI值获取对应的背景颜色资源ID
     * @param aqi AQI数值
     * @return 对应的颜色资源ID
     */
    public static int getAirBackgroundColor(int aqi) {
        // Takes an int that is already rounded, so no truncation happens here; edges are
        // inclusive, so 150 gives qingdu_background and 151 gives modeldu_background.
        return aqi <= 0 ? R.color.no_air_background :
                aqi <= 50 ? R.color.you_background : // 优
                        aqi <= 100 ? R.color.liang_background : // 良
                                aqi <= 150 ? R.color.qingdu_background : // 轻度污染
                                        aqi <= 200 ? R.color.modeldu_background : // 中度污染
                                                aqi <= 300 ? R.color.zhongdu_background : // 重度污染
                                                        R.color.yanzhongwuran_background; // 严重污染
    }



    // 返回 DateUtils3.isEitherTimeMissing 结果的取反
    public static boolean hasSunTimePair(String srTime,String sdTime){
        // Any handling of null or empty times is left to DateUtils3.isEitherTimeMissing.
        return !DateUtils3.isEitherTimeMissing(srTime,sdTime);
    }

    // 日出日落数据为空时返回false
    public static boolean hasSunTimes(SunRiseSet sunRiseSet) {
        if (sunRiseSet == null) {
            return false;
        }
        // The null check above has to come first, because both getters are called on sunRiseSet.
        return hasSunTimePair(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
    }

    // 判断是否在日出日落时间之外
    public static boolean isSunTimeOutside(SunRiseSet sunRiseSet, String nowTime) {
        // 数据或当前时间缺失时，无法判断是否在日出日落之外
        if (sunRiseSet!= null && nowTime != null) {

            // Only null is filtered here; empty strings get through and isOutsideSunTime rejects
            // them.
            return isOutsideSunTime(sunRiseSet.getSunrise(), sunRiseSet.getSunset(), nowTime);
        }
        return false;
    }

    public static boolean isOutsideSunTime(String srTime, String sdTime, String nowTime) {
        // The two times are logged before any check, so a null time is still logged, and string
        // concatenation prints it as "null".
        Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + srTime);
        Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + sdTime);
        // nowTime is checked only here; the log calls above read only srTime and sdTime.
        if (TextUtils.isEmpty(srTime) || TextUtils.isEmpty(sdTime) || TextUtils.isEmpty(nowTime)) {
            return false; // 时间为空时返回false
        }

        try {
            // true comes back only when isTimeBetween runs without throwing and returns false, so
            // a false result can mean inside the window, missing data or a failed check.
            return !DateUtils3.isTimeBetween(srTime, sdTime, nowTime);
        } catch (Exception e) {
            // Catches any Exception from DateUtils3, so bad time formats reach the caller as false
            // and not as an error.
            return false; // 发生异常时返回false
        }
    }


    /** 空气质量等级名称 */
    public static String getAqiDesc(double aqi) {
        // The primitive is boxed to call getAirLevelName, so it can never be null here and the
        // NullPointerException case cannot happen; the banding and the below-1 rounding stay the
        // same.
        return getAirLevelName(aqi);
    }
}
