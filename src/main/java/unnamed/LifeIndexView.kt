package unnamed

import com.module.livinindex.bean.LifeIndexRootBean

/**
 * 描述: 生活指数类
 */
interface LifeIndexView : LoadingView {
    fun getLifeIndexDataSuccess(indexData: LifeIndexRootBean?)
}
