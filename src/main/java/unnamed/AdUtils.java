/*
 * Requests ads through the AdManager singleton with a request built from the activity and an ad
 * position, then reacts to the listener's results. The banner path puts the returned ad view into
 * a given container, clears it when the ad closes, and logs every event. The splash path shows
 * nothing itself and only reports error or close to an AdCallback7, which may be null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdUtils {

    public static final String adTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 请求广告，成功后将广告 View 添加到容器中
     *
     * @param activity    发起请求的 Activity
     * @param adContainer 广告容器，广告 View 将被添加到该容器下
     * @param position    广告位置
     */
    public static void showBannerAd(Activity activity, ViewGroup adContainer, String position, String adTag) {
        // setActivity returns the params, so the position is set on the same object, and the
        // request goes out only after both are set.
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(position);

        AdManager.getInstance().requestAd(requestParams, new AdListener() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> ad) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With no ad or no view the container is left as it was, including any earlier
                // banner.
                if (ad == null || ad.getAdView() == null) {
                    return;
                }
                // Clearing first keeps at most one ad view in the container when the same
                // container is filled again.
                adContainer.removeAllViews();
                adContainer.addView(ad.getAdView());
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> ad, int code, @Nullable String e) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> ad) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Closing empties the container whether or not a view was ever added to it.
                adContainer.removeAllViews();
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> ad) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> ad) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 请求广告，关闭后回调 next，出错时回调 error
     */
    public static void showSplashAd(Activity activity, String position, AdCallback7 callback) {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(position);
        // Success, click and exposure are ignored here, so the caller's flow moves on only through
        // error or close; a request that reports neither never calls the callback.
        AdManager.getInstance().requestAd(requestParams, new AdListener() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> ad, int code, @Nullable String e) {
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> ad) {
                // 广告关闭后通知流程继续
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> ad) {
            }
        });
    }

}
