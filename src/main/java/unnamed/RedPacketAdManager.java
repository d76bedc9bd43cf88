/*
 * Requests red-packet ads through the shared ad manager and turns the ad callbacks into
 * ActionCallback steps, statistics and toasts. In the three load methods, a click or a finished
 * video leads to callback.next, and errors and most other closes are reported through the
 * red-packet statistic. showRedPacketDialog instead puts the returned ad view in a centered dialog
 * that shows an amount and reveals it after a delay. In that dialog a click maps to next and a
 * close maps to close. Callers share the one dialog field through getInstance, so each new dialog
 * replaces the previous one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.taldalin.tianqi.R;

public class RedPacketAdManager {

    /**
     * Created eagerly when the class loads; getInstance returns this same object, so callers going
     * through it share the dialog field below.
     */
    public static RedPacketAdManager instance = new RedPacketAdManager();
    public BaseCenterDialogLife dialog;

    /**
     * Any exception from checking or dismissing is logged and not rethrown, so the ad callbacks
     * that call this keep running.
     */
    public final void dismissDialog() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static RedPacketAdManager getInstance() {
        return instance;
    }



    /**
     * 请求广告
     */
    public void loadRedPacketAd(final FragmentActivity activity, String adPositionId,final ActionCallback callback) {


        // Each call builds its own request and its own listener, so the click and video flags
        // below start false for every request.
        OsAdRequestParams mAdRequestParams = new OsAdRequestParams();
        mAdRequestParams
                .setActivity(activity)
                .setAdPosition(adPositionId);
        OsAdManager.getInstance().requestAd(mAdRequestParams, new AdListener() {

            // videoCompleted is set by onAdVideoComplete and read on close; clicked lets next fire
            // only for the first click.
            boolean videoCompleted = false;
            boolean clicked = false;

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
                if (!clicked) {
                    clicked = true;
                    if (callback != null) {
                        callback.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                // A click has already called next, so a later close does nothing. Otherwise a
                // finished video earns next, and an early close is recorded as a receive result.
                // Example: video ends, no click, then close gives next once; a close mid-video
                // gives the statistic only.
                if (clicked) {
                    return;
                }
                if (videoCompleted) {
                    if (callback != null) {
                        callback.next();
                    }
                }else {
                   QjRedPacketStatisticHelper.redPacketReceiveResult(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),""
                    );
                }

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {
                // An error reports the same receive result as an early close, and the callback is
                // told nothing.
                QjRedPacketStatisticHelper.redPacketReceiveResult(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),""
                );
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                // The toast shows as soon as the ad loads, before any watching or clicking.
                ToastHelper.getInstance().showIconToast(activity, R.mipmap.icon_toast_red_packet_get
                );

            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adCommModel) {
                videoCompleted= true;
            }
        });


    }


    /**
     * 请求广告
     */
    public void loadRedPacketAdWithMock(final FragmentActivity activity, String adPositionId,final boolean isMock, final ActionCallback callback) {


        OsAdRequestParams mAdRequestParams = new OsAdRequestParams();
        mAdRequestParams
                .setActivity(activity)
                .setAdPosition(adPositionId);
        // Differs from loadRedPacketAd in two ways: clicks have no once-only guard, and a close
        // after a click still reports the statistic instead of returning quietly.
        OsAdManager.getInstance().requestAd(mAdRequestParams, new AdListener() {

            boolean videoCompleted = false;
            boolean clicked = false;
            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                // isMock only chooses the toast icon here; the rest of the flow is the same for
                // both values.
                if(isMock) {
                    ToastHelper.getInstance().showIconToast(activity, R.mipmap.icon_toast_red_packet_unmock
                    );
                }else {
                    ToastHelper.getInstance().showIconToast(activity,
                        R.mipmap.icon_toast_red_packet_get);
                }

            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
                // Every click calls next, so repeated clicks call it repeatedly; the flag only
                // stops close from calling next again.
                clicked = true;
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                // Example: a finished video with no click gives next; any click, or a video cut
                // short, gives the statistic.
                if (videoCompleted && !clicked) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adCommModel) {
                videoCompleted= true;

            }
        });


    }


    /**
     * 请求广告
     */
    public void loadRedPacketAdUnmock(final FragmentActivity activity, String adPositionId,final ActionCallback callback) {

        OsAdRequestParams mAdRequestParams = new OsAdRequestParams();
        mAdRequestParams.setActivity(activity).setAdPosition(adPositionId);
        // Follows the same flow as loadRedPacketAd; only the success toast icon differs.
        OsAdManager.getInstance().requestAd(mAdRequestParams, new AdListener() {

            boolean videoCompleted = false;
            boolean clicked = false;
            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                ToastHelper.getInstance().showIconToast(activity, R.mipmap.icon_toast_red_packet_unmock
                );

            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
                if (!clicked) {
                    clicked = true;
                    if (callback != null) {
                        callback.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                // Uses the same close rules as loadRedPacketAd: nothing after a click, next after
                // a finished video, otherwise the statistic.
                if (clicked) {
                    return;
                }
                if (videoCompleted) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{},
                            new byte[]{}),"");
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adCommModel) {
                videoCompleted= true;

            }
        });


    }



    /**
     * 请求广告并展示红包弹窗
     */
    public void showRedPacketDialog(final FragmentActivity activity, String adPositionId, int money, boolean isMock,final ActionCallback callback) {

        String originPositionId = adPositionId;
        OsAdRequestParams mAdRequestParams = new OsAdRequestParams();
        mAdRequestParams
                .setActivity(activity)
                .setAdPosition(originPositionId);

        // The listener's fields carry state between callbacks: onAdSuccess fills the view
        // references that onImageLoadEnd needs, and onAdExposed sets the event name that the click
        // and close reports use.
        OsAdManager.getInstance().requestAd(mAdRequestParams, new AdListener() {

            TextView nextMoneyView;
            ViewGroup nextMoneyContainer;

            String popupEventName = null;
            @Override
            public void onImageLoadEnd(@Nullable OsAdCommModel<?> adCommModel) {
                // If the image finishes loading before onAdSuccess has built the dialog, these are
                // still null and the amount is never revealed.
                if (nextMoneyContainer == null) {
                    return;
                }
                if (nextMoneyView == null) {
                    return;
                }

                // Both values come from the ad's yyw list as strings: one is the postDelayed delay
                // in milliseconds and the other is the animation time. A missing value falls back
                // to 1500, and a value that is not a decimal long makes Long.parseLong throw.
                // Example: with neither value present, the container appears 1500 ms after the
                // image loads and animates with 1500.
                String popupShowAnimDelayTime = LifeIndexParser.Companion.getFirstValue(adCommModel.getYywList(),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final String popupNextAwardShowAnimTime = LifeIndexParser.Companion.getFirstValue(adCommModel.getYywList(),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                nextMoneyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextMoneyContainer.setVisibility(View.VISIBLE);
                        AnimationHelper.startViewAnimation(nextMoneyContainer, R.anim.os_dialog_enter_scale_anim, popupNextAwardShowAnimTime!=null?Long.parseLong(popupNextAwardShowAnimTime):1500, new AccelerateDecelerateInterpolator(), true);
                    }
                }, popupShowAnimDelayTime != null ? Long.parseLong(popupShowAnimDelayTime) : 1500);
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {
                // A failed request closes any dialog left from an earlier call; the callback gets
                // neither next nor close.
                RedPacketAdManager.this.dismissDialog();
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {
                // Four event names cover yyw versus other ads, each with or without isMock; the
                // chosen name stays in popupEventName for the click and close reports.
                if (AdModelUtils.isYywAd(adCommModel)) {
                    if (isMock) {
                        popupEventName = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }else {
                        popupEventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (isMock) {
                        popupEventName = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }else {
                        popupEventName = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                }
                QjRedPacketStatisticHelper.redPacketPopupShow(popupEventName);
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                // Each guard returns without showing anything or calling back, so the caller hears
                // nothing if the activity is gone or the ad has no view.
                if (activity == null) {
                    return;
                }
                if (adCommModel == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                if (adView == null) {
                    return;
                }
                if (activity.isDestroyed()) {
                    return;
                }

                // Replaces a dialog still showing from an earlier call; if dismissing throws, the
                // new ad is dropped instead of being stacked on top.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // The ad view goes into adContainer, and the amount container starts INVISIBLE,
                // keeping its layout space until onImageLoadEnd reveals it.
                dialog = new BaseCenterDialogLife(activity, R.layout.qj_packet_dialog_yyw);
                FrameLayout adContainer = dialog.getChildView(R.id.adContainer);
                adContainer.addView(adView);

                nextMoneyView = dialog.getChildView(R.id.tvNextMoney);

                LottieAnimationView lottieBg = dialog.getChildView(R.id.lottieBg);
                AnimationHelper.playLottieLoop(lottieBg, 48, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                nextMoneyView = dialog.getChildView(R.id.tvNextMoney);
                nextMoneyView.setText("" + money);
                nextMoneyContainer = dialog.getChildView(R.id.llNextMoney);
                nextMoneyContainer.setVisibility(View.INVISIBLE);

                // Outside touches do not dismiss the dialog; the click and close callbacks do.
                dialog.setTouchOutside(false);
                dialog.show();
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
                // A click dismisses first and then calls next. The popup statistic follows, with a
                // touch type chosen from yyw status and from click area 1 versus any other value.
                RedPacketAdManager.this.dismissDialog();
                if (callback != null) {
                    callback.next();
                }

                String touchType;
                if (AdModelUtils.isYywAd(adCommModel)) {
                    if (AdModelUtils.getClickArea(adCommModel) == 1) {
                         touchType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        touchType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    touchType = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                // Uses the name set in onAdExposed, which is still null if exposure was never
                // reported.
                QjRedPacketStatisticHelper.redPacketPopupClick(popupEventName,touchType
                );
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                // A close reports the popup statistic with its own touch type before dismissing,
                // then calls close, not next.
                String touchType;
                if (AdModelUtils.isYywAd(adCommModel)) {
                    touchType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    touchType = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                QjRedPacketStatisticHelper.redPacketPopupClick(popupEventName,touchType
                );
                RedPacketAdManager.this.dismissDialog();
                if (callback != null) {
                    callback.close();
                }
            }

        });

    }


    /**
     * next comes from ad clicks and, in the load methods, from a finished video; close is called
     * only from the dialog flow's onAdClose.
     */
    public interface  ActionCallback {

        void next();
        void close();
    }


}
