package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Desc : 刷新操作回调接口
 */
public interface RefreshListener extends OnRefreshListener {
    /**
     * 刷新时回调
     *
     * @param layout RefreshLayout
     */
    void onRefresh(@NonNull RefreshLayout layout);
}
