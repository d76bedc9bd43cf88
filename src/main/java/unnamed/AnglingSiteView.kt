/*
 * View contract receiving nullable angling site data alongside loading behavior.
 */
package unnamed

import com.module.fishing.bean.QjAnglingSiteBean

interface AnglingSiteView: LoadingView {

    /**
     * 放入数据
     */
    fun setAnglingSiteData(data: QjAnglingSiteBean?)
}
