/*
 * Creates ad wrapper views from a config folder, keeps each one in a map keyed by its P value, and
 * forwards lifecycle calls such as pause, parameter updates, stop and removal to the wrapper.
 * Creation needs a context set through setContext first; without it both create methods return
 * null. createView calls i, registers the view and applies isHide at once on the calling thread.
 * createDelayedView returns the view straight away and does that same work later, in a task posted
 * to the main looper. The lifecycle methods ignore null or foreign views and print any Throwable
 * instead of letting it propagate.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.wrapper_oaction.ZkViewSDK;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AdViewManager {

    public Context context;
    /**
     * Wrappers created here, keyed by their P value; both create methods add entries and only
     * removeView drops them, so a second wrapper with the same key replaces the first.
     */
    public HashMap<String, com.zk_oaction.adengine.lk_sdkwrapper.a> views = new HashMap<>();

    /**
     * Static accessor used by the posted runnable in createDelayedView to read the context when
     * the task runs rather than when it was posted.
     */
    public static Context getContext(AdViewManager manager) {
        return manager.context;
    }

    public View createView(String configFolder, int width, int height, boolean isHide,
            HashMap<ZkViewSDK.KEY, Object> params, ZkViewSDK.a listener, int delay, Map map, int adsSource) {
        com.zk_oaction.adengine.lk_sdkwrapper.a adWrapperView = null;
        if (context == null) {
            return null;
        }
        // A native_match_w file inside the folder selects the b wrapper through createAdWrapper;
        // otherwise the plain a wrapper is built with the same arguments.
        File fileW = new File(configFolder + "/native_match_w");
        if (fileW.exists()) {
            adWrapperView = createAdWrapper(configFolder, params, listener, delay, map, adsSource);
        } else {
            adWrapperView = new com.zk_oaction.adengine.lk_sdkwrapper.a(context, adsSource, configFolder, params,
                    delay, map, listener);
        }
        adWrapperView.i(width, height);
        if (views != null) {
            views.put(adWrapperView.P(), adWrapperView);
        }
        if (isHide) {
            adWrapperView.I();
        }
        return adWrapperView;
    }

    public void setContext(Context contextNew) {
        // Writes under the same lock as release, stopView and removeView; passing null makes later
        // create calls return null and makes pending delayed setups skip their work.
        synchronized (this) {
            context = contextNew;
        }
    }

    public void release(View view) {
        synchronized (this) {
            try {
                if (view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                    com.zk_oaction.adengine.lk_sdkwrapper.a adWrapperView =
                            (com.zk_oaction.adengine.lk_sdkwrapper.a) view;
                    adWrapperView.I();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void updateParams(View view, HashMap<ZkViewSDK.KEY, Object> params) {
        try {
            if (view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                com.zk_oaction.adengine.lk_sdkwrapper.a adWrapperView =
                        (com.zk_oaction.adengine.lk_sdkwrapper.a) view;
                adWrapperView.o(params);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setPaused(View view, boolean isPause) {
        try {
            if (view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                com.zk_oaction.adengine.lk_sdkwrapper.a adWrapperView =
                        (com.zk_oaction.adengine.lk_sdkwrapper.a) view;
                adWrapperView.p(isPause);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public com.zk_oaction.adengine.lk_sdkwrapper.a createAdWrapper(String configFolder,
            HashMap<ZkViewSDK.KEY, Object> params, ZkViewSDK.a listener, int delay, Map map, int adsSource) {
        return new com.zk_oaction.adengine.lk_sdkwrapper.b(context, adsSource, configFolder, params, delay, map,
                listener);
    }

    public View createDelayedView(String configFolder, int width, int height, boolean isHide,
            HashMap<ZkViewSDK.KEY, Object> params, ZkViewSDK.a listener, int delay, Map map, int adsSource) {
        com.zk_oaction.adengine.lk_sdkwrapper.c adWrapperView = null;
        if (context == null) {
            return null;
        }
        adWrapperView = new com.zk_oaction.adengine.lk_sdkwrapper.c(context, adsSource, configFolder, params, delay,
                map, listener);
        // The runnable reads this final copy, and the view is returned before that runnable runs,
        // so a caller briefly holds a view that is not yet in the map.
        final com.zk_oaction.adengine.lk_sdkwrapper.a wrapper = adWrapperView;
        // size and registration happen on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                try {
                    // Context is checked again because setContext may have cleared it between
                    // posting and running.
                    if (wrapper != null && AdViewManager.getContext(AdViewManager.this) != null) {
                        wrapper.i(width, height);
                        if (views != null) {
                            views.put(wrapper.P(), wrapper);
                        }
                        if (isHide) {
                            wrapper.I();
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
        return adWrapperView;
    }

    public void stopView(View view) {
        synchronized (this) {
            try {
                if (view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                    com.zk_oaction.adengine.lk_sdkwrapper.a wrapperView =
                            (com.zk_oaction.adengine.lk_sdkwrapper.a) view;
                    wrapperView.L();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void removeView(View view) {
        synchronized (this) {
            try {
                if (view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                    com.zk_oaction.adengine.lk_sdkwrapper.a wrapperView =
                            (com.zk_oaction.adengine.lk_sdkwrapper.a) view;
                    wrapperView.y();
                    // y is called even on a view that was never registered; the map is only
                    // touched when it holds the key.
                    if (views != null && views.containsKey(wrapperView.P())) {
                        views.remove(wrapperView.P());
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
