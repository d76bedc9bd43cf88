package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

/** Loads an area's weather in the background and, when asked, keeps it as that area's cached weather. */
public final class WeatherFetcher {

    private WeatherFetcher() {
    }

    public static void fetch(String areaCode, boolean cache) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        RetrofitHolder.getInstance().getRetrofit().create(WeatherApi3.class)
                .getWeather(areaCode, "", "", 0, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (cache && response != null && response.isSuccess() && response.getData() != null) {
                        WeatherManager.Companion.getInstance().cacheWeather(areaCode, new Gson().toJson(response.getData()));
                    }
                }, error -> {
                });
    }
}
