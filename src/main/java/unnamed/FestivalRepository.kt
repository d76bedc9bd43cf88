/*
 * Pure date arithmetic with no storage or network. solarTerm checks the two terms of the date's
 * month against the formula, festivalOf adds the fixed festival found by a month-day key, and
 * loadFestival and requestFestival hand that result to the callback at once, on the caller's
 * thread.
 */
package unnamed

import android.content.Context
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.util.Calendar
import java.util.Date

/**
 * Festivals of a day for the calendar labels: the 24 solar terms (computed with the usual 21st-century
 * formula) and the fixed-date public festivals. Lunar (traditional) festivals are not computed here.
 */
class FestivalRepository {
    companion object {
        /**
         * The names run in pairs by month from January, so month * 2 and month * 2 + 1 index a
         * month's two terms, here and in TERM_C.
         */
        private val TERM_NAMES = arrayOf(
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
        )

        // Term day = floor(Y * 0.2422 + C) - floor((Y - 1) / 4) for Y = year % 100 (Jan/Feb terms use Y - 1 for leap days)
        private val TERM_C = doubleArrayOf(
            5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94
        )

        private val FIXED = mapOf(
            "0101" to "元旦", "0214" to "情人节", "0308" to "妇女节", "0312" to "植树节", "0401" to "愚人节",
            "0501" to "劳动节", "0504" to "青年节", "0601" to "儿童节", "0701" to "建党节", "0801" to "建军节",
            "0910" to "教师节", "1001" to "国庆节", "1224" to "平安夜", "1225" to "圣诞节"
        )

        /** The solar term falling on the day, or "". */
        @JvmStatic
        fun solarTerm(date: Date): String {
            val c = Calendar.getInstance().apply { time = date }
            val year = c.get(Calendar.YEAR)
            // The formula constants apply to the years 2001 to 2099 only, so any other year never
            // gets a term.
            if (year < 2001 || year > 2099) return ""
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val y = year % 100
            for (k in 0..1) {
                val index = month * 2 + k
                // For January 2024 (y = 24), index 0 gives floor(5.8128 + 5.4055) - floor(23 / 4)
                // = 11 - 5 = 6, and index 1 gives 25 - 5 = 20, so the 6th and the 20th get the
                // month's terms.
                val leapBase = if (index < 4) y - 1 else y
                val termDay = Math.floor(y * 0.2422 + TERM_C[index]).toInt() - Math.floor(leapBase / 4.0).toInt()
                if (termDay == day) return TERM_NAMES[index]
            }
            return ""
        }

        @JvmStatic
        fun festivalOf(date: Date): QjFestivalBean {
            val c = Calendar.getInstance().apply { time = date }
            // Calendar months are zero-based, hence the + 1, so October 1 becomes the key 1001.
            val key = String.format("%02d%02d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
            return QjFestivalBean(solarTerm(date), "", FIXED[key] ?: "")
        }

        @JvmStatic
        fun loadFestival(context: Context?, date: Date, callback: SuccessCallback<QjFestivalBean?>?) {
            // context is unused, and a null callback makes this a no-op.
            callback?.onSuccess(festivalOf(date))
        }

        @JvmStatic
        fun requestFestival(context: Context?, date: Date, callback: SuccessCallback<QjFestivalBean?>?) {
            loadFestival(context, date, callback)
        }
    }
}
