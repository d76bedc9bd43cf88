/*
 * Lets the user pick one or more of seven repeat options in a horizontal list and hands the picked
 * ones to onCommit. The options are built once from selectList before the adapter exists. A
 * TimeSelectAdapter shows them, and its callback flips an item's selected flag and redraws the
 * whole list. On confirm, the selected items are read back from the adapter's data.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.module.voicebroadcast.adapter.TimeSelectAdapter
import com.taldalin.tianqi.R

class RepeatSelectDialog(
    context: Context,
    selectList: List<Int>?,
    onCommit: (MutableList<SelectableOption>) -> Unit
) : BaseDialog(context, R.layout.qj_voice_dialog_select_repeat) {
    private val selectedRepeats = selectList
    private val dataItems: ArrayList<SelectableOption> = ArrayList()

    private lateinit var adapter: TimeSelectAdapter

    init {
        val recyclerView = getView(R.id.layoutRecyclerview) as RecyclerView
        addWeekItems()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The callback refers to adapter before it is assigned; this works because it only runs on
        // taps, after the assignment.
        adapter = TimeSelectAdapter(SelectionCallback { item ->
            item.setSelected(!item.isSelected())
            adapter.notifyDataSetChanged()
        })
        recyclerView.adapter = adapter
        adapter.setData(dataItems)

        getView(R.id.textConfirm).setOnClickListener { view ->
            Tracker.onClick(view)
            val selectedItems = adapter.dataList.filter { it.isSelected() }
            // With nothing picked a toast is shown and the dialog stays open, so onCommit never
            // receives an empty list.
            if (selectedItems.isEmpty()) {
                ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@setOnClickListener
            }
            onCommit(selectedItems.toMutableList())
            dismiss()
        }

        // Cancel closes without calling onCommit.
        getView(R.id.textCancel).setOnClickListener { view ->
            Tracker.onClick(view)
            dismiss()
        }
    }

    /**
     * Indices 0 to 6 are fixed; an index starts selected when selectList contains it, e.g. [1, 3]
     * preselects the second and fourth items.
     */
    fun addWeekItems() {
        dataItems.add(SelectableOption(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(0)))
        dataItems.add(SelectableOption(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(1)))
        dataItems.add(SelectableOption(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(2)))
        dataItems.add(SelectableOption(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(3)))
        dataItems.add(SelectableOption(4, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(4)))
        dataItems.add(SelectableOption(5, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(5)))
        dataItems.add(SelectableOption(6, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isDaySelected(6)))
    }

    fun isDaySelected(index: Int): Boolean {
        // A null selectList leaves every option unselected.
        return selectedRepeats?.contains(index) ?: false
    }
}
