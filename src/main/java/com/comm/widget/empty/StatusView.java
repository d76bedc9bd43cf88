/*
 * A full-size overlay that shows one of five states, held in mStatus. Each show method goes
 * through showStatus, which records the state, shows the progress bar and Lottie view only while
 * loading, sets the message and makes the overlay visible. showContentView instead records the
 * content state and hides the whole overlay. A single click listener on the overlay looks up the
 * config's listener for the current state at click time. Many public methods are alternate names
 * that lead to these few.
 */
package com.comm.widget.empty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StatusViewConfig;

/**
 * Covers a page while it loads, when it has nothing to show, or on an error / without network;
 * the content page hides it. Clicks on the empty or error page go to the configured listeners.
 */
public class StatusView extends FrameLayout {
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private final ProgressBar mProgressBar;
    /** the loading animation's view (view_lottie), which the pages load their animation into */
    private final LottieAnimationView mLottieView;
    private final TextView mTextView;
    private StatusViewConfig mConfig;
    /**
     * Starts as content, which matches the overlay being hidden at construction.
     */
    private int mStatus = STATUS_CONTENT;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mLottieView = new LottieAnimationView(context);
        // Gets the resource id view_lottie so that it can be found by id from outside.
        mLottieView.setId(R.id.view_lottie);
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.GRAY);
        mTextView.setGravity(Gravity.CENTER);
        box.addView(mLottieView);
        box.addView(mProgressBar);
        box.addView(mTextView);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (mConfig == null) {
                return;
            }
            // Empty uses emptyClickListener, while error and no-network share errorClickListener;
            // loading and content do nothing. A null config or a null listener makes the click a
            // no-op.
            View.OnClickListener listener = mStatus == STATUS_EMPTY ? mConfig.emptyClickListener
                    : (mStatus == STATUS_ERROR || mStatus == STATUS_NO_NETWORK) ? mConfig.errorClickListener : null;
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Starts hidden, so the page stays visible until a show method is called.
        setVisibility(GONE);
    }

    public void setConfig(StatusViewConfig config) {
        mConfig = config;
    }

    public void setStatusConfig(StatusViewConfig config) {
        setConfig(config);
    }

    public int getStatus() {
        return mStatus;
    }

    private void showStatus(int status, String text, boolean loading) {
        mStatus = status;
        // The spinner and the animation are shown and hidden together.
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mLottieView.setVisibility(loading ? VISIBLE : GONE);
        mTextView.setText(text);
        setVisibility(VISIBLE);
    }

    public void showLoadingView() {
        // Loading shows no text, and the empty string clears any earlier message.
        showStatus(STATUS_LOADING, "", true);
    }

    public void showEmptyView() {
        showStatus(STATUS_EMPTY, "", false);
    }

    public void showErrorView() {
        // Error and no-network show the same message and differ only in the recorded status.
        showStatus(STATUS_ERROR, getContext().getString(R.string.comm_network_error_tips), false);
    }

    public void showNetworkErrorView() {
        showStatus(STATUS_NO_NETWORK, getContext().getString(R.string.comm_network_error_tips), false);
    }

    /** The empty cover shown, or (false) taken away. */
    public void showEmptyView(boolean show) {
        if (show) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    /** The no-network cover shown, or (false) taken away. */
    public void showNetworkErrorView(boolean show) {
        if (show) {
            showNetworkErrorView();
        } else {
            showContentView();
        }
    }

    public void showNoNetworkView() {
        showNetworkErrorView();
    }

    public void showNoNetView() {
        showNetworkErrorView();
    }

    public void showNoNetwork() {
        showNetworkErrorView();
    }

    public void show() {
        // show() means the loading state, not the last state shown.
        showLoadingView();
    }

    public void showContentView() {
        mStatus = STATUS_CONTENT;
        // The message and the spinner's visibility are left as they were; the next show call
        // resets them.
        setVisibility(GONE);
    }

    public void hideStatusView() {
        showContentView();
    }

    public void hideStatus() {
        showContentView();
    }
}
