/*
 * RecyclerView adapter base: subclasses supply a layout id and a holder for each view type, the
 * adapter binds a position by passing its item to the holder's setData, and each new holder gets a
 * click callback that forwards the clicked item to the listener from setOnItemClickListener.
 */
package com.jess.arms.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(infos: List<T>?): RecyclerView.Adapter<BaseHolder<T>>() {

    var infos: List<T>? = null
    
    var mOnItemClickListener: BaseAdapter.OnItemClickListener<*>? = null
    
    /**
     * Holds only the holder created last; each onCreateViewHolder call overwrites it.
     */
    private var mHolder: BaseHolder<T>? = null

    @JvmField
    var mInfos: List<@JvmSuppressWildcards T>? = infos

 
     /**
      * Runs after mInfos has taken the constructor argument, so both fields start out referring to
      * the same list; the methods here read only infos.
      */
     init {
        this.infos = mInfos
    }

    fun getItem(position: Int): T? {
        return infos?.get(position)
    }

    override fun getItemCount(): Int {
        // infos must be non-null whenever RecyclerView asks for the count, or the !! throws.
        return infos!!.size
    }

    fun setOnItemClickListener(onItemClickListener: BaseAdapter.OnItemClickListener<*>?) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        holder.setData(infos!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        mHolder = getHolder(view, viewType)
        // The listener field is read at click time, so a listener set after holders exist still
        // gets clicks; the viewType passed on is the one this holder was created for, and nothing
        // is forwarded while the list is empty.
        mHolder!!.setOnItemClickListener( object: BaseHolder.a {
            override fun a(view: View?, position: Int) {
                if (mOnItemClickListener != null && infos!!.size > 0){
                    mOnItemClickListener!!.onItemClick(view!!, viewType, infos!![position], position)
                }
            }
        })

        return mHolder!!
    }

    /**
     * Create the holder for the item view
     *
     * @param v view
     * @param viewType viewType
     * @return BaseHolder
     */
    abstract fun getHolder(v: View?, viewType: Int): BaseHolder<T>

    /**
     * Get the resource ID
     *
     * @param viewType viewType
     * @return layout id
     */
    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, viewType: Int, data: Any?, position: Int)
    }

    companion object

}
