/*
 * Reads the Wi-Fi connection's IPv4 address from WifiManager and formats its int form as four
 * octets.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import kotlin.jvm.JvmStatic

class IpUtils {

    companion object {
        /**
         * wifi的IP地址
         */
        @JvmStatic
        fun getIpAddress2(context: Context): String {
            var ip = ""
            try {
                // The system service name comes from StringDecoder; any failure, such as a failed
                // cast or missing connection info, is caught and yields "".
                val wifiManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                val ipAddress = wifiInfo.ipAddress
                ip = intToIp(ipAddress)
            } catch (e: Exception) {
                ip = ""
            }
            return ip
        }

        @JvmStatic
        fun intToIp(ipInt: Int): String {
            val sb = StringBuilder()
            sb.append(ipInt and 0xFF).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(ipInt shr 8 and 0xFF).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(ipInt shr 16 and 0xFF).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(ipInt shr 24 and 0xFF)
            return sb.toString()
        }
    }
}
