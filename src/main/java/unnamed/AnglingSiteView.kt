package unnamed

import com.module.fishing.bean.QjAnglingSiteBean

interface AnglingSiteView: BaseView {

    /**
     * 放入数据
     */
    fun setAnglingSiteData(data: QjAnglingSiteBean)
}
