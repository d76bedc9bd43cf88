/*
 * Caches an hourly forecast bean per city in a multi-process MMKV store, next to the time it was
 * saved. saveBean writes the bean and then the time; isExpired checks that time through
 * CacheTimeUtils.isRecent; loadBean reads the bean back.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.taldalin.weather.main.bean.QjHours72Bean;

public class HourlyBeanCache {
    public static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV cache = null;

    public static QjHours72Bean loadBean(String cityId) {
        try {
            // Read failures are printed and give null.
            return getCache().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId, QjHours72Bean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static MMKV getCache() {
        // The store is opened on first use and reused after that.
        if (cache == null) {
            cache = MMKV.mmkvWithID(cacheName, MMKV.MULTI_PROCESS_MODE);
        }
        return cache;
    }

    public static boolean isExpired(String cityId) {
        boolean isExpired = true;
        try {
            // A city with no stored time reads 0, and an exception keeps the default, so both
            // count as expired.
            isExpired = !CacheTimeUtils.isRecent(getCache().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId + timeSuffix, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExpired;
    }

    public static void saveBean(String cityId, QjHours72Bean bean) {
        getCache().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId, bean);
        getCache().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId + timeSuffix, System.currentTimeMillis());
    }
}
