/*
 * Opens one MMKV store lazily in multi-process mode and shares one cache object, reached through
 * nested companion objects. Int reads return 0 for a missing key, and writes go straight to MMKV.
 */
package unnamed

import com.tencent.mmkv.MMKV

class MmkvCache {
    private var mmkv: MMKV? = null

    companion object MmkvCacheFactory {

        class MmkvCacheSingletonAccess {

            companion object MmkvCacheSingleton {
                /**
                 * Created once when this companion loads; every getInstance call returns this same
                 * object.
                 */
                private var instance = MmkvCache()
                fun getInstance(): MmkvCache {
                    return instance
                }
            }
        }

        @JvmStatic
        fun getInstance(): MmkvCache {
            return MmkvCacheSingletonAccess.getInstance()
        }
    }


    fun getInt(
        key: String
    ): Int {
        // The non-null assertion throws if MMKV returned no store; the other accessors do the
        // same.
        return getMmkv()!!.getInt(key, 0)
    }

    fun getMmkv(): MMKV? {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE)
        }
        return mmkv
    }

    fun getString(
        key: String
    ): String? {
        return getMmkv()!!.getString(key, "")
    }

    fun putInt(
        key: String,
        value: Int
    ) {
        getMmkv()!!.putInt(key, value)
    }

    fun putString(
        key: String,
        value: String
    ) {
        getMmkv()!!.putString(key, value)
    }

}
