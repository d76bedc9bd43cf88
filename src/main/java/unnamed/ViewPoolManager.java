/*
 * One process-wide holder of inflated views per area code, created with the first caller's
 * application context. getViews reads the list for an area code, clear drops it, and inflate
 * builds a view and hands it straight to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Day columns inflated for a city (by area code), kept until its card has taken them. */
public final class ViewPoolManager {
    /**
     * Later getInstance calls ignore their context, because the first caller's context is the one
     * kept.
     */
    private static ViewPoolManager sInstance;
    private final Context mContext;
    private final Map<String, List<View>> mViews = new HashMap<>();

    public interface InflateCallback {
        void onInflated(View view, int position, ViewGroup parent, Object payload);
    }

    private ViewPoolManager(Context context) {
        // The application context is kept so the singleton holds no activity, which also means
        // inflated views take the application theme.
        mContext = context.getApplicationContext();
    }

    public static synchronized ViewPoolManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ViewPoolManager(context);
        }
        return sInstance;
    }

    public List<View> getViews(String areaCode) {
        return mViews.get(areaCode);
    }

    public void inflate(int layoutId, ViewGroup parent, int position, InflateCallback callback) {
        // The parent supplies layout params, but attachToRoot is false, so the callback must add
        // the view itself; the payload it receives is always null.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        callback.onInflated(view, position, parent, null);
    }

    public void clear(String areaCode) {
        mViews.remove(areaCode);
    }
}
