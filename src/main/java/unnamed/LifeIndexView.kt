package unnamed

import com.module.livinindex.bean.LifeIndexRootBean

/**
 * 描述: 生活指数类
 */
interface LifeIndexView : BaseView {
    fun getLifeIndexDataSuccess(indexData: LifeIndexRootBean?)
}
