/*
 * Static string and boolean accessors over one MMKV store opened in multi-process mode. Every key
 * gets a decoded prefix, and missing values read as "" or false.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * mmkv用于 获取sp
 */
public class PreferenceStore3 {

    public static final String KEY_STORE_ID =
            StringDecoder.decode(new byte[]{},new byte[]{});
    public static MMKV store = null;
    
    public static String getString4(String key){
        return getStore().getString(StringDecoder.decode(new byte[]{},new byte[]{})+key,"");
    }
    public static boolean getBoolean2(String key){
        return getStore().getBoolean(StringDecoder.decode(new byte[]{},new byte[]{})+key,false);
    }
    public static void putString5(String key,String value){
        getStore().putString(StringDecoder.decode(new byte[]{},new byte[]{})+key,value);
    }
    public static void putBoolean2(String key,boolean value){
        getStore().putBoolean(StringDecoder.decode(new byte[]{},new byte[]{})+key,value);
    }
    /**
     * The first call opens the store under KEY_STORE_ID, and later calls reuse that instance.
     */
    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(KEY_STORE_ID, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }
}
