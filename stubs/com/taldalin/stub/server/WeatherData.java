// Stand-in weather data for the local weather server (WeatherServer): reads the run's data file (areas with their
// realtime, hourly, daily, air quality and alert values) and computes from it the answers in the shapes the app's
// beans read (QjWeatherBean / WeatherBean, SearchCityResponseEntity, AreaCodeResponse). Hours and days are counted
// from the current hour and today in the JVM's time zone; descriptions (AQI level) are derived from the values.
package com.taldalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class WeatherData {
    private final List<JsonObject> areas = new ArrayList<>();
    final JsonObject root;

    public WeatherData(Reader json) {
        root = JsonParser.parseReader(json).getAsJsonObject();
        for (JsonElement area : root.getAsJsonArray("areas")) {
            areas.add(area.getAsJsonObject());
        }
    }

    public List<JsonObject> areas() {
        return areas;
    }

    /** the area with this code, or null */
    public JsonObject area(String areaCode) {
        for (JsonObject area : areas) {
            if (text(area, "areaCode").equals(areaCode)) {
                return area;
            }
        }
        return null;
    }

    /** the area nearest to this position (plain degree distance), or null when there are none or no position */
    public JsonObject nearest(String lon, String lat) {
        double x;
        double y;
        try {
            x = Double.parseDouble(lon);
            y = Double.parseDouble(lat);
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject area : areas) {
            double dx = number(area, "lon") - x;
            double dy = number(area, "lat") - y;
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = area;
            }
        }
        return best;
    }

    /** the areas whose name, city or province contains the keyword, as SearchCityResponseEntity objects */
    public JsonArray search(String keyword) {
        JsonArray found = new JsonArray();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (JsonObject area : areas) {
            String name = text(area, "name");
            String city = text(area, "city");
            String province = text(area, "province");
            if (name.contains(key) || city.contains(key) || province.contains(key)) {
                JsonObject entity = new JsonObject();
                entity.addProperty("areaCode", text(area, "areaCode"));
                entity.addProperty("areaName", name);
                entity.addProperty("showName", join(name, city, province));
                entity.addProperty("areaCodeParent", text(area, "parentCode"));
                entity.addProperty("latitude", String.valueOf(number(area, "lat")));
                entity.addProperty("longitude", String.valueOf(number(area, "lon")));
                found.add(entity);
            }
        }
        return found;
    }

    /**
     * the areas one level below a code, as QjAreaInfoResponseEntity objects: the cities of a province code (from the
     * areas' provinceCode and parentCode), the areas of a city code; empty below that
     */
    public JsonArray children(String code) {
        JsonArray children = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject area : areas) {
            JsonObject child = new JsonObject();
            if (text(area, "provinceCode").equals(code) && !seen.contains(text(area, "parentCode"))) {
                seen.add(text(area, "parentCode"));
                child.addProperty("areaCode", text(area, "parentCode"));
                child.addProperty("areaName", text(area, "city"));
                child.addProperty("areaCodeParent", code);
                child.addProperty("isLastArea", false);
            } else if (text(area, "parentCode").equals(code)) {
                child.addProperty("areaCode", text(area, "areaCode"));
                child.addProperty("areaName", text(area, "name"));
                child.addProperty("areaCodeParent", code);
                child.addProperty("isLastArea", true);
            } else {
                continue;
            }
            children.add(child);
        }
        return children;
    }

    /** an AreaCodeResponse of the area */
    public JsonObject areaCodeResponse(JsonObject area) {
        JsonObject response = new JsonObject();
        response.addProperty("areaCode", text(area, "areaCode"));
        response.addProperty("parentAreaCode", text(area, "parentCode"));
        return response;
    }

    /**
     * the weather of an area, read as QjWeatherBean (home page) and as WeatherBean (start, widgets): realtime,
     * 72 hours, 45/15 days (Base64 + gzip, as the app's GzipStringDecoder reads "d45_weather"; plain in
     * "sixteenDay"), air quality, alerts, and the 15/45-day temperature and rain trends (Base64 text, as the app's
     * PayloadCodec reads them)
     */
    public JsonObject weather(JsonObject area) {
        JsonObject weather = new JsonObject();
        weather.add("realTime", realTime(area));
        weather.add("h24_weather", hours(area));
        JsonArray days = days(area);
        weather.addProperty("d45_weather", gzipBase64(days.toString()));
        JsonObject sixteenDay = new JsonObject();
        sixteenDay.add("days", days);
        weather.add("sixteenDay", sixteenDay);
        JsonObject air = realAqi(area);
        if (air != null) {
            weather.add("real_aqi", air);
        }
        JsonArray alerts = alerts(area);
        weather.add("alert", alerts);
        weather.add("alertInfo", alerts);
        JsonObject minutely = minutesRain(area);
        if (minutely != null) {
            weather.addProperty("minutes_rain", base64(minutely.toString()));
            weather.addProperty("minutesRain", base64(minutely.toString()));
        }
        JsonArray days15 = new JsonArray();
        for (int i = 0; i < days.size() && i < 15; i++) {
            days15.add(days.get(i));
        }
        weather.addProperty("d15_temp_trend", base64(tempTrend(days15).toString()));
        weather.addProperty("d15_rain_trend", base64(rainTrend(days15).toString()));
        weather.addProperty("d45_temp_trend", base64(tempTrend(days).toString()));
        weather.addProperty("d45_rain_trend", base64(rainTrend(days).toString()));
        return weather;
    }

    /** WaterEntity (minutely rain of the next 2 hours), or null when the area has no "minutely" values */
    JsonObject minutesRain(JsonObject area) {
        if (!area.has("minutely")) {
            return null;
        }
        JsonObject given = area.getAsJsonObject("minutely");
        JsonObject water = new JsonObject();
        copy(given, water, "description", "description");
        copy(given, water, "precipitation2h", "precipitation2h");
        JsonArray location = new JsonArray();
        location.add(number(area, "lat"));
        location.add(number(area, "lon"));
        water.add("location", location);
        water.addProperty("serverTime", System.currentTimeMillis());
        return water;
    }

    /**
     * the weather group of an area, read as QjWeatherCombinationBean (alert detail, air quality page): the days,
     * alerts, air quality, 72 hours and the daily AQI
     */
    public JsonObject weatherGroup(JsonObject area) {
        JsonObject group = new JsonObject();
        JsonArray days = days(area);
        JsonObject homeDays = new JsonObject();
        homeDays.add("dayInfos", days);
        group.add("d45_home_page", homeDays);
        group.add("alert", alerts(area));
        JsonObject air = realAqi(area);
        if (air != null) {
            group.add("real_aqi", air);
        }
        group.add("h24_weather", hours(area));
        JsonArray dayAqi = new JsonArray();
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            if (day.has("aqi")) {
                JsonObject aqi = new JsonObject();
                aqi.add("airAqi", day.getAsJsonObject("aqi").get("avg"));
                aqi.add("date", day.get("date"));
                dayAqi.add(aqi);
            }
        }
        group.add("day_aqi", dayAqi);
        return group;
    }

    /** D45RainTrend of the temperature: every day, the hottest (headTemp, heatDate), the coldest (coolTemp, coolDate) */
    JsonObject tempTrend(JsonArray days) {
        JsonObject trend = new JsonObject();
        JsonArray infos = new JsonArray();
        JsonObject hottest = null;
        JsonObject coldest = null;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            infos.add(dayInfo(day));
            JsonObject temp = day.getAsJsonObject("temp");
            if (hottest == null || number(temp, "max") > number(hottest.getAsJsonObject("temp"), "max")) {
                hottest = day;
            }
            if (coldest == null || number(temp, "min") < number(coldest.getAsJsonObject("temp"), "min")) {
                coldest = day;
            }
        }
        trend.add("dayInfos", infos);
        if (hottest != null) {
            trend.addProperty("headTemp", Math.round(number(hottest.getAsJsonObject("temp"), "max")));
            trend.add("heatDate", hottest.get("date"));
            trend.addProperty("coolTemp", Math.round(number(coldest.getAsJsonObject("temp"), "min")));
            trend.add("coolDate", coldest.get("date"));
        }
        return trend;
    }

    /** D45RainTrend of the rain: the days whose weather (day or night) is rain, snow or storm */
    JsonObject rainTrend(JsonArray days) {
        JsonObject trend = new JsonObject();
        JsonArray infos = new JsonArray();
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            JsonObject skycon = day.getAsJsonObject("skycon");
            if (isWet(text(skycon, "day")) || isWet(text(skycon, "night"))) {
                infos.add(dayInfo(day));
            }
        }
        trend.add("dayInfos", infos);
        return trend;
    }

    private static JsonObject dayInfo(JsonObject day) {
        JsonObject info = new JsonObject();
        info.add("date", day.get("date"));
        info.add("skycon", day.get("skycon"));
        info.add("temp", day.get("temp"));
        return info;
    }

    private static boolean isWet(String skycon) {
        return skycon.contains("RAIN") || skycon.contains("SNOW") || skycon.contains("STORM")
                || skycon.contains("SLEET");
    }

    /** QjRealTimeWeatherBean / RealTimeWeatherBean */
    JsonObject realTime(JsonObject area) {
        JsonObject now = object(area, "realtime");
        JsonObject real = new JsonObject();
        real.addProperty("areaCode", text(area, "areaCode"));
        real.addProperty("cityName", text(area, "name"));
        copy(now, real, "temp", "temp");
        copy(now, real, "apparentTemp", "apparentTemp");
        copy(now, real, "skycon", "skycon");
        copy(now, real, "humidity", "humidity");
        copy(now, real, "windDirection", "windDirection");
        copy(now, real, "windSpeed", "windSpeed");
        copy(now, real, "windLevel", "windTarget");
        copy(now, real, "pressure", "pressure");
        copy(now, real, "visibility", "visibility");
        copy(now, real, "sunrise", "sunrise");
        copy(now, real, "sunset", "sunset");
        JsonObject air = object(area, "air");
        if (air.has("aqi")) {
            double aqi = air.get("aqi").getAsDouble();
            real.addProperty("aqi", aqi);
            real.addProperty("aqiDesc", aqiLevel(aqi));
        }
        real.addProperty("releaseTime", format("yyyy-MM-dd HH:mm:ss", new Date()));
        return real;
    }

    /** QjRealAqiBean, or null when the area has no air values */
    JsonObject realAqi(JsonObject area) {
        JsonObject air = object(area, "air");
        if (!air.has("aqi")) {
            return null;
        }
        double aqi = air.get("aqi").getAsDouble();
        JsonObject bean = new JsonObject();
        bean.addProperty("airAqi", aqi);
        bean.addProperty("airAqiDesc", aqiLevel(aqi));
        copy(air, bean, "pm25", "airPm25");
        copy(air, bean, "pm10", "airPm10");
        copy(air, bean, "o3", "airO3");
        copy(air, bean, "no2", "airNo2");
        copy(air, bean, "so2", "airSo2");
        copy(air, bean, "co", "airCo");
        return bean;
    }

    /** QjHours72Bean.HoursEntity list: entry i is the current hour + i; "date" in milliseconds */
    JsonArray hours(JsonObject area) {
        JsonArray hours = new JsonArray();
        JsonArray given = area.has("hourly") ? area.getAsJsonArray("hourly") : new JsonArray();
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        for (JsonElement element : given) {
            JsonObject value = element.getAsJsonObject();
            JsonObject entity = new JsonObject();
            entity.addProperty("date", String.valueOf(hour.getTimeInMillis()));
            entity.addProperty("time", format("HH:mm", hour.getTime()));
            copy(value, entity, "temp", "temp");
            copy(value, entity, "skycon", "skycon");
            copy(value, entity, "humidity", "humidity");
            copy(value, entity, "pressure", "pressure");
            copy(value, entity, "windDirection", "windDirection");
            if (value.has("windSpeed")) {
                entity.addProperty("windSpeed", value.get("windSpeed").getAsString());
            }
            copy(value, entity, "aqi", "aqi");
            hours.add(entity);
            hour.add(Calendar.HOUR_OF_DAY, 1);
        }
        return hours;
    }

    /** the entries of hours(area) that fall on the calendar day of the given moment (milliseconds) */
    JsonArray hoursOfDay(JsonObject area, String dayMillis) {
        JsonArray hours = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Long.parseLong(dayMillis));
        Calendar hour = Calendar.getInstance();
        for (JsonElement element : hours(area)) {
            hour.setTimeInMillis(Long.parseLong(element.getAsJsonObject().get("date").getAsString()));
            if (hour.get(Calendar.YEAR) == day.get(Calendar.YEAR) && hour.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                hours.add(element);
            }
        }
        return hours;
    }

    /** D45WeatherX list: entry i is today + i; "date" and sunrise/sunset in milliseconds */
    JsonArray days(JsonObject area) {
        JsonArray days = new JsonArray();
        JsonArray given = area.has("daily") ? area.getAsJsonArray("daily") : new JsonArray();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (JsonElement element : given) {
            JsonObject value = element.getAsJsonObject();
            JsonObject entity = new JsonObject();
            entity.addProperty("date", day.getTimeInMillis());
            double max = number(value, "max");
            double min = number(value, "min");
            JsonObject temp = new JsonObject();
            temp.addProperty("max", max);
            temp.addProperty("min", min);
            temp.addProperty("avg", Math.round((max + min) / 2 * 10) / 10.0);
            entity.add("temp", temp);
            JsonObject skycon = new JsonObject();
            skycon.addProperty("day", text(value, "skyconDay"));
            skycon.addProperty("night", text(value, "skyconNight"));
            skycon.addProperty("all", text(value, "skyconDay"));
            entity.add("skycon", skycon);
            if (value.has("humidity")) {
                double humidity = number(value, "humidity");
                JsonObject h = new JsonObject();
                h.addProperty("avg", humidity);
                h.addProperty("max", humidity);
                h.addProperty("min", humidity);
                entity.add("humidity", h);
            }
            if (value.has("windDirection") || value.has("windLevel")) {
                JsonObject wind = new JsonObject();
                copy(value, wind, "windDirection", "direction");
                copy(value, wind, "windLevel", "level");
                entity.add("wind", wind);
            }
            if (value.has("aqi")) {
                double aqi = number(value, "aqi");
                JsonObject a = new JsonObject();
                a.addProperty("avg", aqi);
                a.addProperty("max", aqi);
                a.addProperty("min", aqi);
                a.addProperty("advice", aqiLevel(aqi));
                entity.add("aqi", a);
            }
            if (value.has("pressure")) {
                double pressure = number(value, "pressure");
                JsonObject p = new JsonObject();
                p.addProperty("avg", pressure);
                p.addProperty("max", pressure);
                p.addProperty("min", pressure);
                entity.add("pressure", p);
            }
            if (value.has("visibility")) {
                JsonObject v = new JsonObject();
                v.addProperty("day", number(value, "visibility"));
                v.addProperty("night", number(value, "visibility"));
                entity.add("visibility", v);
            }
            if (value.has("uv")) {
                int index = (int) number(value, "uv");
                JsonObject uv = new JsonObject();
                uv.addProperty("index", index);
                uv.addProperty("level", uvLevel(index));
                entity.add("ultraviolet", uv);
            }
            if (value.has("sunrise") && value.has("sunset")) {
                JsonObject astro = new JsonObject();
                astro.addProperty("rise", atTime(day, text(value, "sunrise")));
                astro.addProperty("sunset", atTime(day, text(value, "sunset")));
                entity.add("astro", astro);
            }
            days.add(entity);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** QjWarnWeatherPushEntity list */
    JsonArray alerts(JsonObject area) {
        JsonArray alerts = new JsonArray();
        if (!area.has("alerts")) {
            return alerts;
        }
        for (JsonElement element : area.getAsJsonArray("alerts")) {
            JsonObject value = element.getAsJsonObject();
            JsonObject alert = new JsonObject();
            alert.addProperty("areCode", text(area, "areaCode"));
            alert.addProperty("countyName", text(area, "name"));
            copy(value, alert, "id", "id");
            copy(value, alert, "type", "type");
            copy(value, alert, "level", "level");
            copy(value, alert, "title", "title");
            copy(value, alert, "description", "description");
            copy(value, alert, "source", "source");
            copy(value, alert, "published", "pub_date");
            alerts.add(alert);
        }
        return alerts;
    }

    /** the AQI level name of a value (the national AQI bands) */
    static String aqiLevel(double aqi) {
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        return "严重污染";
    }

    /** the ultraviolet level name of an index (the national UV index grades) */
    static String uvLevel(int index) {
        if (index <= 2) {
            return "最弱";
        } else if (index <= 4) {
            return "弱";
        } else if (index <= 6) {
            return "中等";
        } else if (index <= 9) {
            return "强";
        }
        return "很强";
    }

    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String gzipBase64(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static long atTime(Calendar day, String hhmm) {
        Calendar at = (Calendar) day.clone();
        String[] parts = hhmm.split(":");
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
        at.set(Calendar.MINUTE, Integer.parseInt(parts[1].trim()));
        return at.getTimeInMillis();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty() && text.indexOf(part) < 0) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    private static void copy(JsonObject from, JsonObject to, String fromName, String toName) {
        if (from.has(fromName) && !from.get(fromName).isJsonNull()) {
            to.add(toName, from.get(fromName));
        }
    }

    static JsonObject object(JsonObject parent, String name) {
        return parent.has(name) ? parent.getAsJsonObject(name) : new JsonObject();
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static double number(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsDouble() : 0;
    }
}
