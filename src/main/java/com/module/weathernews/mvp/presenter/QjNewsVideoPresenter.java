/*
 * Presenter for video news that handles two separate jobs: loading a stream ad for one list
 * position, and turning a video id into a playable URL. The ad path sends a request through
 * OsAdManager. Its listener captures position, adPositionId and channelId, inserts the ad view
 * into the screen on success, and asks the view to remove it on close. The URL path fetches a raw
 * response body from the model on the IO scheduler and parses the JSON on the main thread,
 * decrypting a nested payload when needed. It then reports to the callback on success and on
 * failure, with an empty URL whenever no address could be read.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.bean.QjInfoStreamAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityStackManager;
import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AesCipher;
import unnamed.Logger3;
import unnamed.OsAdManager;
import unnamed.StringDecoder;
import unnamed.VideoApi;
import unnamed.VideoUrlCallback;
import unnamed.WeatherAdCallback;

/**
 * @Description:播放视频
 */
public class QjNewsVideoPresenter extends BasePresenter<VideoApi, WeatherAdCallback> {
    /**
     * Handed to ErrorHandleSubscriber in requestVideoUrl and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ActivityStackManager mAppManager;

    public QjNewsVideoPresenter(VideoApi model, WeatherAdCallback rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the held references are dropped so the destroyed presenter
     * no longer holds the application or the stack manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 加载天气的第一个广告
     */
    public void loadHotWeatherFirstAd(Activity activity, final int position, String adPositionId, String channelId) {
        // Only the activity and the ad position id are set on the request.
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPositionId);

        OsAdManager.getInstance().requestAd(adRequestParams, new AdListener() {

            @Override
            public void onAdSuccess(OsAdCommModel adsModel) {
                // A null model is ignored, so nothing is inserted into the list.
                if (adsModel == null) {
                    return;
                }
                View adView = adsModel.getAdView();
                if (mRootView != null) {
                    // The ad keeps the list index it was requested for and is tagged with the
                    // position id, so the view can tell which slot it fills.
                    QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(position, adView);
                    qjInfoStreamAd.setId(adPositionId);
                    mRootView.insertHotWeatherFirstAd(qjInfoStreamAd);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adsModel) {
                if (adsModel == null) {
                    Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adsModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // This and the following callbacks up to onStartActivity delegate to AdEventDefaults
            // helpers, passing this listener and the model.
            @Override
            public void onAdNext(OsAdCommModel adsModel) {
                AdEventDefaults.onAdExpose(this, adsModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adsModel) {
                AdEventDefaults.onAdSkip(this, adsModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adsModel) {
                AdEventDefaults.onAdShow(this, adsModel);
            }

            @Override
            public void onAdError(OsAdCommModel adsModel, int errorCode, String errorMsg) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adsModel) {
                AdEventDefaults.onAdFinish(this, adsModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adsModel, String packageName, String viewUrl, String type) {
                AdEventDefaults.onAdError(this, adsModel, packageName, viewUrl, type);
            }

            @Override
            public void onAdClose(OsAdCommModel adsModel) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null model is still logged above, but the view is not told to close anything.
                if (adsModel == null) {
                    return;
                }
                // The close marker reuses the position and channelId captured from the load call,
                // so the view can match it to the inserted ad.
                QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
                if (mRootView != null) {
                    mRootView.closeAd(qjInfoStreamAd);
                }
            }
        });
    }


    /**
     * 获取视频播发地址
     */
    public void requestVideoUrl(String videoId, VideoUrlCallback videoUrlCallback) {
        // mModel is the VideoApi, and the response is taken as a raw body so that its JSON can be
        // parsed by hand.
        mModel.getVideoUrl(videoId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // OkHttp's string() reads the whole body and closes it, so the body
                            // can be read only once.
                            String resultStr = responseBody.string();
                            JSONObject jsonObject = new JSONObject(resultStr);
                            // playUrl stays empty unless the file field matches the expected
                            // constant, so any other response reports an empty URL instead of an
                            // error.
                            String playUrl = "";
                            String file = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (file.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String keyInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String info = jsonObject.optString(keyInfo);
                                AesCipher aesCipher = new AesCipher("");
                                String decrypt = aesCipher.decrypt(info);
                                // The decrypted text must be a JSON array, and only element 0 is
                                // read; an empty array makes getJSONObject throw a JSONException,
                                // which the catch below handles.
                                JSONArray jsonArr = new JSONArray(decrypt);
                                JSONObject fileObj = jsonArr.getJSONObject(0);
                                playUrl = fileObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (videoUrlCallback != null) {
                                videoUrlCallback.onVideoUrl(videoId, playUrl);
                            }
                        } catch (Exception e) {
                            // Any failure in parsing, decryption or indexing is reported as an
                            // empty URL for the same videoId, so the caller always gets an answer.
                            e.printStackTrace();
                            if (videoUrlCallback != null) {
                                videoUrlCallback.onVideoUrl(videoId, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request reports the same empty URL as a parse failure, so
                        // callers see one failure signal for both cases.
                        if (videoUrlCallback != null) {
                            videoUrlCallback.onVideoUrl(videoId, "");
                        }
                    }
                });
    }
}
