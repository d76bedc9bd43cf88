package unnamed

import com.module.livinindex.bean.LifeIndexDetailBean

/**
 *  生活指数详情
 */
interface LifeIndexDetailView : LoadingView {
    /**
     * 生活指数详情数据请求成功
     */
    fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean)


    /**
     * 生活指数详情数据请求失败
     */
    fun getLifeIndexDetailError()

}
