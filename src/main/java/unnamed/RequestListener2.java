package unnamed;

import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

/**
 * 结果监听器
 */
public interface RequestListener2 {

    /**
     * 回调结果
     *
     * @param result 结果
     */
    void onResult(boolean result);

    /** A news list's first page arrived: whether it holds news. */
    default void onRequestResult(List<QjInfoItemBean> list) {
        onResult(list != null && !list.isEmpty());
    }

    default void onNewsListLoaded(List<QjInfoItemBean> list) {
        onRequestResult(list);
    }

    default void onNewsRequestSuccess(boolean result) {
        onResult(result);
    }
}
