/*
 * Backs a RecyclerView of selectable options, where each row binds one SelectableOption and the
 * shared SelectionCallback through data binding. Callers fill the list with setData or addData,
 * and onBindViewHolder then passes each item and the current count to ViewHolder.bind. From the
 * screen width, each holder works out horizontal margins so that the first and last rows get a
 * double-width outer gap.
 */
package com.module.voicebroadcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBinding

import unnamed.AppContextHolder3
import unnamed.DisplayUtils
import unnamed.SelectableOption
import unnamed.SelectionCallback

class TimeSelectAdapter(private val onTaskClickListener: SelectionCallback) :
    RecyclerView.Adapter<TimeSelectAdapter.ViewHolder>() {
    /**
     * The adapter's only backing store: both getItemCount and getTotalSize read its size.
     */
    val dataList = ArrayList<SelectableOption>()

    /**
     * Appends and then redraws the whole list; it does not replace the existing items.
     */
    fun addData(list: List<SelectableOption>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<SelectableOption>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    fun getTotalSize() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The current item count is passed so the holder can tell whether this row is the last
        // one.
        holder.bind(dataList[position], itemCount, onTaskClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent)
    }

    class ViewHolder(private val binding: QjVoiceLayoutItemRepeatBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        // Screen width minus 280dp, split into ten equal gaps
        private val margin =
            (DisplayUtils.getScreenWidth(AppContextHolder3.getInstance().context!!) - DisplayUtils.dpToPx(
                AppContextHolder3.getInstance().context!!,
                280f
            )) / 10

        /**
         * With a 1080px screen and 280dp at 840px, the margin is 24: the first row gets left 48
         * and right 24, a middle row gets right 24 and the last row gets right 48. With a single
         * row, only the position-0 branch runs.
         */
        private fun initLayoutParams(binding: QjVoiceLayoutItemRepeatBinding, itemCount: Int) {
            // The cast throws ClassCastException unless textDate's params are
            // RecyclerView.LayoutParams, so textDate has to be the row's root view.
            val layoutParams =
                binding.textDate.layoutParams as RecyclerView.LayoutParams
            if (layoutPosition == 0) {
                layoutParams.leftMargin = margin * 2
                layoutParams.rightMargin = margin
            } else if (layoutPosition == itemCount - 1) {
                layoutParams.rightMargin = margin * 2
            } else {
                layoutParams.rightMargin = margin
            }
        }

        fun bind(
            timeEntity: SelectableOption,
            itemCount: Int,
            onTaskClickListener: SelectionCallback,
        ) {
            binding.timeEntity = timeEntity
            initLayoutParams(binding, itemCount)
            binding.onClickListener = onTaskClickListener
            // Applies the new option and listener right away, so a reused row never shows stale
            // data for a frame.
            binding.executePendingBindings()
        }

        companion object {
            fun createViewHolder(parent: ViewGroup): ViewHolder {
                val binding = QjVoiceLayoutItemRepeatBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
