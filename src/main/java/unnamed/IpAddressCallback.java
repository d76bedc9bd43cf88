/*
 * A task processor whose task is a JsonParser. When a response arrives, it reads the "data" object
 * from the JSON body, takes a string from it and stores that string in shared preferences under
 * "ip_address". Network and HTTP errors are only logged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存返回的IP地址
 */
public final class IpAddressCallback extends AdTaskProcessor {

    /**
     * The preferences are fetched from Utils.getSp() when the instance is constructed.
     */
    public SharedPreferences prefs = Utils.getSp();

    @Override
    public final void process() {
        super.process();
    }

    @Override
    public final TaskRequest createTask() {
        return new JsonParser();
    }

    @Override
    public final void parseIpResponse(HttpResponseReader response) throws Exception {
        // Malformed JSON is caught and printed here; any other exception from reading the body
        // reaches the caller.
        try {
            String info = response.getBody();

            JSONObject jsonObject = new JSONObject(info);
            jsonObject = jsonObject.optJSONObject("data");

            // Without a "data" object, the previously stored value is left as it is.
            if (jsonObject != null) {
                String ip = jsonObject.optString("");
                // apply() queues the write and returns without waiting for it to reach disk.
                prefs.edit().putString("ip_address", ip).apply();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onNetworkError() {
        LogUtils.e("----- onNetworkError -----");
    }

    @Override
    public final void onErrorReceived(String url, int code) {
        LogUtils.e("----- onErrorReceived -----");
        // The code and the URL go out as separate log lines; concatenating with "" prints a null
        // URL as "null".
        LogUtils.e(code + "");
        LogUtils.e(url + "");
    }
}
