/*
 * Turns weather payloads, given either as JSON strings or as already parsed beans, into the lists
 * and objects the screens consume: hourly slices, daily windows, AQI positions, living indices,
 * attention and typhoon lists, health advice, area codes and realtime weather. The hourly entry
 * points pass through loadHourlyForecast into getNext24Hours and getAllHours. Both stamp each hour
 * with a formatted time and sunrise/sunset data, and they replace the current hour's values with
 * live readings from WeatherManager. The daily methods parse a QjDays16Bean and sort days relative
 * to DateUtils3 reference dates, reporting through listener callbacks that receive nulls when an
 * exception is caught. The parse methods return null on empty input or on a caught failure instead
 * of throwing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.taldalin.weather.entitys.QjHealthAdviceBean;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.entitys.QjSunRiseSet;
import com.taldalin.weather.main.banner.QjLivingEntity;
import com.taldalin.weather.main.bean.QjAttentionEntity;
import com.taldalin.weather.main.bean.QjDays16Bean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 天气列表数据处理工具类。
 * 用于解析和处理各类天气相关的列表数据，包括 AQI 位置、逐小时/逐日天气、生活指数、关注列表等。
 *
 */
public class WeatherListUtils {

    /**
     * Tag passed to Logger3 by the hourly loader and most parse methods below.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passes null realtime weather, so every hour gets a null mSunRiseSet while the current-hour
     * override from WeatherManager still applies.
     */
    public static void loadHourlyWithoutRealtime(Context context,
                                                 QjHours72Bean hourData,
                                                 HourlyWeatherListener callback) {
        loadHourlyForecast(context, null, hourData, callback);
    }

    /**
     * Arrays.asList gives a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> emptyNameList =
            Arrays.asList(new String[]{});

    /**
     * Returns a window of up to 24 index slots starting one hour before the current hour. For
     * example, if the current hour matches index 5, findCurrentHourIndex returns 4 and the loop
     * covers indices 4 to 27. With only 20 entries it stops after index 19, giving 16 items. Null
     * entries are skipped but still use up one of the 24 slots.
     */
    public static ArrayList<QjHours72Bean.HoursEntity> getNext24Hours(QjHours72Bean hourData, QjRealTimeWeatherBean currentWeather) {
        if (hourData == null || hourData.hours == null) {
            return null;
        }

        QjSunRiseSet sunRiseSet = currentWeather != null ? currentWeather.getAstro() : null;

        ArrayList<QjHours72Bean.HoursEntity> resultList = new ArrayList<>();
        // A result of -1 means no entry matched the current hour, and the method returns null
        // rather than an empty list.
        int currentHourIndex = findCurrentHourIndex(hourData.hours);
        if (currentHourIndex < 0) {
            return null;
        }

        int totalHours = hourData.hours.size();
        for (int i = currentHourIndex; i < currentHourIndex + 24 && i < totalHours; i++) {
            QjHours72Bean.HoursEntity hourItem = hourData.hours.get(i);
            if (hourItem == null) {
                continue;
            }

            Date hourDate = new Date();
            // The date field is read as epoch milliseconds. A non-numeric value throws
            // NumberFormatException, which loadHourlyForecast catches.
            hourDate.setTime(Long.parseLong(hourItem.date));
            String formattedTime = DateUtils3.formatHour(hourDate);

            // These assignments change the entry inside hourData itself, before the clone below is
            // taken.
            hourItem.mSunRiseSet = sunRiseSet;
            hourItem.time = formattedTime;

            // Only the entry falling in the current hour gets the decoded label instead of its
            // formatted hour. Its forecast temperature, sky condition and wind are replaced by the
            // live user weather when that is non-null.
            if (DateUtils3.isSameHour(new Date(), hourDate)) {
                hourItem.time = StringDecoder.decode(new byte[]{}, new byte[]{});
                CurrentWeatherInfo userWeatherBean = WeatherManager.Companion.getInstance().getUser();
                if (null != userWeatherBean) {
                    hourItem.temp = (float) userWeatherBean.getTemperature();
                    hourItem.skycon = userWeatherBean.getSkycon();
                    hourItem.windDirection = userWeatherBean.getWindDirection();
                    hourItem.windSpeed = String.valueOf(userWeatherBean.getWindSpeed());
                }
            }
            // Adds a clone rather than the entry, unlike getAllHours, which adds the bean's own
            // entries.
            resultList.add(hourItem.clone());
        }
        return resultList;
    }

