/*
 * Shows a single-picture feed item: after the base holder binds the item, Glide loads one image
 * into image_cc.
 */
package com.rich.advert.baiqingteng.cpu.adapter.holder

import android.view.View
import android.widget.ImageView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.taldalin.tianqi.R

class RcOnePicViewHolder(view: View): RcAbstractViewHolder(view) {
    private val imageView =
        view.findViewById<View>(R.id.image_cc) as ImageView

    override fun initWidgetWithData(nrAd: IBasicCPUData, position:Int) {
        super.initWidgetWithData(nrAd, position)
        try {
            // A null or empty imageList skips loading, and any exception is swallowed.
            if (imageList!=null&&imageList!!.size > 0) {
                // Items of type "ad" take the first entry of imageList; all other types take the
                // first of smallImageList.
                if (nrAd.type=="ad"){
                    Glide.with(mCtx).load(imageList!![0]).into(imageView)
                }else{
                    Glide.with(mCtx).load(smallImageList!![0]).into(imageView)
                }
            }

        } catch (e: Exception) {
        }
    }
}
