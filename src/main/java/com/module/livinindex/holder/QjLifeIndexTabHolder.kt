/*
 * Shows one life-index tab as a titled two-column grid, with ad entries mixed into its items. The
 * generic bindData casts its bean and forwards to the typed overload. That overload copies
 * rootBean's livingList into recommendDataList, inserts ad entries and hands the list to the
 * adapter. The constructor requires a non-null lifecycle and throws otherwise.
 */
package com.module.livinindex.holder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.adapter.QjLifeIndextRootAdapter
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.databinding.QjViewLifeTabHolderLayoutBinding
import com.taldalin.tianqi.R
import unnamed.DisplayUtils
import unnamed.StringDecoder

/**
 * Tab 下的详情数据
 */
class QjLifeIndexTabHolder(itemView: View, lifecycle: Lifecycle?) :
    CommItemHolder<Any>(itemView) {
    var binding: QjViewLifeTabHolderLayoutBinding = QjViewLifeTabHolderLayoutBinding.bind(itemView)
    var medicalItemAdapter: QjLifeIndextRootAdapter
    var recommendDataList = mutableListOf<CommItemBean>()
    private var mLivingType : String? = null
    init {
        binding.itemRlv.layoutManager = GridLayoutManager(mContext, 2)
        addDecoration()
        // The adapter is given the lifecycle with !!, so a null lifecycle fails here at
        // construction.
        medicalItemAdapter = QjLifeIndextRootAdapter(mContext, lifecycle!!)
        binding.itemRlv.adapter = medicalItemAdapter
    }

    private fun addDecoration() {
        val gridSpace = mContext.resources.getColor(R.color.public_color_transparent)
        // 10dp is converted to pixels and passed to the decoration with a transparent color.
        val dpToPx = DisplayUtils.dpToPx(mContext, 10f)
        binding.itemRlv.addItemDecoration(
            LifeIndexItemDecoration(
                dpToPx,
                gridSpace,
                mContext
            )
        )
    }

    /**
     * The second size check sees the list after the first insert. From [a,b,c,d] the result is
     * [a,AD1,b,c,AD2,d]. From [a,b,c] it is [a,AD1,b,c] with no second ad. A single item gets no
     * ads.
     */
    private fun assembleAdList(
        recommendList: MutableList<CommItemBean>,
    ) {
        if (recommendList.size > 1)
            recommendList.add(
                1,
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)
            )
        if (recommendList.size > 4)
            recommendList.add(
                4,
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND)
            )
    }

    override fun bindData(bean: Any?, payloads: MutableList<Any>) {
        // A non-null bean of another type throws ClassCastException. A null bean passes through as
        // null.
        bindData(bean as QjLifeTabViewHolderBean?, payloads)
    }

    /**
     * Reads the title view, so it returns the last bound livingType, or the layout's initial text
     * before any bind.
     */
    fun currentTabName(): String {
        return binding.tvMdlTitle.text.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun bindData(bean: QjLifeTabViewHolderBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        // A null bean or rootBean leaves the previous title and items on screen.
        if (bean?.rootBean == null) return
        mLivingType = bean.rootBean.livingType
        binding.tvMdlTitle.text = bean.rootBean.livingType
        // Clearing first stops a rebind from piling up old items and duplicate ad entries.
        recommendDataList.clear()
        recommendDataList.addAll(bean.rootBean.livingList)
        assembleAdList(recommendDataList)
        medicalItemAdapter.replaceData(recommendDataList)
    }
}
