/*
 * Wraps one MMKV store, opened in multi-process mode on first use and cached in a static field.
 * String reads and writes add a fixed decoded prefix to every key, so getString3 and putString3
 * use the same stored names.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore2 {

    /**
     * 存储的mmkv的id
     */
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * mmkv对象，首次使用时创建
     */
    public static MMKV instance = null;

    /**
     * 获取mmkv对象
     */
    public static MMKV getMmkv() {
        if (instance == null) {
            // The store is opened once on first use; later calls reuse the cached instance.
            instance = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    /**
     * @param key 缓存key
     */
    public static String getString3(String key) {
        // A missing key returns an empty string rather than null.
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    /**
     * @param key   保存key
     * @param value 保存value
     */
    public static void putString3(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

}
