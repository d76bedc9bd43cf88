/*
 * Keeps a selection over the items of a BaseQuickAdapter list and redraws the rows whose state
 * changes. Selected data indexes live in one ordered set. clickTag and clearSelection change the
 * set, copy each change into items that implement Selectable and notify the affected rows, and
 * setNewData rebuilds the set from those flags. The read-only properties derive the first index,
 * the first item and all items from the set, and convert passes each row's selected state to the
 * subclass. An optional MultiTypeDelegate supplies view types and layouts.
 */
package com.comm.common_res.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.MultiTypeDelegate
import unnamed.Selectable

/**
 * A list adapter whose items can be selected: one at a time, or several when [multiple] is set.
 * [clickTag] selects an item (in multiple mode it toggles it); subclasses draw each item with its state.
 */
abstract class SelectAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null,
    val multiple: Boolean = false
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    /**
     * Passes layout id 0 and no items, so this form relies on setMultiTypeDelegate for layouts;
     * onCreateDefViewHolder uses the base layout only when no delegate is set.
     */
    constructor(multiple: Boolean) : this(0, null, multiple)

    /**
     * Holds data indexes, not adapter positions. Insertion order keeps the selection order, and a
     * set cannot hold an index twice.
     */
    private val selectedPositions = LinkedHashSet<Int>()

    /** The context of the attached list (the 2.x name the subclasses use). */
    val mContext: Context
        get() = context

    /** Position of the (first) selected item, or -1. */
    val selectIndex: Int
        get() = selectedPositions.firstOrNull() ?: -1

    /** The (first) selected item, or null. */
    val selectSingle: T?
        get() = data.getOrNull(selectIndex)

    /** All selected items in selection order. */
    val selectList: List<T>
        get() = selectedPositions.mapNotNull { data.getOrNull(it) }

    fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

    /** Selects the item at [position] (toggles it in multiple mode) and redraws the changed items. */
    fun clickTag(position: Int) {
        if (position < 0 || position >= data.size) return
        if (multiple) {
            // remove returns false only when the index is absent, so this one line toggles:
            // clicking 2 twice leaves the set empty.
            if (!selectedPositions.remove(position)) selectedPositions.add(position)
            mark(position)
            // Rows are offset by headers: with one header, data index 3 is adapter position 4.
            notifyItemChanged(position + headerLayoutCount)
            return
        }
        // The old set is copied before clearing so that the previously selected rows can be
        // unmarked and redrawn. Clicking the item that is already selected keeps it selected.
        val old = ArrayList(selectedPositions)
        selectedPositions.clear()
        selectedPositions.add(position)
        for (p in old) {
            mark(p)
            notifyItemChanged(p + headerLayoutCount)
        }
        mark(position)
        notifyItemChanged(position + headerLayoutCount)
    }

    fun clearSelection() {
        val old = ArrayList(selectedPositions)
        selectedPositions.clear()
        for (p in old) {
            mark(p)
            notifyItemChanged(p + headerLayoutCount)
        }
    }

    /**
     * Copies the set into Selectable items so that setNewData can rebuild the selection from them;
     * other items are left alone.
     */
    private fun mark(position: Int) {
        (data.getOrNull(position) as? Selectable)?.selected = selectedPositions.contains(position)
    }

    /** Replaces the items; the selection is taken from items that say they are selected. */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun setNewData(data: MutableList<T>?) {
        selectedPositions.clear()
        // Every flagged item is taken in ascending order, so selectIndex reports the lowest
        // flagged index.
        data?.forEachIndexed { i, item -> if ((item as? Selectable)?.selected == true) selectedPositions.add(i) }
        setList(data)
    }

    private var multiTypeDelegate: MultiTypeDelegate<T>? = null

    /** several item layouts (the 2.x way): the delegate gives each item's type and each type's layout */
    fun setMultiTypeDelegate(delegate: MultiTypeDelegate<T>) {
        multiTypeDelegate = delegate
    }

    fun getMultiTypeDelegate(): MultiTypeDelegate<T>? = multiTypeDelegate

    override fun getDefItemViewType(position: Int): Int =
        multiTypeDelegate?.getItemType(data[position]) ?: super.getDefItemViewType(position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val delegate = multiTypeDelegate ?: return super.onCreateDefViewHolder(parent, viewType)
        return createBaseViewHolder(parent, delegate.getLayoutId(viewType))
    }

    override fun convert(holder: VH, item: T) {
        // layoutPosition counts headers, so they are subtracted to get the data index.
        convert(holder, item, selectedPositions.contains(holder.layoutPosition - headerLayoutCount))
    }

    abstract fun convert(helper: VH, item: T, isSelect: Boolean)
}
