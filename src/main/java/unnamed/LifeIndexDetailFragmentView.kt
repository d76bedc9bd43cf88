package unnamed

/***
 * 生活指数详情页面view接口
 */
interface LifeIndexDetailFragmentView : LoadingView {
}
