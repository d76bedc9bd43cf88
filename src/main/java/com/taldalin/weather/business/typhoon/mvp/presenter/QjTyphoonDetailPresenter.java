/*
 * Drives the typhoon detail screen through two independent requests. requestTyphoonInfos goes
 * through the model. It decodes the Base64 gzip payload of a successful response into a storm list
 * for the view. requestFlipperNews calls TyphoonApi directly through a shared Retrofit holder. It
 * turns each news bean into a NewsItem entry and hands the batch to the view. onDestroy clears the
 * injected helpers.
 */
package com.taldalin.weather.business.typhoon.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.taldalin.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.GzipStringDecoder;
import unnamed.ImageLoader2;
import unnamed.LifecycleTransformers;
import unnamed.NewsItem;
import unnamed.RetrofitHolder;
import unnamed.RxTransformers;
import unnamed.StringDecoder;
import unnamed.TyphoonApi;
import unnamed.TyphoonModel;
import unnamed.TyphoonView;
import unnamed.UserSession;
import unnamed.WeatherListUtils;

public class QjTyphoonDetailPresenter extends BasePresenter<TyphoonModel, TyphoonView> {
    /**
     * Passed to ErrorHandleSubscriber in requestTyphoonInfos, so it must be set before that method
     * runs. It is null after onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public QjTyphoonDetailPresenter(TyphoonModel model, TyphoonView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * This request is not bound to the view lifecycle. The mRootView null check before delivery is
     * what stops a call on a missing view.
     */
    public void requestFlipperNews(int id, int page) {
        RetrofitHolder.getInstance().getRetrofit().create(TyphoonApi.class)
                .requestAskNews("", 1, id, page)
                .compose(RxTransformers.defaultTransformer())
                .subscribeWith(new ResourceSubscriber<BaseResponse<List<QjAskNewsBean>>>() {

                    @Override
                    public void onNext(BaseResponse<List<QjAskNewsBean>> result) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        NewsItem resultNew = new NewsItem();
                        List<QjAskNewsBean> newList = result.getData();
                        List<NewsItem.Item> items = new ArrayList<>();
                        // An empty list returns without notifying the view, so the view keeps
                        // whatever it showed before.
                        if (newList.isEmpty()) {
                            return;
                        }
                        resultNew.type = 3;
                        for (QjAskNewsBean news : newList) {
                            NewsItem.Item item = new NewsItem.Item();
                            // Title and url are copied only when non-empty, so blank values leave
                            // the Item fields at their defaults.
                            if (!TextUtils.isEmpty(news.getTitle())) {
                                item.title = news.getTitle();
                            }
                            if (!TextUtils.isEmpty(news.getUrl())) {
                                item.url = news.getUrl();
                            }
                            item.channel = news.getChannel();
                            item.readNum = news.getReadNum();
                            item.shareNum = news.getShareNum();
                            item.zanNum = news.getZanNum();
                            item.id = news.getId();
                            items.add(item);
                        }
                        resultNew.items = items;
                        if (mRootView != null) {
                            mRootView.showFlipperNews(resultNew);
                        }
                    }

                    // Errors and completion are ignored, so a failed request leaves the view
                    // unchanged.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestTyphoonInfos() {
        Map<String, String> params = UserSession.Companion.getInstance().buildUserParams();
        // The order matters. subscribeOn runs the request on an IO thread, and observeOn brings
        // results back to the main thread before the view is touched. bindToLifecycle ties the
        // subscription to mRootView.
        mModel.requestTyphoonInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjTyphoonEntityNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjTyphoonEntityNew> response) {
                        // A response that is not successful is dropped without telling the view.
                        // Stream errors go to mErrorHandler through ErrorHandleSubscriber.
                        if (response.isSuccess()) {
                            // typhoon_v3 is Base64 text of gzipped data. It is decoded to a
                            // string, which WeatherListUtils parses into an ArrayList of
                            // QjTyphoonSingleNew.
                            ArrayList<QjTyphoonSingleNew> groupList = WeatherListUtils.parseTyphoonList(GzipStringDecoder.decodeBase64Gzip(response.getData().typhoon_v3));
                            mRootView.getTyphoonInfo(groupList);
                        }
                    }
                });
    }
}
