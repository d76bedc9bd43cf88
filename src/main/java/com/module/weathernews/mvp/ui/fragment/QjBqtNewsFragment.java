/*
 * Fills a news list page with items from the Baidu mobads content SDK (NativeCPUManager) instead
 * of the base fragment's own loading. onCreate builds the manager with cpuAdListener and a request
 * carrying a random 16-character user id. setupView parses the inherited channel string into
 * mChannelId, and requestNewsDatas then asks the SDK for the current page. Results come back
 * through cpuAdListener, which turns each IBasicCPUData into a QjInfoItemBean and passes the list
 * to getNewsList. onCreate must run before any load, because mCpuManager is created there.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.CityCodeProvider;
import unnamed.Logger3;
import unnamed.NewsDataManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StringDecoder;

public class QjBqtNewsFragment extends QjBaseNewsFragment {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Channel id sent with every SDK request; it stays 0 until setupView parses mChannelID
     * successfully.
     */
    public int mChannelId = 0;
    private NativeCPUManager mCpuManager;

    private CPUAdRequest.Builder builder;

    /**
     * Puts the jump parameters into the argument bundle, so they survive the fragment being
     * recreated.
     */
    public static QjBqtNewsFragment newInstance(QjNewsJumpParamsBean bqt) {
        Logger3.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjBqtNewsFragment pageJumpManager = new QjBqtNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), bqt);
        pageJumpManager.setArguments(bundle);
        return pageJumpManager;
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
    }

    /**
     * The int is passed straight through as the SDK's first argument; requestNewsDatas passes the
     * current page index, so page 2 sends 2.
     */
    public void loadAd(int adCount) {
        mCpuManager.loadAd(adCount, mChannelId, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // cpuAdListener is a field initializer, so it is already set when the constructor finishes
        // and is never null here.
        mCpuManager = new NativeCPUManager(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), cpuAdListener);
        builder = new CPUAdRequest.Builder();
        // A new random id is made on each onCreate: one separator string is stripped from the UUID
        // and the first 16 characters are kept.
        String deviceId = UUID.randomUUID().toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        builder.setCustomUserId(deviceId);
        builder.setSubChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request parameters must be in place before loadAd, which requestNewsDatas calls
        // later.
        mCpuManager.setRequestParameter(builder.build());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        requestData();
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // Runs the base request first, then loads the SDK page that matches mPageIndex.
        loadAd(mPageIndex);
    }

    public NativeCPUManager.CPUAdListener cpuAdListener = new NativeCPUManager.CPUAdListener() {
        @Override
        public void onAdError(String message, int errorCode) {
            // On failure the list gets a null item list, and loading is cancelled with false.
            getNewsList("", null);
            cancelLoading(false);
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> cpuAdDataList) {
            ArrayList<QjInfoItemBean> newsInfoEntityList = new ArrayList<>();
            for (IBasicCPUData cpuAdData : cpuAdDataList) {
                QjInfoItemBean item = new QjInfoItemBean();
                List<String> imgList = cpuAdData.getImageUrls();
                item.setImage_urls(imgList);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuAdData.getType())) {
                    item.setImage_url(cpuAdData.getThumbUrl());
                } else {
                    item.setImage_url(cpuAdData.getImage());
                }

                item.setSource(cpuAdData.getBrandName());
                item.setTitle(cpuAdData.getTitle());
                item.setUpdate_time(CityCodeProvider.formatTime(cpuAdData.getUpdateTime(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                item.setUrl(cpuAdData.getContentClickUrl());
                item.setSee_nums(cpuAdData.getPlayCounts());
                item.setIBasicCPUData(cpuAdData);
                // Runs after the image fields are set, so fillItem sees the same image list.
                NewsDataManager.getInstance().fillItem(item, imgList, null);

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuAdData.getType())) {
                    item.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    item.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                item.setInfo_source(StringDecoder.decode(new byte[]{}, new byte[]{}));
                newsInfoEntityList.add(item);
            }
            getNewsList("", newsInfoEntityList);
            // Only the first page ends the loading state with success; later pages only append.
            if (mPageIndex == 1) {
                cancelLoading(true);
            }
        }

        // The remaining SDK callbacks are left empty on purpose.
        @Override
        public void onDisLikeAdClick(int position, String reason) {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }
    };

    @Override
    public void setupView(View view) {
        super.setupView(view);
        try {
            // If parsing fails, mChannelId keeps its previous value (0 at first) and only a stack
            // trace is printed.
            mChannelId = Integer.parseInt(mChannelID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
