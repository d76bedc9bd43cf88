/*
 * Turns raw weather data into display resources and text. Wind directions, condition labels,
 * solar-term strings, AQI values and pollutant readings become Android mipmap, drawable or color
 * resource IDs, or labels produced by StringDecoder.decode at each call. Every member is static
 * and keeps no state, apart from weatherBgService, which is looked up once at class load and used
 * only by getWeatherBackground, with a fixed drawable as fallback. The AQI helpers share the band
 * edges 50/100/150/200/300 but differ in how they turn the Double into an int: some truncate with
 * intValue and some use getCeiledAqi. They also differ in what they return for zero or negative
 * input, so callers should stick to one family for a given screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.comm.common_res.entity.Skycon;
import com.zalrilor.weatheranim.service.WeatherBgService;
import com.taldalin.tianqi.R;

/**
 * 天气类型与资源匹配工具。
 */
public class WeatherResources {

    /**
     * Resolved through ServiceLocator2 when the class is first initialized and never reassigned,
     * because it is static final, so a service registered after that moment is not picked up. It
     * may be null, and getWeatherBackground checks for that before use.
     */
    public static final WeatherBgService weatherBgService = ServiceLocator2.getInstance().getService(WeatherBgService.class);

    /* 区域：风向图标映射 */

    public static int getWindIcon(String windDir) {
        // Each branch calls equals on the decoded label, never on windDir, so windDir itself is
        // not dereferenced. The checks run top to bottom and the first exact, case-sensitive match
        // decides the icon.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.beifeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.dongbeifeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.dongfeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.dongnanfeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.nanfeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.xinanfeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.xifeng;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(windDir)) {
            return R.mipmap.xibeifeng;
        }

