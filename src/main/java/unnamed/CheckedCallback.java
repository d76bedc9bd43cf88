package unnamed;

/**
 * Switch callback of data binding layouts: a switch that reports its state (CompoundCallback) or only its being
 * checked (CompletionCallback) hands it on to its binding with the id of the view's callback.
 */
public final class CheckedCallback implements CompoundCallback, CompletionCallback {
    private final CheckedHandler mHandler;
    private final Listener mListener;
    private final int mSourceId;

    public CheckedCallback(CheckedHandler handler, int sourceId) {
        mHandler = handler;
        mListener = null;
        mSourceId = sourceId;
    }

    public CheckedCallback(Listener listener, int sourceId) {
        mHandler = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChecked(boolean isChecked) {
        if (mListener != null) {
            mListener._internalCallbackOnChecked1(mSourceId, isChecked);
        } else if (isChecked && mHandler != null) {
            mHandler._internalCallbackOnChecked(mSourceId);
        }
    }

    @Override
    public void onComplete() {
        if (mHandler != null) {
            mHandler._internalCallbackOnChecked(mSourceId);
        } else if (mListener != null) {
            mListener._internalCallbackOnChecked1(mSourceId, true);
        }
    }

    public interface CheckedHandler {
        void _internalCallbackOnChecked(int sourceId);
    }

    public interface Listener {
        void _internalCallbackOnChecked1(int sourceId, boolean callbackArg_0);
    }
}
