/*
 * Holds a container and a lifecycle set by attach; loadAd then requests the ad of a position
 * through AdManager into that container. On success the ad view replaces the container's children
 * and becomes visible; an error or a close empties and hides the container. Requests are skipped
 * until attach has run, and once the lifecycle is DESTROYED. handleEvent only records the scroll
 * state carried by a CommItemAdEvent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.event.CommItemAdEvent;

/**
 * The text-chain ad of a detail card: loads the ad of a position into the card's container while the card's page
 * lives; the container shows only when an ad came (the ad layer here answers no fill, so it stays hidden).
 */
public class TextChainAdHelper {
    private ViewGroup mContainer;
    private Lifecycle mLifecycle;
    private int mScrollState;

    public void attach(ViewGroup container, Lifecycle lifecycle) {
        mContainer = container;
        mLifecycle = lifecycle;
    }

    /**
     * Another name for attach.
     */
    public void bindContainer(ViewGroup container, Lifecycle lifecycle) {
        attach(container, lifecycle);
    }

    public void loadAd(Context context, String adPosition) {
        loadAd(context, adPosition, false);
    }

    public void loadAd(Context context, String adPosition, boolean refresh) {
        // A null lifecycle never blocks loading; only the DESTROYED state does.
        if (mContainer == null || (mLifecycle != null && mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED)) {
            return;
        }
        OsAdRequestParams params = new OsAdRequestParams().setAdPosition(adPosition).setAdContainer(mContainer);
        // Only an Activity context is passed on; with any other context the params carry no
        // activity.
        if (context instanceof Activity) {
            params.setActivity((Activity) context);
        }
        AdManager.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                // mContainer is read when the callback runs, so after a new attach the ad lands in
                // the newer container.
                if (mContainer == null || model == null || model.getAdView() == null) {
                    return;
                }
                // Old children go first, so repeated loads keep a single ad view.
                mContainer.removeAllViews();
                mContainer.addView(model.getAdView());
                mContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                // hide also removes any ad shown earlier.
                hide();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                hide();
            }
        });
    }

    /** The list's scroll state (the ad is left alone while the list moves). */
    public void handleEvent(CommItemAdEvent event) {
        if (event != null) {
            mScrollState = event.getState();
        }
    }

    /**
     * Another name for handleEvent.
     */
    public void handleAdEvent(CommItemAdEvent event) {
        handleEvent(event);
    }

    private void hide() {
        if (mContainer != null) {
            // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
            mContainer.removeAllViews();
            mContainer.setVisibility(View.GONE);
        }
    }
}
