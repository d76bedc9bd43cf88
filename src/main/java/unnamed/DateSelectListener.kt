/*
 * Single-method callback receiving the selected day and month models, either possibly null.
 */
package unnamed

interface DateSelectListener {
    //点击日期 回调
    fun onDateSelected(dayModel: SpeechDayInfo?, monthModel: MonthModel?)
}
