/*
 * Builds the common parameter map, adds one entry whose value is AppInfo.getInfo(), and returns
 * the map as a JSON object string.
 */
package unnamed;

import android.util.ArrayMap;

import org.json.JSONObject;

public class AppParamsJson {

    public static String toJson() {
        ArrayMap<String, String> maps = ParamsBuilder.getInstance().buildParams(null, null);
        maps.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AppInfo.getInfo());

        return new JSONObject(maps).toString();
    }

}
