/*
 * Requests a banner ad through AdManager4 and places its view into a caller-supplied FrameLayout.
 * It keeps the last delivered model in adModel. The container is made visible when a view arrives
 * and hidden on error or close.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 用于持有和管理广告相关的资源
 * <p>
 * 获取广告数据 ，加载广告
 */
public class AdViewHolder2 {
    public OsAdCommModel adModel;

    /**
     * 请求并展示广告
     */
    public void loadBannerAd(Context context, final FrameLayout container, String adPosition) {
        // Missing context, container or position makes the call a silent no-op, with no request
        // and no listener.
        if (context == null || TextUtils.isEmpty(adPosition) || container == null) {
            return;
        }

        // The context is cast to Activity, so passing any other Context type throws
        // ClassCastException here.
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity((Activity) context)
                .setAdPosition(adPosition);

        AdManager4.getInstance()
                .loadAd(adRequestParams, new AdListener() {
                    @Override
                    public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                        if (adCommModel != null && adCommModel.getAdView() != null) {
                            // Records the model before touching the view, so adModel holds the
                            // latest delivered ad even if later steps change.
                            setAdModel(AdViewHolder2.this, adCommModel);
                            View adView = adCommModel.getAdView();
                            if (adView != null) {
                                // Old children are removed first, so the container holds only the
                                // newest ad view after repeated loads.
                                container.removeAllViews();
                                container.setVisibility(View.VISIBLE);
                                container.addView(adView);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel<?> adCommModel) {
                    }

                    @Override
                    public void onAdClose(OsAdCommModel<?> adCommModel) {
                        // A close event without a model is ignored, and the container keeps its
                        // visibility.
                        if (adCommModel == null) {
                            return;
                        }
                        container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
                        // Any load failure hides the container so no empty space is left where the
                        // ad would be.
                        container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel<?> adCommModel) {
                    }
                });
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Static setter that assigns the holder's model and returns the same model to the caller.
     */
    public static OsAdCommModel setAdModel(AdViewHolder2 holder, OsAdCommModel adCommModel) {
        holder.adModel = adCommModel;
        return adCommModel;
    }

}
