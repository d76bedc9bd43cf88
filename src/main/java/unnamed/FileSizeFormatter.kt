/*
 * Turns a byte count into a number string with no unit, scaled to bytes, KB, MB or GB by repeated
 * integer division by 1024.
 */
package unnamed

class FileSizeFormatter {

    companion object {
        @JvmStatic
        fun formatSize(size: Long): String {
            val DATA_KB: Long = 1024
            // 少于1024字节，直接返回字节数
            if (size < DATA_KB) return "$size"
            else {
                // 少于1024KB，返回KB数
                val kb = size / DATA_KB
                // Division truncates: 5000 bytes gives kb 4 and returns "4".
                if (kb < DATA_KB) return "$kb"
                else {
                    val mb = kb / DATA_KB
                    if (mb < DATA_KB) {
                        // 以MB计
                        val temp = mb * 100
                        // temp is mb*100, so temp%100 is 0: 5,000,000 bytes gives "4.0".
                        return "" + (temp / 100) + "." +
                                (temp % 100) + ""
                    } else {
                        // 以GB计，乘以100后再除以1024，得到小数点后2位
                        val temp = mb * 100 / DATA_KB
                        // mb 1536 gives temp 150 and "1.50"; mb 1100 gives 107 and "1.7".
                        return "" + (temp / 100) + "." + (temp % 100) + ""
                    }
                }
            }
        }
    }
}
