/*
 * Loads ads for a named ad position through the AdManager3 singleton and hands the result over in
 * one of two ways. Either the ad view is passed to an AdViewContract callback, or it replaces the
 * contents of a ViewGroup and slides in with an animation. The container path can start at once or
 * after a per-position delay read from the ad info, and it can reload itself after a close. Each
 * listener also logs through Logger3 and reports show and click events to QjStatisticHelper under
 * the caller's page name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;

/**
 *类的作用：广告显示工具类
 */
public class AdDisplayHelper {
    public final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 延迟若干秒后加载广告到容器中
     */
    public static void showAdAfterDelay(final Activity activity, final ViewGroup rootContainer, final String adPosition, final String fromPage) {

        // The ad info holds the delay in seconds, and postToMainDelayed takes milliseconds, hence
        // the multiplication by 1000 below. A showDelay of 3 waits 3000 ms, and 0 queues the load
        // on the main thread straight away.
        long delayShowTime = AdManager3.getInstance().getAdInfo(adPosition).getShowDelay();
        QjMainApp.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread after the delay, so the captured activity and container
                // must still be usable then. The load itself is the same as calling
                // loadAdIntoContainer directly.
                loadAdIntoContainer(activity, rootContainer, adPosition, fromPage);
            }
        }, delayShowTime * 1000);
    }

    /**
     * Loads the animation resource, then overrides its duration with 800 ms, eases it in and out,
     * and keeps the view at the end position. The view is checked only after loading, so a null
     * view still loads the resource but starts nothing.
     */
    public static void startViewAnimation(Context activity, View pushview, int resId) {
        Animation animation = AnimationUtils.loadAnimation(activity, resId);
        //设置动画执行的时间
        animation.setDuration(800);
        //设置动画插入器，这样控件的运行速度就可以不是线性匀速的
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        //动画结束后控件停留在动画结束的位置上
        animation.setFillAfter(true);
        if (pushview != null) {
            pushview.startAnimation(animation);
        }

    }

    /**
     * 加载广告并使用回调
     */
    public static void loadAdWithCallback(final Activity context, final AdViewContract.AdViewCallback adViewCallback, final String adPosition, final String fromPage) {

        // setActivity returns the params object, which lets setAdPosition be chained onto it for
        // the requested position.
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(context).setAdPosition(adPosition);
        AdManager3.getInstance().loadAd(adRequestParams, new AdListener() {
            @Override
            public void onAdError(OsAdCommModel<?> adInfoModel, int code, String errorMsg) {
                // The log joins the error code and message between decoded strings. The callback
                // then gets null, so the caller can treat an error like a close, as "no ad to
                // show".
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                if (adViewCallback != null) {
                    adViewCallback.onAdViewResult(null);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adInfoModel) {
                // The callback fires only when both the model and its view are non-null. A success
                // without a view reaches the caller with no call at all, unlike error and close,
                // which report null.
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adInfoModel != null) {
                    if (adInfoModel.getAdView() != null) {
                        if (adViewCallback != null) {
                            adViewCallback.onAdViewResult(adInfoModel.getAdView());
                        }

                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A click is only counted, with fromPage and a decoded label. No callback is made.
                QjStatisticHelper.weatherFloatIconClick(fromPage, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A close is reported through the same click statistic under a different decoded
                // label, before the caller gets null so it can drop the view.
                QjStatisticHelper.weatherFloatIconClick(fromPage, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adViewCallback != null) {
                    adViewCallback.onAdViewResult(null);
                }

            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Exposure is the only event that is reported as a show for fromPage.
                QjStatisticHelper.weatherFloatIconShow(fromPage);
            }

        });
    }

    /**
     * Requests an ad for position and, on success, swaps it into container in place of whatever
     * was there. Unlike loadAdWithCallback, statistics are sent here only when getYywOrAd() is 1,
     * and a close can start a fresh request for the same position.
     */
    public static void loadAdIntoContainer(final Activity activity, final ViewGroup container, final String position, final String fromPage) {

        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(position);
        AdManager3.getInstance().loadAd(adRequestParams, new AdListener() {
            @Override
            public void onAdError(OsAdCommModel<?> adInfoModel, int code, String errorMsg) {

                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                if (container != null) {
                    // Clearing on error removes an ad shown earlier, so a failed refresh leaves
                    // the container empty rather than stale.
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adInfoModel != null) {
                    if (adInfoModel.getAdView() != null) {
                        if (container != null) {
                            // removeAllViews runs before addView so the container holds only the
                            // new ad, for example after a reload started by a close.
                            container.removeAllViews();
                            View adView = adInfoModel.getAdView();
                            container.addView(adView);

                            // equals is called on position, so position must not be null here. The
                            // one position that matches this decoded name slides in from the
                            // bottom, and every other position slides in from the top.
                            if (position.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                startViewAnimation(activity, adView, R.anim.qj_push_in_bottom);
                            } else {
                                startViewAnimation(activity, adView, R.anim.qj_push_in_top);
                            }

                        }
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Models whose getYywOrAd() is anything other than 1 are shown the same way but
                // are never counted in this listener.
                if (adInfoModel != null && adInfoModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(fromPage, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdClose(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adInfoModel != null && adInfoModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(fromPage, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (container != null) {
                    container.removeAllViews();
                }

                // When getCloseShowAgain() is true, the method calls itself with the same
                // arguments, and a new request starts at once with no delay. Each later close can
                // repeat this as long as the model keeps returning true.
                if (adInfoModel != null && adInfoModel.getCloseShowAgain()) {
                    //继续加载
                    loadAdIntoContainer(activity, container, position, fromPage);
                }

            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adInfoModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adInfoModel != null && adInfoModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconShow(fromPage);
                }
            }
        });

    }

}
