/*
 * Single-method callback through which a location result bean is handed to its receiver.
 */
package unnamed

import com.zalrilor.locationservice.bean.OsLocationResultBean

/**
 * 功能作用：定位结果接收
 */
interface OnLocationResultListener {

    fun onLocationResult(resultBean: OsLocationResultBean)
}
