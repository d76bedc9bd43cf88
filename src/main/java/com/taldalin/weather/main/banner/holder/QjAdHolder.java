/*
 * Shows one in-feed ad inside a banner item and reports closes to the adapter's listener.
 * setOnAdCloseListener and setInfoStreamAd store the listener and the ad during binding. setAdData
 * then calls requestAd, which re-attaches any ad view already loaded and asks the ad service for
 * an ad only on its first accepted call. On success, the returned view replaces the container's
 * children and its description is copied to the InfoStreamAd; the close and error callbacks both
 * go to onAdClose.
 */
package com.taldalin.weather.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.banner.adapter.QjHomeVideoBannerAdapter;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.InfoStreamAd;
import unnamed.Logger3;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;

public class QjAdHolder extends RecyclerView.ViewHolder {
    private QjHomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;
    public CardView mAdParentContainer;
    public FrameLayout vLayoutContainer;
    /**
     * Set by the first request that gets past the throttle; later calls only re-attach the
     * existing ad view and return.
     */
    private boolean isRequestAd = false;
    private InfoStreamAd mInfoStreamAd;
    /**
     * An instance field, so each holder throttles on its own; because it starts at 0, the first
     * check is not fast.
     */
    private long sLastClickTimeMs;

    public QjAdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.frame_container);
        mAdParentContainer = itemView.findViewById(R.id.ad_root_container);
        mActivity = activity;
        Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when called within the given milliseconds of the last accepted call, and then
     * leaves the timestamp unchanged. For example, with last at 1000 and a 500 window, now 1300
     * gives true, while now 1600 gives false and stores 1600. The now >= last check treats a clock
     * that went backwards as not fast.
     */
    private boolean isFastClick(long milliseconds) {
        long nowTimeMs = System.currentTimeMillis();
        long timeDiff = nowTimeMs - sLastClickTimeMs;
        if (timeDiff <= milliseconds && nowTimeMs >= sLastClickTimeMs) {
            return true;
        }
        sLastClickTimeMs = nowTimeMs;
        return false;
    }

    /**
     * Counts a view as visible when it is VISIBLE and its on-screen rectangle is at least half its
     * parent's width. For example, a 1080px parent needs 540px shown, and integer division makes a
     * 1081px parent need 540 too. Without a ViewGroup parent, only getGlobalVisibleRect decides.
     */
    private static boolean isViewVisible(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        ViewParent parent = view.getParent();
        if(parent == null || !(parent instanceof ViewGroup)) {
            return view.getGlobalVisibleRect(new Rect());
        }

        int screenWidth = ((ViewGroup)parent).getWidth();
        Rect visibleRect = new Rect();
        boolean visible = view.getGlobalVisibleRect(visibleRect);

        // 如果可视的宽度不小于父View宽度的一半，则认为这个View处于可视范围之内
        return visible && visibleRect.width() >= screenWidth / 2;
    }

    /**
     * 请求广告
     */
    public void requestAd(InfoStreamAd infoStreamAd, boolean isFromClick) {
        // isFastClick runs first in every case, so a click-driven call also updates the timestamp
        // when it is not fast; only non-click calls are dropped inside 500 ms.
        if (isFastClick(500) && !isFromClick) {
            return;
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isFromClick);

        // A view can have only one parent, so the loaded ad view is detached before it is added
        // back to this container.
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            vLayoutContainer.addView(mAdView);
        }
        if (isRequestAd) {
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
            return;
        }
        isRequestAd = true;
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(mActivity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator2.get()
                .getService(OsAdLibService.class)
                .L1(params, new AdListener() {
                    @Override
                    public void onAdSuccess(OsAdCommModel osAdCommModel) {
                        // Nothing changes when no model or no view arrives; the container keeps
                        // what it had.
                        if (osAdCommModel == null || osAdCommModel.getAdView() == null) {
                            return;
                        }
                        if (osAdCommModel.getAdView() == null) {
                            return;
                        }
                        // Old ad views are cleared first so that only the new one shows. The new
                        // view is detached from any other parent because addView throws when a
                        // child already has one.
                        vLayoutContainer.removeAllViews();
                        if (osAdCommModel.getAdView().getParent() != null) {
                            ((ViewGroup) osAdCommModel.getAdView().getParent()).removeView(osAdCommModel.getAdView());
                        }
                        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAdHolder.this);
                        mAdView = osAdCommModel.getAdView();
                        vLayoutContainer.addView(mAdView);
                        // The description falls back to the title when empty; for example, desc ""
                        // with title T gives T. It is written back only when an InfoStreamAd was
                        // passed in.
                        String adDesc = "";
                        if (!TextUtils.isEmpty(osAdCommModel.getAdDesc())) {
                            adDesc = osAdCommModel.getAdDesc();
                        } else {
                            adDesc = osAdCommModel.getAdTitle();
                        }
                        if (infoStreamAd != null) {
                            infoStreamAd.setDesc(adDesc);
                        }
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel osAdCommModel) {

                    }

                    @Override
                    public void onAdNext(OsAdCommModel osAdCommModel) {
                        AdEventDefaults.onAdNext(this, osAdCommModel);
                    }

                    @Override
                    public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                        AdEventDefaults.onAdAnimShowNext(this, osAdCommModel);
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel osAdCommModel) {
                    }

                    @Override
                    public void onAdClose(OsAdCommModel osAdCommModel) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdError(@Nullable OsAdCommModel osAdCommModel, int i, String s) {
                        // An error is reported as a close, so the adapter's listener handles a
                        // failed load the same way as a dismissed ad.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onAdClose();
                        }
                    }

                    @Override
                    public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                        AdEventDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
                    }

                    @Override
                    public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                        AdEventDefaults.onAdVideoComplete(this, osAdCommModel);
                    }

                    @Override
                    public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                        AdEventDefaults.onImageLoadEnd(this, osAdCommModel);
                    }
                });
    }

    public void setAdData(boolean isFromClick) {
        // Without the container found in the layout there is nowhere to add the ad, so no request
        // is made.
        if (vLayoutContainer == null) {
            return;
        }
        // Uses the ad stored by setInfoStreamAd; if none was stored, null is passed and the
        // description is not written back.
        requestAd(mInfoStreamAd, isFromClick);
    }

    public void setInfoStreamAd(InfoStreamAd infoStreamAd) {
        this.mInfoStreamAd = infoStreamAd;
    }

    private View mAdView;
    private final Activity mActivity;

    public void setOnAdCloseListener(InfoStreamAd infoStreamAd, QjHomeVideoBannerAdapter.OnItemClickListener listener) {
        // Stores the listener that the ad's close and error callbacks notify.
        this.mOnItemClickListener = listener;
        isViewVisible(vLayoutContainer);
    }
}
