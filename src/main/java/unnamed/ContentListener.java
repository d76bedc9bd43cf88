package unnamed;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/** Refresh state changes of a SmartRefreshLayout, as LayerEventListener names them. */
public interface ContentListener extends OnStateChangedListener {
}