        // Any direction that matches none of the labels, including null or empty input, gets the
        // same icon as the first branch. The return value alone therefore cannot tell an unknown
        // direction apart from a first-branch match.
        return R.mipmap.beifeng;
    }

    public static boolean isSevereWeather(String condition) {
        // Null or empty input returns false before any label is decoded.
        if (TextUtils.isEmpty(condition)) {
            return false;
        }

        // True only on an exact, case-sensitive match with one of four decoded labels. A condition
        // that merely contains one of them does not count, unlike the contains-based matching in
        // getSolarTermIcon.
        return condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isKnownWeatherType(String condition) {
        // Same null and empty guard as isSevereWeather, so a missing condition is reported as
        // unknown rather than throwing.
        if (TextUtils.isEmpty(condition)) {
            return false;
        }

        // Twelve exact-match comparisons joined by ||, which stops at the first hit. Adding a new
        // condition type means adding a clause here, or it will be reported as unknown.
        return condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isPrecipitationType(String condition) {
        // Null or empty input is treated as not precipitation.
        if (TextUtils.isEmpty(condition)) {
            return false;
        }

        // Four exact, case-sensitive label matches. A condition that passes here is not checked
        // against isKnownWeatherType.
        return condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /* 区域：AQI 图标映射 */

    /**
     * AQI 图标映射。
     *
     * @param aqi AQI。
     * @return 图标。
     */
    public static int getAqiIcon(Double aqi) {
        // intValue truncates toward zero, so 0.9 becomes 0 and gets -1. getAqiDescription ceils
        // values under 1 and would treat the same 0.9 as 1. A null aqi throws NullPointerException
        // when unboxed.
        int i = aqi.intValue();
        // -1 is not a valid resource ID, so the result needs checking before it is used as one.
        if (i <= 0) {
            return -1;
        }

        // Bands include their upper bound: 50 gets the first icon, 51 the second, 300 the fifth,
        // and 301 or more the last.
        if (i <= 50) {
            return R.mipmap.air_you_icon;
        } else if (i <= 100) {
            return R.mipmap.air_liang_icon;
        } else if (i <= 150) {
            return R.mipmap.air_qingdu_icon;
        } else if (i <= 200) {
            return R.mipmap.air_zhongdu_icon;
        } else if (i <= 300) {
            return R.mipmap.air_serious_icon;
        } else {
            return R.mipmap.air_yanzhong_icon;
        }
    }

    /**
     * AQI背景图。
     *
     * @param aqi aqi
     * @return @DrawableRes 背景图
     */
    public static int getAqiBackgroundIcon(Double aqi) {
        // Unlike getAqiIcon, 0 falls into the first band here. A negative value matches no range
        // and reaches the else branch: -5 fails every test and gets the last background.
        int i = aqi.intValue();
        if (i >= 0 && i <= 50) {
            return R.mipmap.xt_aqi_you_bg;
        } else if (i > 50 && i <= 100) {
            return R.mipmap.xt_aqi_liang_bg;
        } else if (i > 100 && i <= 150) {
            return R.mipmap.xt_aqi_qingdu_pollution_bg;
        } else if (i > 150 && i <= 200) {
            return R.mipmap.xt_aqi_medium_pollution_bg;
        } else if (i > 200 && i <= 300) {
            return R.mipmap.xt_aqi_severe_pollution_bg;
        } else {
            return R.mipmap.xt_aqi_yanzhong_pollution_bg;
        }
    }

    public static String getAqiDescription(Double aqi) {
        // Goes through getCeiledAqi, so 0.2 is lifted to 1 and gets the first label. Exactly 0 or
        // a negative value returns an empty string.
        int i = getCeiledAqi(aqi);
        if (i <= 0) {
            return "";
        } else if (i > 0 && i <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i > 50 && i <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i > 100 && i <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i > 150 && i <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i > 200 && i <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /* 区域：AQI 级别与颜色 */

    public static int getAqiTextColor(Double aqi) {
        // Truncates before delegating. For example, 100.9 becomes 100, which lands in the second
        // color band of getAqiTextColorRes.
        return getAqiTextColorRes(aqi.intValue());
    }

    /**
     * Truncates the Double with intValue, then maps it with the bands of getAqiBackgroundColorRes.
     * 150.5 becomes 150 and gets the third background color.
     */
    public static int getAqiBackgroundColor(Double color) {
        return getAqiBackgroundColorRes(color.intValue());
    }

    /**
     * 返回与传入数组等长、每项均为主题蓝色的颜色资源ID数组。
     *
     * @param styleableId 属性ID数组，可为 null
     * @return 资源ID数组
     */
    public static int[] createThemeColorArray(int[] styleableId) {
        // A null array gives a zero-length result instead of throwing. Only the length of the
        // input matters; its entries are never read.
        final int num = styleableId == null ? 0 : styleableId.length;
        int[] colorArray = new int[num];
        for (int i = 0; i < num; i++) {
            // Every slot holds the same color resource ID, so the result is uniform whatever
            // attributes it is paired with.
            colorArray[i] = R.color.app_theme_blue_color;
        }
        return colorArray;

    }

    /**
     * 获取空气质量等级描述信息。
     *
     * @param aqi AQI。
     * @return 空气质量描述信息。
     */
    public static String getAqiLevelText(Double aqi) {
        // Truncation sends everything from 0 up to 50.99 to the first label. Only negative values
        // give an empty string here, whereas getLevelText also returns an empty string for 0.
        int i = aqi.intValue();

        if (i < 0) {
            return "";
        }

        // Same upper-inclusive bands as getAqiIcon: 150 gives the third label and 150.9 still
        // does, because of the truncation above.
        if (i <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static int getAqiDrawable(Double value) {
        // Truncates rather than ceiling, so 150.7 becomes 150 and gets the third drawable.
        // Negative values match no range and fall through to the last drawable.
        int ceilAqiValue = value.intValue();
        if (ceilAqiValue >= 0 && ceilAqiValue <= 50) {
            return R.drawable.aqi_you_bg;
        } else if (ceilAqiValue > 50 && ceilAqiValue <= 100) {
            return R.drawable.aqi_liang_bg;
        } else if (ceilAqiValue > 100 && ceilAqiValue <= 150) {
            return R.drawable.aqi_qingdu_bg;
        } else if (ceilAqiValue > 150 && ceilAqiValue <= 200) {
            return R.drawable.aqi_model_bg;
        } else if (ceilAqiValue > 200 && ceilAqiValue <= 300) {
            return R.drawable.aqi_zhongdu_bg;
        } else {
            return R.drawable.aqi_yanzhong_bg;
        }
    }

    public static int getAqiLevelIndex(Double value) {

        // Returns 0 to 5 in step with the bands of getAqiDrawable. For example, 201 gives 4 and
        // 300.9 truncates to 300 and also gives 4. Negative input gives 5, the same as values
        // above 300.
        int ceilAqiValue = value.intValue();
        if (ceilAqiValue >= 0 && ceilAqiValue <= 50) {
            return 0;
        } else if (ceilAqiValue > 50 && ceilAqiValue <= 100) {
            return 1;
        } else if (ceilAqiValue > 100 && ceilAqiValue <= 150) {
            return 2;
        } else if (ceilAqiValue > 150 && ceilAqiValue <= 200) {
            return 3;
        } else if (ceilAqiValue > 200 && ceilAqiValue <= 300) {
            return 4;
        } else {
            return 5;
        }
    }


    public static int getSolarTermIcon(String shiJianJie) {
        // Null or empty input returns a color resource rather than a mipmap, so callers receive
        // two kinds of resource from this method.
        if (TextUtils.isEmpty(shiJianJie)) {
            return R.color.app_theme_transparent;
        }
        // Matching uses contains and stops at the first hit. When the input holds more than one
        // label, or one label appears inside another, the order of these branches decides which
        // icon wins.
        if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.lichun;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.yushui;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.jingzhe;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.chunfen;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.guyu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.lixia;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaoman;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.mangzhong;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiazhi;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaoshu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.dashu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.liqiu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.chushu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.bailu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.qiufen;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.hanlu;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.shuangjiang;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.lidong;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaoxue;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.daxue;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.dongzhi;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaohan;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.dahan;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.qingmingjie;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.chunjie;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.duanwujie;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.guoqingjie;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.laodongjie;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.yuandan;
        } else if (shiJianJie.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.zhongqiujie;
        }
        // Input that contains none of the labels gets the same transparent color as empty input.
        return R.color.app_theme_transparent;
    }

    /**
     * Only values below 1 are ceiled; everything else is truncated. For example, 0.3 gives 1, 0.0
     * gives 0, -0.5 gives 0, and 5.88 and 5.98 both give 5. Small positive readings therefore
     * count as 1 instead of vanishing, while larger fractions always round down.
     */
    public static int getCeiledAqi(Double value) {
        Double axis = value;
        // NaN fails this comparison and then turns into 0 through intValue, so it is handled like
        // an AQI of zero.
        if (value < 1D) {
            axis = Math.ceil(value);
        }

        // Double.intValue truncates toward zero and clamps values beyond the int range to
        // Integer.MAX_VALUE or MIN_VALUE.
        return axis.intValue();
    }

    public static String getSkyconDescription(Skycon skycon) {
        // A null Skycon gives an empty string rather than an exception.
        if (skycon == null) {
            return "";
        }

        // When one half is empty, only the other half is described, even if it is empty too, and
        // getWeatherDesc then receives that empty value.
        if (TextUtils.isEmpty(skycon.getDay())) {
            return skycon.getWeatherDesc(skycon.getNight());
        } else if (TextUtils.isEmpty(skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        } else if (TextUtils.equals(skycon.getDay(), skycon.getNight())) {
            // Identical day and night codes collapse into a single description instead of a
            // repeated pair.
            return skycon.getWeatherDesc(skycon.getDay());
        } else {
            // The day description comes first, then a decoded separator, then the night
            // description.
            return skycon.getWeatherDesc(skycon.getDay()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + skycon.getWeatherDesc(skycon.getNight());
        }
    }

    public static Drawable getWeatherBackground(Context context, String weatherKey, boolean isNight) {
        // 加载资源出错时返回 null，由调用方处理
        try {
            // With the service present, the key and isNight decide the background. Without it, one
            // bundled drawable is returned whatever the key and flag are.
            if (weatherBgService != null) {
                return weatherBgService.getBackgroundByKey(context, weatherKey, isNight);
            } else {
                return context.getDrawable(R.mipmap.static_unknow);
            }
        } catch (Error error) {
            return null;
        }

    }

    /**
     * 获取天气类型对应的显示文案。
     *
     * @return 天气显示文案
     */
    public static String getWeatherText(String condition) {
        // The default label is decoded up front and returned for null or empty input. Any
        // non-empty input overwrites it in one of the branches below.
        String weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (TextUtils.isEmpty(condition)) {
            return weatherText;
        }

        // Exact, case-sensitive equals in order, and the first matching label picks the display
        // text.
        if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Non-empty input that matches none of the labels gets this fallback, which is decoded
            // separately from the empty-input default at the top.
            weatherText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return weatherText;
    }

    /**
     * Takes an int that is already converted, so the caller chooses between truncation and
     * getCeiledAqi. 0 and negative values give an empty string, and 1 to 50 give the first label.
     */
    public static String getLevelText(int ceilAqiValue) {
        if (ceilAqiValue <= 0) {
            return "";
        }

        if (ceilAqiValue <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (ceilAqiValue <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (ceilAqiValue <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (ceilAqiValue <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (ceilAqiValue <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static int getAirQualityBackground(Double aqi) {
        // Ceiled first, so 0.4 becomes 1 and gets the first background. 0 and negative values get
        // a transparent color resource rather than a mipmap.
        int ceiledAqiValue = getCeiledAqi(aqi);

        if (ceiledAqiValue <= 0) {
            return R.color.public_color_transparent;
        } else if (ceiledAqiValue <= 50) {
            return R.mipmap.xt_air_quality_you_bg;
        } else if (ceiledAqiValue <= 100) {
            return R.mipmap.xt_air_quality_liang_bg;
        } else if (ceiledAqiValue <= 150) {
            return R.mipmap.xt_air_quality_qingdu_bg;
        } else if (ceiledAqiValue <= 200) {
            return R.mipmap.xt_air_quality_moderate_bg;
        } else if (ceiledAqiValue <= 300) {
            return R.mipmap.xt_air_quality_severe_bg;
        } else {
            return R.mipmap.xt_air_quality_yanzhong_bg;
        }
    }

    /**
     * 树叶图标。
     *
     * @param aqi aqi
     * @return 树叶图标
     */
    public static int getLeafIcon(Double aqi) {
        // Same ceiling and banding as getAirQualityBackground. Returns one of six leaf icons, or a
        // transparent color for values of 0 and below.
        int ceiledAqiValue = getCeiledAqi(aqi);

        if (ceiledAqiValue <= 0) {
            return R.color.public_color_transparent;
        } else if (ceiledAqiValue <= 50) {
            return R.mipmap.icon_leaf1;
        } else if (ceiledAqiValue <= 100) {
            return R.mipmap.icon_leaf2;
        } else if (ceiledAqiValue <= 150) {
            return R.mipmap.icon_leaf3;
        } else if (ceiledAqiValue <= 200) {
            return R.mipmap.icon_leaf4;
        } else if (ceiledAqiValue <= 300) {
            return R.mipmap.icon_leaf5;
        } else {
            return R.mipmap.icon_leaf6;
        }
    }

    /**
     * 格式化AQI值。
     *
     * @param aqi aqi（5.88，5.98）
     * @return 格式化后的 AQI 值。
     */
    public static String formatAqi(Double aqi) {
        // 5.88 and 5.98 are both at least 1, so they truncate to 5 and print as "5". 0.2 is ceiled
        // to 1 and prints "1". Zero and negative values get a decoded placeholder instead of a
        // number.
        int i = getCeiledAqi(aqi);
        return i <= 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : String.valueOf(i);
    }

    /**
     * Shared by getAqiTextColor. 0 to 50 gives the first color; negative values match no range and
     * get the last color, the same as values above 300.
     */
    public static int getAqiTextColorRes(int i) {
        if (i >= 0 && i <= 50) {
            return R.color.you;
        } else if (i > 50 && i <= 100) {
            return R.color.liang;
        } else if (i > 100 && i <= 150) {
            return R.color.qingdu;
        } else if (i > 150 && i <= 200) {
            return R.color.modeldu;
        } else if (i > 200 && i <= 300) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Same bands and fall-through as getAqiTextColorRes, but returning background color resources.
     */
    public static int getAqiBackgroundColorRes(int i) {
        if (i >= 0 && i <= 50) {
            return R.color.you_background;
        } else if (i > 50 && i <= 100) {
            return R.color.liang_background;
        } else if (i > 100 && i <= 150) {
            return R.color.qingdu_background;
        } else if (i > 150 && i <= 200) {
            return R.color.modeldu_background;
        } else if (i > 200 && i <= 300) {
            return R.color.zhongdu_background;
        } else {
            return R.color.yanzhongwuran_background;
        }
    }

    /**
     * Uses its own edges: 5, 10, 15, 35, 60 and 90. Tracing values: 12 and 20 both give zhongdu,
     * 40 gives modeldu, 70 gives zhongdu again, and 91 or any negative value gives yanzhongwuran.
     */
    public static int getSo2Color(long var) {
        if (var >= 0 && var <= 5) {
            return R.color.you;
        } else if (var > 5 && var <= 10) {
            return R.color.liang;
        } else if (var > 10 && var <= 15) {
            return R.color.zhongdu;
        } else if (var > 15 && var <= 35) {
            return R.color.zhongdu;
        } else if (var > 35 && var <= 60) {
            return R.color.modeldu;
        } else if (var > 60 && var <= 90) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }

    }

    /**
     * Edges are 100, 200, 700, 1200 and 2340, each included in the lower band. For example, 2340
     * still gives zhongdu and 2341 gives the last color; negative values also get the last color.
     */
    public static int getNo2Color(long var) {
        if (var >= 0 && var <= 100) {
            return R.color.you;
        } else if (var > 100 && var <= 200) {
            return R.color.liang;
        } else if (var > 200 && var <= 700) {
            return R.color.qingdu;
        } else if (var > 700 && var <= 1200) {
            return R.color.modeldu;
        } else if (var > 1200 && var <= 2340) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Edges are 160, 200, 300, 400 and 800. For example, 250 gives qingdu and 801 gives the last
     * color, as does any negative reading.
     */
    public static int getO3Color(long var) {
        if (var >= 0 && var <= 160) {
            return R.color.you;
        } else if (var > 160 && var <= 200) {
            return R.color.liang;
        } else if (var > 200 && var <= 300) {
            return R.color.qingdu;
        } else if (var > 300 && var <= 400) {
            return R.color.modeldu;
        } else if (var > 400 && var <= 800) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Edges are 50, 150, 250, 350 and 420. For example, 420 gives zhongdu, 421 gives
     * yanzhongwuran, and negative values fall through to that same last color.
     */
    public static int getCoColor(long var) {
        if (var >= 0 && var <= 50) {
            return R.color.you;
        } else if (var > 50 && var <= 150) {
            return R.color.liang;
        } else if (var > 150 && var <= 250) {
            return R.color.qingdu;
        } else if (var > 250 && var <= 350) {
            return R.color.modeldu;
        } else if (var > 350 && var <= 420) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Edges are 35, 75, 115, 150 and 250. For example, 100 gives qingdu and 251 gives the last
     * color; negative values fall through to the last color as well.
     */
    public static int getPm10Color(long var) {
        if (var >= 0 && var <= 35) {
            return R.color.you;
        } else if (var > 35 && var <= 75) {
            return R.color.liang;
        } else if (var > 75 && var <= 115) {
            return R.color.qingdu;
        } else if (var > 115 && var <= 150) {
            return R.color.modeldu;
        } else if (var > 150 && var <= 250) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * There is no lower-bound check, so any value up to 50, negatives included, gets the first
     * color. The other pollutant helpers instead send negatives to the last color. Edges are 50,
     * 150, 475, 800 and 1600; for example, 500 gives modeldu.
     */
    public static int getPm25Color(long var) {
        if (var <= 50) {
            return R.color.you;
        } else if (var <= 150) {
            return R.color.liang;
        } else if (var <= 475) {
            return R.color.qingdu;
        } else if (var <= 800) {
            return R.color.modeldu;
        } else if (var <= 1600) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }
}
