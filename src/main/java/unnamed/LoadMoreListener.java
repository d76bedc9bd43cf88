package unnamed;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more callback of the news lists' SmartRefreshLayout: onLoadMore(RefreshLayout).
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
