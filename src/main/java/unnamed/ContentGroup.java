package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/** The refresh footer of a SmartRefreshLayout, as LayerEventListener names it. */
public interface ContentGroup extends RefreshFooter {
}
