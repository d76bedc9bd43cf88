/*
 * View contract for a weather detail screen. It adds to LoadingView a way to get the host Activity
 * and setters for minutely shower images, water data and graphic data.
 */
package unnamed

import android.app.Activity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity

interface WeatherDetailView : LoadingView {
    fun getActivity(): Activity?
    fun setMinutelyShowerImagesData(
        entity: MinutelyShowerImages?
    )
    /**
     * showClickMarker is passed along with the water data for the view to act on.
     */
    fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean)

    fun setGraphicData(data: TsGraphicBean?)
}