    /**
     * Applies the same stamping as getNext24Hours to every entry and returns the bean's own entry
     * objects, so callers share them with hourData. Callers must pass a non-null hours list;
     * loadHourlyForecast checks this before calling.
     */
    public static ArrayList<QjHours72Bean.HoursEntity> getAllHours(QjHours72Bean hourData,
                                                                   QjRealTimeWeatherBean currentWeather) {
        if (hourData == null) {
            return null;
        }

        QjSunRiseSet sunRiseSet = currentWeather != null
                ? currentWeather.getAstro() : null;

        ArrayList<QjHours72Bean.HoursEntity> resultList = new ArrayList<>();
        int totalHours = hourData.hours.size();

        for (int i = 0; i < totalHours; i++) {
            QjHours72Bean.HoursEntity hourItem = hourData.hours.get(i);
            if (hourItem == null) {
                continue;
            }

            Date hourDate = new Date();
            hourDate.setTime(Long.parseLong(hourItem.date));
            hourItem.time = DateUtils3.formatHour(
                    hourDate);
            hourItem.mSunRiseSet = sunRiseSet;

            if (DateUtils3.isSameHour(
                    new Date(), hourDate)) {
                hourItem.time = StringDecoder.decode(new byte[]{}, new byte[]{});
                CurrentWeatherInfo userWeatherBean = WeatherManager.Companion.getInstance().getUser();
                if (null != userWeatherBean) {
                    hourItem.temp = (float) userWeatherBean.getTemperature();
                    hourItem.skycon = userWeatherBean.getSkycon();
                    hourItem.windDirection = userWeatherBean.getWindDirection();
                    hourItem.windSpeed = String.valueOf(userWeatherBean.getWindSpeed());
                }
            }
            resultList.add(hourItem);
        }
        return resultList;
    }

    /**
     * Returns the index one before the first entry whose formatted date contains the current-hour
     * string. A match at index 3 returns 2, a match at index 0 stays 0, and no match returns -1.
     * Null entries and entries with empty dates are passed over.
     */
    public static int findCurrentHourIndex(List<QjHours72Bean.HoursEntity> hours) {
        String currentHour = DateUtils3.getCurrentHour();
        int result = -1;

        for (QjHours72Bean.HoursEntity hour : hours) {
            if (hour == null) {
                continue;
            }

            if (TextUtils.isEmpty(hour.date)) {
                continue;
            }

            String currentTime = DateUtils3.formatDate(hour.date);
            int index = currentTime.indexOf(currentHour);
            if (index == -1) {
                continue;
            }

            // The position is looked up with indexOf because the for-each loop keeps no counter.
            result = hours.indexOf(hour);
            break;
        }

        // 从当前小时的前一小时开始
        if (result > 0) {
            result = result - 1;
        }
        return result;
    }

