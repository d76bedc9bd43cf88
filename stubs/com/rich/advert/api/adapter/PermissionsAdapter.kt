/** Stand-in for the rich ad SDK's permission list of its download dialog (the SDK is not served): one text row per permission. */
package com.rich.advert.api.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rich.adcore.bean.Permission

class PermissionsAdapter : RecyclerView.Adapter<PermissionsAdapter.Holder>() {
    private val permissions = ArrayList<Permission>()

    fun setNewData(data: List<Permission>?) {
        permissions.clear()
        if (data != null) permissions.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val permission = permissions[position]
        (holder.itemView as TextView).text = listOfNotNull(permission.name, permission.desc).joinToString("  ")
    }

    override fun getItemCount(): Int = permissions.size

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
