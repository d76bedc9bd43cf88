/*
 * Records the map camera's zoom into QjWeatherGraphicActivity.lastZoom whenever a camera move
 * finishes; changes still in progress are ignored.
 */
package com.module.meteorogram.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener : AMap.OnCameraChangeListener {


    //属于AMap的接口，用于监听地图相机的变化。相机位置的变化有可能是由于用户手势操作触发了地图的移动、缩放等。
    override fun onCameraChange(cameraPosition: CameraPosition) {


    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        QjWeatherGraphicActivity.lastZoom = cameraPosition.zoom
    }


}
