/*
 * Loads ads into views through the ad library. One method fills any container whose context is an
 * Activity, one shows a floating icon through a FloatAnimManager, and one fills a top banner with
 * an optional slide-in. Each builds an OsAdRequestParams from an Activity and an ad position,
 * starts the load, and reacts in an anonymous AdListener: success attaches or shows the ad view,
 * while error and close hide the target. loadAd gets OsAdLibService straight from ServiceLocator2;
 * the other two go through QjCityAdEngineService. Events not handled here are passed to
 * AdEventDefaults.
 */
package com.component.modifycity.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import kotlin.jvm.JvmDefault;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.DisplayUtils;
import unnamed.FloatAnimManager;
import unnamed.Logger3;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.ViewSlideAnimator;

public class QjCityRequestAdHelper {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that an instance written inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    private volatile static QjCityRequestAdHelper requestAdHelper;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from each creating a helper.
     */
    public static QjCityRequestAdHelper getInstance() {
        if (null == requestAdHelper) {
            synchronized (QjCityRequestAdHelper.class) {
                if (null == requestAdHelper) {
                    requestAdHelper = new QjCityRequestAdHelper();
                }
            }
        }
        return requestAdHelper;
    }


    /**
     * 向容器中加载广告
     */
    public void loadAd(final ViewGroup adContainer, String adPos) {
        Activity mActivity = null;

        // Only an Activity context can be used for the request; any other context type returns
        // here without loading or touching the container.
        if (adContainer.getContext() instanceof Activity) {
            mActivity = (Activity) adContainer.getContext();
        }
        if (null == mActivity) {
            return;
        }
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(mActivity)
                .setAdPosition(adPos);

        // Looked up on every call rather than cached; if no library service is registered the
        // container is left as it was and no listener is created.
        OsAdLibService adServerDelegate = ServiceLocator2.instance().getService(OsAdLibService.class);
        if (null == adServerDelegate) {
            return;
        }
        adServerDelegate.loadAd(requestParams, new AdListener() {

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                if (null != adCommModel) {
                    View adView = adCommModel.getAdView();
                    if (null != adView) {
                        // The ad view may still belong to an earlier parent, and addView throws
                        // when a child already has one, so it is detached first; the container is
                        // then cleared so it holds only this ad.
                        ViewGroup parent = (ViewGroup) adView.getParent();
                        if (parent != null) {
                            parent.removeView(adView);
                        }
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String message) {
                // Clears and hides the container only when it holds children; an empty container
                // keeps whatever visibility it already had.
                if (null != adContainer
                        && adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                // Close hides the container but leaves its child views attached, so a later
                // success replaces them through removeAllViews.
                if (null != adContainer) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            // Clicks and exposures need no change to the container.
            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {

            }

            // The remaining events go to AdEventDefaults with this listener as the first argument.
            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdSkipped(this, adCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdStatusChanged(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdEventDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdEventDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }

    /**
     * 首页右侧广告icon
     */

    public void requestFloatPushAd(
            final Activity loadActivity,
            final FloatAnimManager floatAnimManager,
            final FrameLayout floatingRightLlyt
    ) {

        // The ad position here is fixed rather than passed in, so every call asks for the same
        // slot.
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity(loadActivity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Goes through QjCityAdEngineService, so when no library service is registered no callback
        // arrives and the floating view keeps its current state.
        QjCityAdEngineService.getInstance().loadAd(requestParams, new AdListener() {

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                // floatingRightLlyt is only tested for null; the ad view is shown through
                // floatAnimManager rather than being added to the layout directly.
                if (null == floatingRightLlyt || null == adCommModel || null == adCommModel.getAdView()) {
                    return;
                }
                floatAnimManager.showView(adCommModel.getAdView());
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String message) {
                // Both error and close hide the floating view, each checking for a null manager
                // first.
                if (null != floatAnimManager) {
                    floatAnimManager.hideView();
                }
            }


            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                if (null != floatAnimManager) {
                    floatAnimManager.hideView();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {

            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdSkipped(this, adCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdStatusChanged(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdEventDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdEventDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });

    }

    /**
     * Fills adParentLayout with the ad for adsId; the animation flag matters only when the banner
     * goes into a layout that is still empty.
     */
    public void requestHomeTopBannerAd(
            final Activity loadActivity,
            final ViewGroup adParentLayout,
            final String adsId,
            final boolean animation
    ) {
        // Either null argument ends the call before any request is made, so no listener is
        // registered.
        if (loadActivity == null) return;
        if (adParentLayout == null) return;

        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity(loadActivity)
                .setAdPosition(adsId);

        QjCityAdEngineService.getInstance().loadAd(requestParams, new AdListener() {

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCommModel == null) {
                    return;
                }
                if (adCommModel.getAdView() != null) {
                    // Whether to animate is decided before the old views are removed. Example: a
                    // first load into an empty layout with animation true gives true and slides
                    // in; a refresh that replaces an existing banner gives false and swaps it
                    // silently.
                    boolean displayAnimation = adParentLayout.getChildCount() == 0 && animation;
                    adParentLayout.removeAllViews();
                    adParentLayout.setVisibility(View.VISIBLE);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the width
                    // and takes its own height.
                    adParentLayout.addView(adCommModel.getAdView(), new FrameLayout.LayoutParams(-1, -2));
                    //complete the visible animation for content
                    if (displayAnimation) {
                        // The 2 dp argument is converted to pixels for this activity's display
                        // before it reaches ViewSlideAnimator.
                        ViewSlideAnimator.showWithAnimation(adParentLayout, 0, DisplayUtils.dpToPx(loadActivity, 2.0F));
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String message) {
                // A null model gives an empty position name, so the log message can still be
                // built.
                String name = adCommModel == null ? "" : adCommModel.getAdPosition();
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                if (adParentLayout != null) {
                    // Error hides the layout at once, without animation, and leaves its children
                    // attached; close runs the hide animation instead.
                    adParentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adParentLayout != null) {
                    //complete the dismiss animation for content
                    ViewSlideAnimator.hideWithAnimation(adParentLayout, 0, DisplayUtils.dpToPx(loadActivity, 2.0F));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
                // Exposure only writes a log entry, and only when the model is null.
                if (adCommModel == null) {
                    Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // As in the other listeners, unhandled events are forwarded to AdEventDefaults.
            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdSkipped(this, adCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdStatusChanged(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdEventDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdEventDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }
}
