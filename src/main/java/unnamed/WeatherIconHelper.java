/*
 * Maps weather icon codes and weather type strings to icon resources, normalized type names,
 * lowercase icon keys, humidity labels and Lottie animations, and answers day/night and
 * sunrise/sunset questions. The string lookups share one pattern: the input's hashCode picks a
 * candidate, and an equals check against a string decoded by StringDecoder confirms it.
 * playWeatherAnimation runs its input through normalizeWeatherType before choosing an animation.
 * isNightAt and hasValidSunTimes read a QjSunRiseSet and pass its times to the other sun helpers,
 * which rely on DateUtils3 for the time comparisons.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.weather.entitys.QjSunRiseSet;

/**
 * 天气图标辅助类 提供获取天气相关图标的方法
 */
public class WeatherIconHelper {

    // 获取天气图标资源
    public static int getIconResource(final String iconPath, final boolean isDay) {
        // A null path returns DAY whatever isDay is, so callers never get the night resource
        // without a code.
        if (iconPath == null) {
            return WeatherIconRes.DAY;
        }

        // The path is upper-cased before hashing, so both the hash and the equals check see the
        // upper-case form; a key matches only if the decoded constant also has that form.
        final String upperPath = iconPath.toUpperCase();
        // 先按哈希定位，再用解码后的字符串确认所属分组
        int group = -1;
        // Strings can share a hash, so a hash hit alone is not enough; each case also needs the
        // equals check before it assigns a group, and a miss leaves group at -1.
        switch (upperPath.hashCode()) {
            case 69790:
                // The constant is decoded again on every call that reaches this case; nothing here
                // caches it.
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 4;
                }
                break;
            case 2550147:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 5;
                }
                break;
            case 306057004:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 6;
                }
                break;
            case 675785344:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 2;
                }
                break;
            case 899112444:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 3;
                }
                break;
            case 914972479:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 7;
                }
                break;
            case 1516967530:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 0;
                }
                break;
            case 1665578809:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 9;
                }
                break;
            case 1821341542:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 1;
                }
                break;
            case 1843329563:
                if (upperPath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 8;
                }
                break;
            default:
                break;
        }

        // Ten groups collapse into three outcomes: groups 0 to 3 follow isDay, groups 4 to 9
        // always give NIGHT, and anything else gives DAY. For example, a path whose upper-cased
        // hash is 69790 and that equals its constant gets group 4 and returns NIGHT even when
        // isDay is true.
        switch (group) {
            case 0:
            case 1:
                return isDay ? WeatherIconRes.DAY : WeatherIconRes.NIGHT;

            case 2:
            case 3:
                return isDay ? WeatherIconRes.DAY : WeatherIconRes.NIGHT;

            case 4:
                return WeatherIconRes.NIGHT;

            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return WeatherIconRes.NIGHT;

            default:
                return WeatherIconRes.DAY;
        }
    }

    // 辅助方法：标准化天气类型
    public static String normalizeWeatherType(final String weatherType) {
        // Null and empty input both return a fixed decoded default instead of throwing, so callers
        // such as playWeatherAnimation can call contains on the result.
        if (TextUtils.isEmpty(weatherType)) return StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike getIconResource, the input is not upper-cased first, so this match is
        // case-sensitive. Several of these hash values also appear in getIconResource and
        // normalizeIconKey.
        switch (weatherType.hashCode()) {
            case -1837842794:
                // Each matching case returns its own decoded replacement at once, so the first
                // confirmed match ends the method.
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case -1138577675:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 69790:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2209756:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2507668:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2550147:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 78984891:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1888272453:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                break;
        }
        // Reached when the hash is unknown or the equals check fails. A non-empty unknown type
        // therefore gets this decoded fallback rather than the input itself.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 辅助方法：将天气代码映射为对应的小写名称
    public static String normalizeIconKey(String iconKey) {
        // Null or empty input is returned unchanged, so a null key stays null instead of raising
        // an exception.
        if (TextUtils.isEmpty(iconKey)) return iconKey;

        // Groups run from 0 to 14. Only a hash hit that also passes its equals check sets a group;
        // otherwise it stays -1.
        int group = -1;
        switch (iconKey.hashCode()) {
            case 2110130:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 6;
                }
                break;
            case 2507668:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 1;
                }
                break;
            case 2537604:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 7;
                }
                break;
            case 305717133:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 10;
                }
                break;
            case 306014525:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 2;
                }
                break;
            case 306057004:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 11;
                }
                break;
            case 914632608:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 8;
                }
                break;
            case 914930000:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 3;
                }
                break;
            case 914972479:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 12;
                }
                break;
            case 1665536330:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 5;
                }
                break;
            case 1665578809:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 14;
                }
                break;
            case 1842989692:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 9;
                }
                break;
            case 1843287084:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 4;
                }
                break;
            case 1843329563:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 13;
                }
                break;
            case 1938145203:
                if (iconKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 0;
                }
                break;
            default:
                break;
        }

        // The fifteen groups fold into five results: groups 0 to 3, 4 and 5, 6 to 10, 11 and 12,
        // and 13 and 14. Each result is a decoded string passed through toLowerCase.
        switch (group) {
            case 0:
            case 1:
            case 2:
            case 3:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 4:
            case 5:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 11:
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 13:
            case 14:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            default:
                // An unmatched key comes back exactly as given. It is not lowercased, so the
                // output is lowercase only for known codes.
                return iconKey;
        }
    }

    // 获取湿度描述
    public static String getHumidityDesc(final float humidity) {
        // The checks run in order, so the bands are below 30, then 30 to 80 inclusive, then above
        // 80. For example, 30 and 80 both take the middle branch and 80.5 takes the last. NaN
        // fails both comparisons and also lands in the last branch.
        if (humidity < 30) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (humidity <= 80) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    // 播放天气动画
    public static void playWeatherAnimation(final LottieAnimationView lottieView, final String iconPath) {
        // 标准化天气类型
        String normalizedType = normalizeWeatherType(iconPath);

        // A new LottieHelper wraps the view on each call, so no helper state carries over between
        // calls.
        LottieHelper lottieHelper = new LottieHelper(lottieView);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The checks are substring tests on the normalized type, tried in order. If the type
        // contains both decoded markers, only the first branch runs.
        if (normalizedType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            lottieHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The view is made visible before startAnimation, so the animation does not start on a
            // hidden view.
            lottieHelper.setVisibility(LottieAnimationView.VISIBLE);
            lottieHelper.startAnimation(lottieView.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else if (normalizedType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            lottieHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lottieHelper.setVisibility(LottieAnimationView.VISIBLE);
            lottieHelper.startAnimation(lottieView.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            // Every other type hides the view and cancels any running animation, so an effect
            // shown for an earlier type does not keep playing.
            lottieHelper.setVisibility(LottieAnimationView.GONE);
            lottieHelper.cancelAnimation();
        }
    }


    public static boolean isSunTimeValid(String sunrise, String sunset, String current)
    {
        // If any of the three strings is null or empty, the method returns false without calling
        // DateUtils3.
        if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(current))
        {
            // Returns the negation of DateUtils3.isDayTime, so the result is true only when all
            // three times are present and that check reports not daytime.
            return !DateUtils3.isDayTime(sunrise, sunset, current);
        }

        return false;
    }


    public static boolean hasValidSunTimes(QjSunRiseSet sunTimes)
    {
        // A missing QjSunRiseSet counts as false and is never dereferenced.
        if (sunTimes == null)
        {
            return false;
        }
        // Passes this object's own sunrise as the first argument and its sunset as the second to
        // isSunsetChanged. The result is therefore true when DateUtils3.isSameSunset reports those
        // two values as different.
        return isSunsetChanged(sunTimes.getSunrise(), sunTimes.getSunset());
    }

    public static boolean isNightAt(QjSunRiseSet sunTimes, String time)
    {
        // This guard covers only null. An empty time still reaches isSunTimeValid, which returns
        // false for it.
        if(sunTimes != null && time != null) {
            // Delegates to isSunTimeValid, so the answer is true only when sunrise, sunset and
            // time are all non-empty and DateUtils3.isDayTime returns false for them.
            return isSunTimeValid(sunTimes.getSunrise(),sunTimes.getSunset(),time);
        }
        return false;
    }

    public static boolean isSunriseChanged(String newSunrise, String oldSunrise)
    {
        // True whenever DateUtils3.isSameSunrise returns false. Null or empty arguments are passed
        // straight through, and how they behave depends on that method.
        return !DateUtils3.isSameSunrise(newSunrise, oldSunrise);
    }

    public static boolean isSunsetChanged(String newSunset, String oldSunset)
    {
        // Mirrors isSunriseChanged but uses DateUtils3.isSameSunset. hasValidSunTimes also calls
        // it, with a sunrise and a sunset as its two arguments.
        return !DateUtils3.isSameSunset(newSunset, oldSunset);
    }
}
