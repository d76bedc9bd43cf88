/*
 * Static wrapper that opens one MMKV store by id on first use and keeps it in a static field for
 * every later read and write. String values are stored and fetched by key through that cached
 * instance. The key names are held in static fields.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    public static String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configKeyD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configKeyE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String userJsonKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV cache = null;

    public static MMKV getMmkv() {
        if (cache == null) {
            cache = MMKV.mmkvWithID(mmkvId, 0);
        }
        return cache;
    }

    public static String getString2(String key) {
        MMKV mmkv = getMmkv();
        // A key that was never written reads back as an empty string, not null.
        return mmkv.getString(key, "");
    }

    public static void putString2(String key, String str) {
        MMKV mmkv = getMmkv();
        mmkv.putString(key, str);
    }
}
