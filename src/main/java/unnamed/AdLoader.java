/*
 * A singleton facade over two routed services: OsAdConfigService answers config requests and
 * switch checks, and OsAdLibService loads the ads themselves. A position counts as open only when
 * the config service reports status 0. Banner loading picks the first open position, requests its
 * ad and moves the filled view into the container, and every failure path hides the container
 * instead of leaving it blank. Both services are looked up on each call, so a missing one turns
 * into a failure callback or a hidden view rather than an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Page-level ad entry: a page asks for its ad config when it opens (load/loadAd/request/requestSwitch, all the
 * same request to OsAdConfigService), reads whether a position is switched on, and the main page loads its banner
 * and float ads. An ad position that fills shows its view; one that does not hides its container.
 */
public class AdLoader {
    /**
     * Created eagerly, and getInstance and instance return this same object.
     */
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public static AdLoader instance() {
        return INSTANCE;
    }

    /**
     * Looked up again on every call, not cached.
     */
    private static OsAdConfigService configService() {
        return ServiceLocator2.getInstance().getService(OsAdConfigService.class);
    }

    private static OsAdLibService libService() {
        return ServiceLocator2.getInstance().getService(OsAdLibService.class);
    }

    /** requests the ad config of a page (position may be empty: the whole app's) */
    public void load(Context context, String position, RequestCallback callback) {
        OsAdConfigService service = configService();
        if (service != null) {
            // The callback goes to the service unchanged, and the service reports success or
            // failure.
            service.requestAdConfig(context, position, callback);
        } else if (callback != null) {
            // Without the service the callback still hears back, with code -1, so a page waiting
            // on it is not left hanging. A null callback gets nothing.
            callback.onFailed(-1, "no ad config service");
        }
    }

    /**
     * loadAd, request and requestSwitch all run the same config request as load.
     */
    public void loadAd(Context context, String position, RequestCallback callback) {
        load(context, position, callback);
    }

    public void request(Context context, String position, RequestCallback callback) {
        load(context, position, callback);
    }

    public void requestSwitch(Context context, String position, RequestCallback callback) {
        load(context, position, callback);
    }

    /** preloads the ads a web page asks for (AdRequest); the positions' ads load on their own request */
    public void load(Object adRequest, Object callback, boolean isAd, boolean isMidAd) {
    }

    public boolean isAdOpen(String position) {
        OsAdConfigService service = configService();
        // Status 0 means the position is on. Any other status, or no service, means off.
        return service != null && service.getAdStatus(position) == 0;
    }

    public boolean isAdAvailable(String position) {
        OsAdConfigService service = configService();
        // Availability is a check separate from the on/off status.
        return service != null && service.isAvailable(position);
    }

    /** loads a banner into the container: the first position, else the second; no fill hides the container */
    public static void loadBannerAd(Activity activity, ViewGroup container, String position, String position2) {
        // Without a container there is nothing to show or hide, so no ad is requested.
        if (container == null) {
            return;
        }
        // When both positions are off, the container is hidden and no request is made. Example:
        // position off and position2 on goes past this and loads position2.
        if (!getInstance().isAdOpen(position) && !getInstance().isAdOpen(position2)) {
            container.setVisibility(View.GONE);
            return;
        }
        // The first position wins when both are open.
        String pos = getInstance().isAdOpen(position) ? position : position2;
        OsAdLibService service = libService();
        // With no ad library service, the container is hidden as if the ad had not filled.
        if (service == null) {
            container.setVisibility(View.GONE);
            return;
        }
        service.loadAd(new OsAdRequestParams().setActivity(activity).setAdPosition(pos), new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                View view = model == null ? null : model.getAdView();
                // A model without a view, or an activity that is already finishing, hides the
                // container instead of attaching the view.
                if (view == null || activity.isFinishing()) {
                    container.setVisibility(View.GONE);
                    return;
                }
                // Clears the previous ad before adding the new one, so repeated loads do not stack
                // views.
                container.removeAllViews();
                // addView throws IllegalStateException for a view that still has a parent, so the
                // view is detached from its old parent first.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                // Any error, including no fill, hides the container.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                // Closing removes the ad view and hides the container, so a later load starts
                // empty.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
    }

    /** loads a float ad (the main page's corner ads): shown only when one of its positions is switched on */
    public static <T> void loadFloatAd(Activity activity, T floatAd, String position, String position2) {
        // Only a View is hidden, and only when both positions are off. Anything else, or an open
        // position, is left as it is.
        if (floatAd instanceof View && !getInstance().isAdOpen(position) && !getInstance().isAdOpen(position2)) {
            ((View) floatAd).setVisibility(View.GONE);
        }
    }
}
