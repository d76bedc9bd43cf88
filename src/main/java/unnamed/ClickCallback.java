/*
 * Keeps a handler and a source id fixed at construction and forwards every click to the handler
 * with that id, so one handler can serve many views.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of data binding layouts: hands the click on to its binding with the id of the view's callback.
 */
public final class ClickCallback implements View.OnClickListener {
    private final ClickHandler mHandler;
    private final int mSourceId;

    public ClickCallback(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
