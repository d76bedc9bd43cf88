/*
 * Video-list row that shows a feed ad in frameContainer and joins in the playback handoff of its
 * base class. setData either reattaches an ad view cached on the QjInfoStreamAd or requests one
 * through AdManager, and writes the loaded view back onto that data object so a later rebind
 * reuses it. When the row gets playback, onResumeAuto reveals the ad by fading out the cover, or
 * passes playback to the next position if there is no ad view. A click on the ad is handled like a
 * row tap, and a closed or failed ad leaves the container empty with zero vertical margins.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.taldalin.tianqi.R;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.ButterKnifeBinder;
import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjNewsInfoVideoAdHolder extends QjBaseNewsInfoVideoHolder {
    public QjVideoNewsAdapter mAdapter;
    @BindView(R.id.frame_container)
    public FrameLayout        frameContainer;
    @BindView(R.id.line)
    public View               dividerLine;
    private QjInfoStreamAd mXtInfoStreamAd;
    @BindView(R.id.view_cover)
    public  View                  view_cover;
    private final Activity           mActivity;

    public QjNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, QjVideoNewsAdapter adapter) {
        // The cover view is looked up directly here because the ButterKnife binding only runs
        // after super() returns.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        mActivity = activity;
        ButterKnifeBinder.bind(this, itemView);
        mAdapter = adapter;
    }

    /**
     * Only the top and bottom margins are zeroed; visibility and size stay as they are.
     */
    private void setViewGone(View v) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        params.topMargin = 0;
        params.bottomMargin = 0;
        v.setLayoutParams(params);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPauseAuto() {
        // The cover fades back in only when an ad view is attached.
        if (view_cover != null && mXtInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        if (view_cover == null) {
            return;
        }

        // With an ad view and an id that differs from the decoded value, the cover fades out to
        // reveal the ad. Otherwise the row has nothing to show, so it scrolls to position
        // mPosition + 1 with this row as the anchor and lets that row play.
        if (mXtInfoStreamAd.getAdView() != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mXtInfoStreamAd.getId())) {
            startCoverAnim(false);
        } else {
            autoPlayTargetPosition(mPosition, mPosition + 1);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyed() {
        if (mAdapter != null) {
            // Teardown here covers the whole adapter, not only this row.
            mAdapter.onDestroy();
        }
    }


    private void setWeatherHotTopMargin(QjInfoStreamAd xtInfoStreamAd) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (params != null) {
            String id = xtInfoStreamAd.getId();
            // An id equal to the decoded value gets margins of 15 dp above and 6 dp below; any
            // other id gets 12 dp and 0 dp.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), id)) {
                params.topMargin = DisplayUtils.dp2px(mActivity, 15);
                params.bottomMargin = DisplayUtils.dp2px(mActivity, 6);
            } else {
                params.topMargin = DisplayUtils.dp2px(mActivity, 12);
                params.bottomMargin = DisplayUtils.dp2px(mActivity, 0);
            }
            frameContainer.setLayoutParams(params);
        }
    }

    public void setData(final QjInfoStreamAd xtInfoStreamAd, final int position) {

        // onAdClose writes its id with this same decode call, so the early return stops a closed
        // ad from being shown or loaded again when the row is rebound.
        if (xtInfoStreamAd == null || frameContainer == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(xtInfoStreamAd.getId())) {
            return;
        }
        setWeatherHotTopMargin(xtInfoStreamAd);
        // A recycled holder may still have a cover animation running from its previous data.
        cancelAlphaAnim();
        mPosition = position;
        // The bound data object is remembered here so that onAdSuccess can tell whether the holder
        // has been rebound in the meantime.
        mXtInfoStreamAd = xtInfoStreamAd;
        if (xtInfoStreamAd.getAdView() != null) {
            frameContainer.removeAllViews();
            // A View can have only one parent, so a cached ad view still held by another recycled
            // container is detached before it is added here.
            if (xtInfoStreamAd.getAdView().getParent() != null) {
                ((ViewGroup) xtInfoStreamAd.getAdView().getParent()).removeView(xtInfoStreamAd.getAdView());
            }
            frameContainer.addView(xtInfoStreamAd.getAdView());
            dividerLine.setVisibility(View.GONE);
            return;
        }
        final String defaultPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Rows at position 5 and later request a different ad position than rows 0 to 4.
        String adPosition = position > 4 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : defaultPosition;
        frameContainer.removeAllViews();
        // The activity comes from a weak reference and may be null if it has already been
        // collected.
        OsAdRequestParams params = new OsAdRequestParams().setActivity(mWeakReference.get())
                .setAdPosition(adPosition);
        AdManager.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdListener.super.onAdNext(ad);
            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {

                // An ad click triggers the same scroll and playback handoff as a row tap.
                doItemClick();
            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
                dividerLine.setVisibility(View.GONE);
                // Clearing the cached view and id means later binds skip this slot instead of
                // requesting again.
                mXtInfoStreamAd.setAdView(null);
                /**
                 * 广告关闭处理(数据置空)
                 */
                mXtInfoStreamAd.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdListener.super.onImageLoadEnd(ad);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdListener.super.onAdVideoComplete(ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String pkg, String deeplink, String schema) {
                AdListener.super.onStartActivity(ad, pkg, deeplink, schema);
            }

            @Override
            public void onAdError(OsAdCommModel ad, int code, String msg) {

                // A failed load leaves an empty container with no vertical margins.
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                if (ad == null || ad.getAdView() == null) {
                    return;
                }
                View adView = ad.getAdView();
                //缓存广告
                xtInfoStreamAd.setAdView(adView);
                // A holder recycled to other data does not show an ad that was loaded for its
                // previous item.
                if (mXtInfoStreamAd != xtInfoStreamAd) {
                    return;
                }

                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    frameContainer.addView(adView);
                    dividerLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adSourceBean) {
                AdListener.super.onAdAnimShowNext(adSourceBean);
            }
        });

    }
}
