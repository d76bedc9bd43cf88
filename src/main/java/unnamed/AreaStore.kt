/*
 * Keeps a small set of string fields in one private MMKV store, which getStore opens on first use
 * and caches in storeField. Every read gets the store from getStore and falls back to an empty
 * string. Every write is a single putString. The get/set functions forward to the read/write ones
 * for Java callers. readFullAddress is the only derived value, built from the stored detail and
 * country.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV

class AreaStore {

    companion object {

        /**
         * The store id and these keys are computed once, when the companion object is initialised;
         * readExtra, readBackup and their writers compute their key on each call instead.
         */
        private val mmkvId: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())
        private val countryKey: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())
        private val areaKey: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())
        private val nameKey: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())
        private val detailKey: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())
        private val spareKey: String = Obfuscator.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun readCountry() = getStore().getString(countryKey, "")

        @JvmStatic
        fun readArea() = getStore().getString(areaKey, "")

        @JvmStatic
        fun readName() = getStore().getString(nameKey, "")

        /**
         * The country goes after the detail with one space, so detail "A" and country "B" give "A
         * B". TextUtils.isEmpty treats null and "" alike, so with no country the detail alone is
         * returned, and a null detail becomes "".
         */
        @JvmStatic
        fun readFullAddress() =
            if (!TextUtils.isEmpty(readCountry())) {
                readDetail() + " ${readCountry()}"
            } else {
                readDetail() ?: ""
            }

        @JvmStatic
        fun readDetail() = getStore().getString(detailKey, "")

        @JvmStatic
        fun readExtra()= getStore().getString(Obfuscator.decode(byteArrayOf(), byteArrayOf()), "")

        @JvmStatic
        fun readBackup() = getStore().getString(Obfuscator.decode(byteArrayOf(), byteArrayOf()), "")

        @JvmStatic
        fun writeCountry(areaInfo: String?) {
            getStore().putString(countryKey, areaInfo)
        }

        @JvmStatic
        fun writeArea(areaInfo: String?) {
            getStore().putString(areaKey, areaInfo)
        }

        @JvmStatic
        fun writeName(areaInfo: String?) {
            getStore().putString(nameKey, areaInfo)
        }

        @JvmStatic
        fun writeDetail(areaInfo: String?) {
            getStore().putString(detailKey, areaInfo)
        }

        @JvmStatic
        fun writeExtra(value: String?) {
            getStore().putString(Obfuscator.decode(byteArrayOf(), byteArrayOf()), value)
        }

        @JvmStatic
        fun writeBackup(value: String?) {
            getStore().putString(Obfuscator.decode(byteArrayOf(), byteArrayOf()), value)
        }

        // the same values under the get/set names the Java callers use
        @JvmStatic fun getCountry() = readCountry()
        @JvmStatic fun getArea() = readArea()
        @JvmStatic fun getName() = readName()
        @JvmStatic fun getDetail() = readDetail()
        @JvmStatic fun getExtra() = readExtra()
        @JvmStatic fun getBackup() = readBackup()
        @JvmStatic fun setCountry(value: String?) = writeCountry(value)
        @JvmStatic fun setArea(value: String?) = writeArea(value)
        @JvmStatic fun setName(value: String?) = writeName(value)
        @JvmStatic fun setDetail(value: String?) = writeDetail(value)
        @JvmStatic fun setExtra(value: String?) = writeExtra(value)
        @JvmStatic fun setBackup(value: String?) = writeBackup(value)

        /**
         * The first call creates the store with the fixed id and caches it; later calls return the
         * cached instance.
         */
        fun getStore(): MMKV {
            if (storeField == null) {
                storeField = MMKV.mmkvWithID(mmkvId, Context.MODE_PRIVATE)
            }
            return storeField!!
        }

        /**
         * This is public and writable: assigning another MMKV redirects every read and write
         * above, and setting it to null makes the next getStore call reopen the store by id.
         */
        var storeField: MMKV? = null
    }

}
