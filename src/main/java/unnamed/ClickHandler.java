/*
 * Each click goes to the listener together with the source id given at construction, the same
 * forwarding as ClickCallback. This lets one listener tell its views apart.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of data binding layouts: hands the click on to its binding with the id of the view's callback.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
