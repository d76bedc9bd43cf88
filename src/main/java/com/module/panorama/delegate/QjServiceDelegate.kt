/*
 * Implements QjPanoramaService and is registered with ARouter under a service path so that other
 * modules can look it up. Its main work is in createPanoramaView, which caches one RecyclerView
 * per key and fills it with recommended scenic spots through fetchPoi and PoiListCallback.
 * Feedback and preloading open a dialog or an activity, while several other methods do nothing.
 */
package com.module.panorama.delegate

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.utils.gridLayout
import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.module.panorama.ui.QjScenicRecommendActivity
import com.service.panorama.QjPanoramaService
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.DialogListener2
import unnamed.FeedbackDialog
import unnamed.FeedbackInfo
import unnamed.Logger3
import unnamed.StringDecoder
import unnamed.fetchPoi

@Route(path = "/panorama/service")
class QjServiceDelegate : QjPanoramaService {

    /**
     * Keyed by the hashCode argument; this class never removes entries.
     */
    @JvmField
    var recyclerViews = HashMap<String, RecyclerView>()

    override fun init(context: Context?) {
        Logger3.e("")
    }

    override fun createPanoramaFragment(hashCode: String): Fragment? {
        return null
    }

    override fun createPanoramaView(hashCode: String, context: Context): RecyclerView {
        var recycler = recyclerViews[hashCode]
        // Only the first call for a key builds, configures and loads the list; later calls return
        // the cached view even if the context differs.
        if (recycler == null) {
            recycler = RecyclerView(context)
            recyclerViews[hashCode] = recycler
            recycler.gridLayout(2, 1)
            val scenicRecommendAdapter = QjScenicRecommendAdapter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            recycler.adapter = scenicRecommendAdapter
            fetchPoi(PoiListCallback(scenicRecommendAdapter), 1, 1, Int.MAX_VALUE)
        }
        return recycler
    }

    override fun openPanoramaPage(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String, from: Int) {

    }

    override fun showPanoramaFeedback(activity: ComponentActivity, info: FeedbackInfo, listener: DialogListener2) {
        FeedbackDialog(activity, info, listener).show()
    }

    override fun initPanorama(applictionContext: Context) {
    }

    override fun preloadPanorama(context: Context) {
        // Starts QjScenicRecommendActivity from the given context without extra intent flags.
        val intent = Intent(context!!, QjScenicRecommendActivity::class.java)
        context.startActivity(intent)
    }
}
