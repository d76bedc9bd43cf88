package unnamed;

import androidx.annotation.NonNull;

/**
 * Desc : 刷新操作回调接口
 */
public interface RefreshListener {
    /**
     * 刷新时回调
     *
     * @param layout RefreshLayout
     */
    void onRefresh(@NonNull RefreshLayout layout);
}
