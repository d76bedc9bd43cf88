/*
 * Fetches one page of hot-news items for a channel and city through Retrofit, converts them to
 * list items and hands them to the list view held by the base class as mRootView. The request runs
 * on the IO scheduler and results arrive on the Android main thread, so each view call in the
 * subscriber happens on the UI thread. Success delivers the converted list, an error delivers a
 * null list and ends the loading state, and a response that is not successful is dropped.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.NewsItemConverter;
import unnamed.NewsApi;
import unnamed.NewsListView;
import unnamed.Logger3;
import unnamed.RetrofitHolder;
import unnamed.SimpleCallback;
import unnamed.StringDecoder;

/**
 * @Description:新闻列表的逻辑处理
 */
public class QjCommonNewsPresenter extends QjNewsPresenter {

    /**
     * Passes both collaborators to the parent, which keeps the view as mRootView for the callbacks
     * below.
     */
    public QjCommonNewsPresenter(SimpleCallback simpleCallback, NewsListView rootView) {
        super(simpleCallback, rootView);

    }

    /**
     * 获取热点资讯某类型的数据
     */
    @SuppressLint("CheckResult")
    public void requestHotInfoData(String channelId, @NonNull String cityCode, int flag, @NonNull int startIndex, @NonNull int pageSize, String lastInfoId) {
        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 2 for the first page, 1 for any later page
        int cityStatus = startIndex != 1 ? 1 : 2;
        // A fresh API proxy is created from the shared Retrofit instance on every call, and
        // cityStatus is sent as the last query argument after lastInfoId.
        RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class)
                .queryInformationList(channelId, cityCode, flag, startIndex, pageSize, lastInfoId, cityStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {

                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> newsBeanBaseResponse) {
                        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A response that is not successful is ignored: the view gets neither a
                        // list nor cancelLoading, unlike the onError path.
                        if (newsBeanBaseResponse.isSuccess()) {
                            List<QjInfoItemBean> data = NewsItemConverter.getInstance().convert(newsBeanBaseResponse.getData());
                            if (mRootView != null) {
                                // The list passed is whatever the converter returns, while the
                                // error path passes null with the same first argument.
                                mRootView.getNewsList("", data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // t.getMessage() may be null, and string concatenation turns that into the
                        // text "null" rather than throwing.
                        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            // The null list marks failure, and cancelLoading(false) is called only
                            // on this path.
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
    }

}
