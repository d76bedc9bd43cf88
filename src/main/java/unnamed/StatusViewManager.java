/*
 * Keeps one shared instance with no fields; every page calls it with its own StatusView, so
 * nothing is remembered between calls. init wraps the page's listener in two click handlers and
 * installs them as the view's config. Every display method does nothing for a null view, and each
 * alias forwards to showLoading, showError, showNetworkError or showEmpty. The data forms choose
 * between the empty cover and the content through isEmpty.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.comm.widget.empty.StatusView;

import java.util.Collection;
import java.util.Map;

/**
 * Drives a page's StatusView: binds the page's retry listener to the cover's clicks, and switches the cover between
 * loading, empty, error / no network and the content (cover hidden). The pages call it under several names; the
 * boolean forms show the named cover when true and go back to the content when false.
 */
public class StatusViewManager {
    private static final StatusViewManager INSTANCE = new StatusViewManager();

    private StatusViewManager() {
    }

    public static StatusViewManager getInstance() {
        return INSTANCE;
    }

    // ---- binding the page's listener ----

    public void init(Context context, StatusView view, StatusViewListener listener) {
        // Without a view there is nowhere to install the config, so the listener is not kept
        // either; the context is never used.
        if (view == null) {
            return;
        }
        View.OnClickListener empty = v -> {
            // The null check sits inside the handler, so a null listener still installs a config
            // whose clicks do nothing.
            if (listener != null) {
                listener.clickEmptyRetry();
            }
        };
        View.OnClickListener error = v -> {
            if (listener != null) {
                listener.clickErrorRetry();
            }
        };
        view.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setEmptyClickListener(empty)
                .setErrorClickListener(error)
                .build());
    }

    public void attach(Context context, StatusView view, StatusViewListener listener) {
        init(context, view, listener);
    }

    public void bind(Context context, StatusView view, StatusViewListener listener) {
        init(context, view, listener);
    }

    public void bindStatusView(Context context, StatusView view, StatusViewListener listener) {
        init(context, view, listener);
    }

    public void bindListener(Context context, StatusView view, StatusViewListener listener) {
        init(context, view, listener);
    }

    public void setListener(Context context, StatusView view, StatusViewListener listener) {
        init(context, view, listener);
    }

    // ---- loading ----

    public void showLoading(boolean show, StatusView view) {
        if (view == null) {
            return;
        }
        // false always calls showContentView, whichever cover was shown last.
        if (show) {
            view.showLoadingView();
        } else {
            view.showContentView();
        }
    }

    public void setLoadingState(boolean show, StatusView view) {
        showLoading(show, view);
    }

    /** Turns the cover on for a page that is about to load (loading), or off. */
    public void enableStatus(boolean enable, StatusView view) {
        showLoading(enable, view);
    }

    public void setStatusViewEnabled(boolean enable, StatusView view) {
        showLoading(enable, view);
    }

    // ---- error / no network ----

    public void showError(boolean show, StatusView view) {
        if (view == null) {
            return;
        }
        if (show) {
            view.showErrorView();
        } else {
            view.showContentView();
        }
    }

    public void setErrorState(boolean show, StatusView view) {
        showError(show, view);
    }

    /**
     * The content did not come (true: the error cover; false: the content). The video tab calls it where its
     * activity twin calls showError.
     */
    public void showContent(boolean failed, StatusView view) {
        // A boxed Boolean argument does not reach this overload: Java tries overloads without
        // unboxing first, so it matches showContent(Object) and counts as non-empty data.
        showError(failed, view);
    }

    public void showNetworkError(boolean show, StatusView view) {
        if (view == null) {
            return;
        }
        if (show) {
            view.showNetworkErrorView();
        } else {
            view.showContentView();
        }
    }

    // ---- empty ----

    public void showEmpty(boolean show, StatusView view) {
        if (view == null) {
            return;
        }
        if (show) {
            view.showEmptyView();
        } else {
            view.showContentView();
        }
    }

    public void setEmptyState(boolean show, StatusView view) {
        showEmpty(show, view);
    }

    // ---- data arrived: the content, or the empty cover when there is nothing ----

    public void showContent(Object data, StatusView view) {
        // Non-empty data shows the content and empty data shows the empty cover; for example, an
        // empty ArrayList gives the empty cover and a one-item list gives the content.
        showEmpty(isEmpty(data), view);
    }

    public void showData(Object data, StatusView view) {
        showContent(data, view);
    }

    public void showContentOrEmpty(Object data, StatusView view) {
        showContent(data, view);
    }

    public void refresh(Object data, StatusView view) {
        showContent(data, view);
    }

    private static boolean isEmpty(Object data) {
        // Null, an empty Collection or Map, and a zero-length array of any element type count as
        // empty; any other object, strings included, counts as data.
        if (data == null) {
            return true;
        }
        if (data instanceof Collection) {
            return ((Collection<?>) data).isEmpty();
        }
        if (data instanceof Map) {
            return ((Map<?, ?>) data).isEmpty();
        }
        if (data.getClass().isArray()) {
            // Reflection reads the length, so primitive arrays such as int[] work too, which an
            // Object[] cast would not allow.
            return java.lang.reflect.Array.getLength(data) == 0;
        }
        return false;
    }
}
