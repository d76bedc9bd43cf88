/*
 * Shows news items in a RecyclerView. The item at position 0 uses the big-image binding and every
 * later item uses the text binding. getItemViewType picks view type 0 or 1 from the position, and
 * onCreateViewHolder turns that type into the matching holder. onBindViewHolder casts the holder
 * back using the same position test, so these three methods must stay in step. setData replaces
 * the shared dataList and addData appends to it, and each then refreshes the whole list.
 */
package com.module.voicebroadcast.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBinding
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBinding
import unnamed.ClickListener

class NewsListAdapter(private val onItemClickListener: ClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and totalSize. It is public, so direct edits are not shown
     * until a notify call is made.
     */
    val dataList = ArrayList<QjInfoItemBean>()

    override fun getItemCount() = dataList.size

    val totalSize: Int
        get() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        // The cast relies on getItemViewType having returned 0 for this same position, so position
        // 0 always arrives as an ImageTextViewHolder.
        if (position == 0) {
            val imageTextViewHolder = holder as ImageTextViewHolder
            imageTextViewHolder.bind(bean, onItemClickListener)
        } else {
            val textViewHolder = holder as TextViewHolder
            textViewHolder.bind(bean, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) ImageTextViewHolder.create(parent) else TextViewHolder.create(parent)
    }

    // The first item uses the big image layout, all others the text layout
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    fun setData(list: List<QjInfoItemBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appended items use the text layout unless the list was empty, in which case the first
     * appended item becomes the big-image row.
     */
    fun addData(list: List<QjInfoItemBean>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    class ImageTextViewHolder(private val binding: QjVoiceNewsBigImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(infoBean: QjInfoItemBean, onItemClickListener: ClickListener) {
            // executePendingBindings applies the new bean and listener immediately rather than on
            // the next frame, so a recycled row does not briefly show its previous item.
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }

        companion object {

            fun create(parent: ViewGroup): ImageTextViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself, while
                // parent still supplies the layout params.
                val binding = QjVoiceNewsBigImageBinding.inflate(layoutInflater, parent, false)
                return ImageTextViewHolder(binding)
            }
        }
    }

    class TextViewHolder(private val binding: QjVoiceNewsTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(infoBean: QjInfoItemBean, onItemClickListener: ClickListener) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }

        companion object {

            fun create(parent: ViewGroup): TextViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = QjVoiceNewsTextBinding.inflate(layoutInflater, parent, false)
                return TextViewHolder(binding)
            }
        }
    }

}