    /**
     * 解析逐日天气数据，分别回调近几日的列表与最多 15 天的列表。
     */
    public static void loadDaysSplit(Context context,
                                     Object dataSource,
                                     DaysSplitCallback listener) {
        // These early returns call no listener method at all, unlike the exception path, which
        // always reports nulls.
        if (context == null || dataSource == null) return;
        if (dataSource instanceof String && TextUtils.isEmpty((String) dataSource)) return;

        try {
            // A String is parsed with the component's Gson, and any other object is cast. A
            // non-QjDays16Bean source throws ClassCastException, which ends in the null callbacks
            // below.
            QjDays16Bean bean = (dataSource instanceof String)
                    ? ToastUtils2.getComponent(context).getGson().fromJson((String) dataSource, QjDays16Bean.class)
                    : (QjDays16Bean) dataSource;
            if (bean == null) return;

            if (bean.days == null || bean.days.isEmpty()) return;

            ArrayList<D45WeatherX> list = new ArrayList<>();
            ArrayList<D45WeatherX> listAll = new ArrayList<>();

            // Today, yesterday and the day before yesterday go into listAll and then fall through
            // into list as well. Any other day on or before the current date is dropped. Later
            // days go only into list.
            for (D45WeatherX x : bean.days) {
                if (x == null) continue;
                Date date = x.getCurDate();
                if (date == null) continue;

                // The DateUtils3 reference dates are fetched again on every iteration rather than
                // once before the loop.
                if (DateUtils3.isSameDay(date, DateUtils3.getToday())) {
                    listAll.add(x);
                } else if (DateUtils3.isSameDay(date, DateUtils3.getYesterday())) {
                    listAll.add(x);
                } else if (DateUtils3.isSameDay(date, DateUtils3.getDayBeforeYesterday())) {
                    listAll.add(x);
                } else if (DateUtils3.isSameDay(date, DateUtils3.getCurrentDate())
                        || DateUtils3.isBeforeDay(date, DateUtils3.getCurrentDate())) {
                    continue;
                }
                list.add(x);
                // This break ends the whole loop, so near days that come after the 15th kept entry
                // are not collected into listAll either.
                if (list.size() >= 15) break;
            }

            if (listener != null) {
                // Near days are reported before the full list, and both calls receive the same
                // parsed bean.
                listener.onNearDaysLoaded(listAll, bean);
                listener.onDaysLoaded(list, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNearDaysLoaded(null, null);
                listener.onDaysLoaded(null, null);
            }
        }
    }

    /**
     * 从逐日天气数据中筛选出指定几天并回调。
     */
    public static void filterDaysByDate(Context context,
                                        Object dataSource,
                                        DaysFilterCallback listener) {
        if (context == null || dataSource == null) return;
        if (dataSource instanceof String && TextUtils.isEmpty((String) dataSource)) return;

        try {
            QjDays16Bean bean = (dataSource instanceof String)
                    ? ToastUtils2.getComponent(context).getGson().fromJson((String) dataSource, QjDays16Bean.class)
                    : (QjDays16Bean) dataSource;
            if (bean == null) return;

            if (bean.days == null || bean.days.isEmpty()) return;

            ArrayList<D45WeatherX> list = new ArrayList<>();

            // Keeps only tomorrow, today and yesterday, in source order and with no cap. The list
            // is empty, not null, when nothing matches.
            for (D45WeatherX x : bean.days) {
                if (x == null) continue;
                Date date = x.getCurDate();
                if (date == null) continue;

                if (DateUtils3.isSameDay(date,
                        DateUtils3.getTomorrow())) {
                    list.add(x);
                } else if (DateUtils3.isSameDay(date, DateUtils3.getToday())) {
                    list.add(x);
                } else if (DateUtils3.isSameDay(date, DateUtils3.getYesterday())) {
                    list.add(x);
                }
            }

            if (listener != null) {
                listener.onDaysFiltered(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // Null here, as opposed to an empty list, signals that parsing or filtering threw.
                listener.onDaysFiltered(null);
            }
        }
    }

    /**
     * 生成 24 小时列表与全部逐小时天气列表并回调。
     */
    public static void loadHourlyForecast(Context context,
                                          QjRealTimeWeatherBean currentWeather,
                                          QjHours72Bean hourData,
                                          HourlyWeatherListener callback) {
        // Neither callback fires for these early returns.
        if (context == null || hourData == null || hourData.hours == null) return;
        if (null == callback) {
            return;
        }

        try {
            // The 24-hour callback runs first. If getAllHours then throws, the catch block calls
            // onHour24DataLoaded a second time with null, after it has already received data.
            callback.onHour24DataLoaded(getNext24Hours(hourData, currentWeather));
            callback.onHour72DataLoaded(getAllHours(hourData, currentWeather));
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            callback.onHour24DataLoaded(null);
            callback.onHour72DataLoaded(null);
        }
    }

    /**
     * 解析 AQI 位置列表。
     * @param context Android 上下文
     * @param json JSON 格式字符串
     * @return 位置列表，失败返回 null
     */
    public static List<QjAqiPositionBean> parseAqiPositions(Context context, String json) {
        // The raw input is logged before the null and empty checks, so even empty input produces a
        // log line.
        Logger3.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        if (context == null || TextUtils.isEmpty(json)) return null;
        try {
            // Parses into generic JsonObjects first and then maps each one with a fresh Gson. A
            // JSON null literal leaves objects null, and the loop's NullPointerException is
            // caught, so the method returns null.
            Type listType = new TypeToken<ArrayList<JsonObject>>(){}.getType();
            ArrayList<JsonObject> objects = new Gson().fromJson(json, listType);
            List<QjAqiPositionBean> beans = new ArrayList<>();

            for (JsonObject jsonObject : objects) {
                QjAqiPositionBean bean = new Gson().fromJson(jsonObject, QjAqiPositionBean.class);
                beans.add(bean);
            }
            return beans;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 解析生活指数列表。
     * @param context Android 上下文
     * @param jsonData JSON 格式字符串或已解析的列表
     */
    public static List<QjLivingEntity> parseLivingList(Context context, Object jsonData) {
        // A null jsonData is neither a String nor rejected here, so the cast below yields null and
        // that is what the method returns.
        if (context == null) return null;
        if (jsonData instanceof String && TextUtils.isEmpty((String) jsonData)) return null;

        try {
            List<QjLivingEntity> livingEntities = null;
            if (jsonData instanceof String) {
                Type livingListType = new TypeToken<List<QjLivingEntity>>() {
                }.getType();
                livingEntities = ToastUtils2.getComponent(context)
                        .getGson().fromJson((String) jsonData, livingListType);
            } else {
                // The cast is unchecked, so element types are not verified. A non-List object
                // throws ClassCastException, which is caught, and null is returned.
                livingEntities = (List<QjLivingEntity>) jsonData;
            }
            return livingEntities;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析关注列表。
     * @param context Android 上下文
     * @param jsonString JSON 格式字符串
     */
    public static List<QjAttentionEntity> parseAttentionList(Context context, String jsonString) {
        if (context == null || TextUtils.isEmpty(jsonString)) return null;
        Logger3.i(LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString);
        if (TextUtils.isEmpty(jsonString)) return null;

        List<QjAttentionEntity> attentionList = null;
        Gson gson = new Gson();
        try {
            Type listType = new TypeToken<ArrayList<QjAttentionEntity>>() {
            }.getType();
            // This uses a plain Gson rather than the component's instance. Only
            // JsonSyntaxException is caught, so other runtime exceptions from parsing reach the
            // caller.
            attentionList = gson.fromJson(jsonString, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        return attentionList;
    }

    /**
     * 解析健康建议列表。
     * @param context Android 上下文
     * @param json JSON 格式字符串
     * @return 健康建议列表，失败返回 null
     */
    public static List<QjHealthAdviceBean> parseHealthAdvice(Context context, String json) {
        Logger3.i(LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        if (context == null || TextUtils.isEmpty(json)) return null;
        try {

            Type listType = new TypeToken<ArrayList<JsonObject>>(){}.getType();
            ArrayList<JsonObject> object = new Gson().fromJson(json, listType);

            List<QjHealthAdviceBean> beans = new ArrayList<>();

            for (JsonObject jsonObject : object) {
                QjHealthAdviceBean bean = new Gson().fromJson(jsonObject, QjHealthAdviceBean.class);
                beans.add(bean);
            }

            return beans;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 解析台风列表。
     * @param json JSON 格式字符串
     */
    public static ArrayList<QjTyphoonSingleNew> parseTyphoonList(String json) {
        // Needs no Context, and it logs the input before the empty check.
        Logger3.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);

        if (TextUtils.isEmpty(json)) return null;

        ArrayList<QjTyphoonSingleNew> attentionList = null;
        Gson gson = new Gson();
        try {
            Type listType = new TypeToken<ArrayList<QjTyphoonSingleNew>>() {
            }.getType();
            attentionList = gson.fromJson(json, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        return attentionList;
    }

    /**
     * Returns null for a null context, an empty response or any caught parse exception. Logging
     * happens only after the input checks pass.
     */
    public static AreaCodeResponse parseAreaCode(Context context, String response) {

        if (context == null || TextUtils.isEmpty(response))
            return null;


        Logger3.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + response);

        try {
            Gson gson = ToastUtils2.getComponent(context).getGson();
            return gson.fromJson(response, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates with includeCurrent set to true, so days on or before the current date are kept.
     */
    public static void loadDays(Context context,
                               Object dataSource,
                               WeatherDataCallback listener) {
        loadDaysFiltered(context, dataSource, listener, true);
    }

    /**
     * 加载并解析逐日天气数据。
     * @param context Android 上下文
     * @param dataSource 数据源（String JSON 或 QjDays16Bean）
     * @param listener 回调监听器
     * @param includeCurrent 是否包含当前日期及之前的数据
     */
    public static void loadDaysFiltered(Context context,
                                       Object dataSource,
                                       WeatherDataCallback listener,
                                       boolean includeCurrent) {
        // As in loadDaysSplit, these silent returns skip the listener entirely.
        if (context == null || dataSource == null) return;
        if (dataSource instanceof String && TextUtils.isEmpty((String) dataSource)) return;

        try {
            QjDays16Bean bean = (dataSource instanceof String)
                    ? ToastUtils2.getComponent(context).getGson().fromJson((String) dataSource, QjDays16Bean.class)
                    : (QjDays16Bean) dataSource;
            if (bean == null) return;

            if (bean.days == null || bean.days.isEmpty()) return;

            ArrayList<D45WeatherX> list = new ArrayList<>();
            ArrayList<D45WeatherX> listAll = new ArrayList<>();

            // The reference dates are computed once before the loop, so every day is compared
            // against the same values. The current date is a String, compared through DateUtils3's
            // String overloads.
            Date today = DateUtils3.getToday();
            Date tomorrow = DateUtils3.getTomorrow();
            Date dayAfterTomorrow = DateUtils3.getDayAfterTomorrow();
            String current = DateUtils3.getCurrentDate();

            // Today, tomorrow and the day after go into both lists. Days equal to or before the
            // current date go into both lists when includeCurrent is true and are dropped entirely
            // when it is false. All other days go only into list, with no size cap.
            for (D45WeatherX x : bean.days) {
                if (x == null) continue;
                Date date = x.getCurDate();
                if (date == null) continue;

                // The branch order matters. A day matching today takes this branch first, so it is
                // kept even when includeCurrent is false, even if it also equals the current date.
                if (DateUtils3.isSameDay(date, today)) {
                    listAll.add(x);
                } else if (DateUtils3.isSameDay(date, tomorrow)) {
                    listAll.add(x);
                } else if (DateUtils3.isSameDay(date, dayAfterTomorrow)) {
                    listAll.add(x);
                } else if (DateUtils3.isSameDay(date, current)) {
                    if (!includeCurrent) continue;
                    listAll.add(x);
                } else if (DateUtils3.isBeforeDay(date, current)) {
                    if (!includeCurrent) continue;
                    listAll.add(x);
                }
                list.add(x);
            }

            if (listener != null) {
                listener.onNearDaysLoaded(listAll, bean);
                listener.onDaysLoaded(list, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNearDaysLoaded(null, null);
                listener.onDaysLoaded(null, null);
            }
        }
    }

    /**
     * 更新夜间标志。
     * 根据日出日落时间判断当前是否为夜间。
     * @param context Android 上下文
     * @param weatherBean 实况天气数据对象
     * @return 更新后的实况天气数据对象
     */
    public static QjRealTimeWeatherBean updateNightFlag(Context context,
                                                        QjRealTimeWeatherBean weatherBean) {
        // Returns null rather than the input when the context is null.
        if (context == null || weatherBean == null) return null;

        try {
            // isNight is only reassigned when both sunrise and sunset are present; otherwise it
            // keeps its parsed value. Exceptions are swallowed and the bean is returned either
            // way.
            if (null != weatherBean.getSunrise() && null != weatherBean.getSunset()) {
                weatherBean.isNight = WeatherIconHelper.isSunriseChanged(
                        weatherBean.getSunrise(), weatherBean.getSunset());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weatherBean;
    }

    /**
     * 解析实况天气数据 JSON 字符串。
     * @param context Android 上下文
     * @param jsonString JSON 格式字符串
     * @return 实况天气数据对象，失败返回 null
     */
    @Nullable
    public static QjRealTimeWeatherBean parseRealTimeWeather(Context context, String jsonString) {
        if (context == null || TextUtils.isEmpty(jsonString)) return null;

        try {
            // Night detection here uses hasValidSunTimes on the astro data, whereas
            // updateNightFlag compares sunrise and sunset.
            QjRealTimeWeatherBean emptyBean = ToastUtils2.getComponent(context)
                    .getGson().fromJson(jsonString, QjRealTimeWeatherBean.class);

            // Gson yields null for input such as a JSON null literal, which the empty-string check
            // above does not catch.
            if (emptyBean == null) return null;

            emptyBean.isNight = WeatherIconHelper.hasValidSunTimes(emptyBean.getAstro());
            return emptyBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
