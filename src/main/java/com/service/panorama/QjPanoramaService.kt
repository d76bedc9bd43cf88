package com.service.panorama

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.DialogListener2
import unnamed.PanoramaFeedback

interface QjPanoramaService : IProvider {

    /**
     * 初始化全景服务
     */
    fun initPanorama(applictionContext: Context)



    /**
     * 预先初始化全景View
     */
    fun preloadPanorama(context: Context)

    /**
     * 创建全景视图
     * @param context 上下文
     */
    fun createPanoramaView(hashCode: String, context: Context): RecyclerView


    /**
     * 创建全景Fragment
     */
    fun createPanoramaFragment(hashCode: String): Fragment?



    /**
     * 打开全景页面
     * @param context 上下文
     * @param baiduPoiPojo 景区信息
     * @param source 来源
     */
    fun openPanoramaPage(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String, from: Int)

    /**
     * 显示全景反馈弹窗
     * @param context Activity上下文
     * @param feedback 反馈参数
     * @param dialogListener 弹窗监听器
     */
    fun showPanoramaFeedback(
        context: ComponentActivity, feedback: PanoramaFeedback,
        dialogListener: DialogListener2
    )

}
