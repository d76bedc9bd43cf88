package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/** The refresh header of a SmartRefreshLayout, as LayerEventListener names it. */
public interface ContentLayer extends RefreshHeader {
}
