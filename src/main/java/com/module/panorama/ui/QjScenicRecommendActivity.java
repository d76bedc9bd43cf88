/*
 * Shows a screen of recommended scenic spots in a two-column grid inside a pull-up ScrollLayout,
 * with a banner ad above the list and paged POI data mixed with ad rows. initView sizes the ad
 * container, wires the scroll and click listeners, then setRecyclerView builds both adapters and
 * starts the first banner load and data page. The page field, adHeight and the visibility of the
 * ad and search rows are shared state: loadData reads and advances page, and refreshHeight reads
 * the other values to size the list and the layout's maximum offset. Each resume or UpdateAdEvent
 * while resumed reloads the banner and resets page to 0 so the list restarts from page 1.
 */
package com.module.panorama.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.adapter.QjSearchResultAdapter;
import com.module.panorama.databinding.QjActivityScenicRecommendBinding;
import com.module.panorama.widget.scrolllayout.ScrollLayout;
import com.service.panorama.pojo.QjBaiduPoiPojo;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdDialogManager2;
import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DisplayUtils;
import unnamed.KeyboardUtils;
import unnamed.PayResultListener;
import unnamed.PoiCallback;
import unnamed.PoiFetchKt;
import unnamed.RequestCallback;
import unnamed.ServiceLocator2;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ViewExtensionsKt;

@Route(path = "/panorama/ScenicRecommendActivity")
public class QjScenicRecommendActivity extends BaseBusinessActivity<QjActivityScenicRecommendBinding  > {

    /**
     * Pixel height of the banner container, set in initView and reused by refreshHeight to work
     * out how much height the ad takes.
     */
    public int adHeight = 0;
    /**
     * 景区推荐列表
     */
    public QjScenicRecommendAdapter scenicRecommendAdapter;
    /**
     * 搜索结果列表
     */
    public QjSearchResultAdapter searchResultAdapter;

    /**
     * 列数
     */
    public int spanCount = 2;

    /**
     * 广告插入间隔
     */
    public int interval = 3;
    /**
     * 当前页码
     */
    public int page = 0;
    /**
     * 每页条数
     */
    public int pageSize = 20;

    /**
     * True between onResume and onPause; updateAd reloads only while this is set.
     */
    public boolean isResume;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtils.setStatusBar(this);
        RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) binding.adContainer.getLayoutParams();
        // Keeps a 346:98 aspect over the screen width minus 29dp, e.g. width 1080 with 29dp = 87px
        // gives (1080 - 87) * 98 / 346 = 281.
        adHeight = (DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, (float) 29)) * 98 / 346;
        adParams.height = adHeight;
        // The negative bottom margin lets the next view overlap the ad; unary minus applies first,
        // so 281 gives -281 / 90 = -3, times 8 = -24.
        adParams.setMargins(adParams.leftMargin, adParams.topMargin, adParams.rightMargin, -adHeight / 90 * 8);
        binding.adContainer.setLayoutParams(adParams);
        AdDialogManager2.getInstance().showAd(this);
        //展开后滑动时关闭键盘
        binding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            // Set once the layout reaches OPENED, so that the first non-zero progress afterwards
            // hides the keyboard once instead of on every scroll step.
            private boolean shouldClearFocus;

            @Override
            public void onStatusChanged(ScrollLayout.Status status) {
                if (status == ScrollLayout.Status.OPENED) {
                    shouldClearFocus = true;
                }
            }

            @Override
            public void onProgressChanged(float percent) {
                if (shouldClearFocus && percent != 0) {
                    shouldClearFocus = false;
                    KeyboardUtils.hideKeyboard(QjScenicRecommendActivity.this);
                    binding.etSearchContent.clearFocus();
                }
                // The arrow turns with progress: percent 0 gives 180 degrees, percent 1 gives 0.
                binding.ivLookMore.setRotation(180 - percent * 180);
                if (percent == 1) {
                    // Only a progress of exactly 1 shows the look-more text; every other value, 0
                    // included, shows the pick-up text.
                    binding.tvLookMore.setText(R.string.panorama_look_more);
                } else {
                    binding.tvLookMore.setText(R.string.panorama_pick_up);
                }
            }

            @Override
            public void onOffsetChanged(int index) {

            }
        });
        //点击完成事件
        binding.vFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Rapid repeated taps are dropped so back() and its ad are not started twice.
                if (ClickGuard2.isFastClick()) {
                    return;
                }
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                back();
            }
        });
        //点击清除search
        binding.rlSearchClear.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.etSearchContent.getText().clear();
            // Clearing the text alone would leave old results on screen, so the list is switched
            // back to recommendations as well.
            clearSearchData();

        });
        //展开列表看更多
        binding.hintExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Toggles the layout: any status other than OPENED scrolls it open, OPENED scrolls
                // it closed; each branch reports its own statistic.
                if (binding.scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.OPENED) {
                    QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.scrollDownLayout.scrollToOpen();
                } else {
                    QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.scrollDownLayout.scrollToClose();
                }
            }
        });
        // Hidden before setRecyclerView so that the refreshHeight posted from loadYyw leaves out
        // the search row's dp_54 from the list height.
        binding.rlSearchParent.setVisibility(View.GONE);
        setRecyclerView();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Events that arrive while paused are ignored; onResume reloads anyway.
        if(isResume){
            loadYyw();
            // Resetting to 0 makes loadData fetch page 1, which replaces the adapter data instead
            // of appending to it.
            page = 0;
            loadData();
        }
    }

    /**
     * 设置列表页
     */
    private void setRecyclerView() {
        RecyclerView rvSearchResult = binding.rvSearchResult;
        RecyclerViewUtilKt.horizontalLinearLayout(rvSearchResult, false, true, true);
        searchResultAdapter = new QjSearchResultAdapter();
        View emptyView = View.inflate(this, R.layout.qj_item_search_result_empty, null);
        searchResultAdapter.setEmptyView(emptyView);
        rvSearchResult.setAdapter(searchResultAdapter);

        RecyclerView rvScenicRecommend = binding.rvScenicRecommend;
        RecyclerViewUtilKt.gridLayout(rvScenicRecommend,
                spanCount, 1, false, true, true);
        scenicRecommendAdapter = new QjScenicRecommendAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        scenicRecommendAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            //判断是广告的类型 是否是占满一行
            QjBaiduPoiPojo value = scenicRecommendAdapter.getData().get(position);
            // Common POI rows take one of the spanCount columns; every ad row spans the full
            // width.
            return value.getItemType() == QjBaiduPoiPojo.ItemType.COMMON ? 1 : spanCount;
        });
        // The adapter calls loadData when the user scrolls to the end, which fetches the next
        // page.
        scenicRecommendAdapter.setOnLoadMoreListener(() -> loadData(), rvScenicRecommend);
        rvScenicRecommend.setAdapter(scenicRecommendAdapter);
        //配置本地广告
        loadYyw();
        loadData();

    }

    private void back() {
        // The activity finishes only when the ad flow completes; cancelling leaves the screen
        // open.
        AdDialogManager2.getInstance().showAdWithCallback(this, new PayResultListener() {
            @Override
            public void onComplete() {
                finish();
            }

            @Override
            public void onCancel() {
                //do nothing
            }
        });
    }

    /**
     * 清除列表信息
     */
    private void clearSearchData() {
        // INVISIBLE keeps the result list's space in the layout while the recommendation list is
        // shown.
        binding.rvSearchResult.setVisibility(View.INVISIBLE);
        binding.rvScenicRecommend.setVisibility(View.VISIBLE);
        searchResultAdapter.setNewData(null);
    }

    /**
     * 加载更多
     */
    private void loadData() {
        // The incremented page is kept in a local so the callback uses the page it requested, even
        // if the field is reset to 0 before the response arrives.
        int page = ++this.page;
        PoiFetchKt.fetchPoi(new PoiCallback() {
            @Override
            public void onSuccess(@NonNull List<QjBaiduPoiPojo> data) {
                //加载后续页地址信息
                if (data.size() >= pageSize) {
                    scenicRecommendAdapter.loadMoreComplete();
                } else {
                    scenicRecommendAdapter.loadMoreEnd();
                }
                int baseIndex = pageSize * (page - 1);
                // Counts the ads placed on earlier pages so ad types keep cycling across pages;
                // page 2 gives 20 / 6 = 3.
                int needInsertAdBaseIndex = pageSize * (page - 1) / (interval * spanCount);
                ArrayList<QjBaiduPoiPojo.AdPojo> adPojoList = new ArrayList<>();
                for (int index = 0; index < data.size(); index++) {
                    int realIndex = baseIndex + index;
                    // An ad goes before every sixth overall item except the first. Page 1 puts ads
                    // before indices 6, 12 and 18; page 2 (base 20) before 24, 30 and 36, which
                    // are local indices 4, 10 and 16.
                    if (realIndex % (interval * spanCount) == 0 && realIndex != 0) {
                        adPojoList.add(new QjBaiduPoiPojo.AdPojo(getNeedInsertItemType(needInsertAdBaseIndex + adPojoList.size() + 1), getNeedInsertAdPosition(page, adPojoList.size() + 1), index));
                    }
                }
                // Inserting from the highest index down keeps each stored index valid, because an
                // insert only shifts the items after it.
                CollectionsKt.reverse(adPojoList);
                for (QjBaiduPoiPojo.AdPojo adPojo : adPojoList) {
                    // Indices refer to the fetched list, so this inserts into the list the
                    // callback received before it goes to the adapter.
                    data.add(adPojo.getIndex(), new QjBaiduPoiPojo().setAd(adPojo));
                }
                if (page == 1) {
                    scenicRecommendAdapter.setNewData(data);
                } else {
                    scenicRecommendAdapter.addData(data);
                }
            }

            @Override
            public void fail() {
            }
        }, 0, page, pageSize);
    }

    /**
     * Picks the ad position name: page 1 uses one value for its first ad, one for its second and a
     * shared one for the rest; every later page uses a single value.
     */
    private String getNeedInsertAdPosition(int page, int position) {
        if (page == 1) {
            if (position == 1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (position == 2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private QjBaiduPoiPojo.ItemType getNeedInsertItemType(int position) {
        // Cycles AD1, AD2, AD3 by position, e.g. positions 1, 2, 3 give AD1, AD2, AD3 and position
        // 4 gives AD1 again.
        int index = position % 3;
        if (index == 1) {
            return QjBaiduPoiPojo.ItemType.AD1;
        } else if (index == 2) {
            return QjBaiduPoiPojo.ItemType.AD2;
        }
        return QjBaiduPoiPojo.ItemType.AD3;
    }

    private void loadYyw() {
        // Posted so it runs after layout, when getHeight on the scroll layout returns the measured
        // size.
        binding.scrollDownLayout.post(() -> refreshHeight());
        OsAdLibService adService = ServiceLocator2.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(this);
        adRequestParams.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adService.loadAd(adRequestParams, new AdListener() {

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adInfo, int i, @Nullable String s) {
                // On failure the container is hidden and heights recomputed so the list takes the
                // ad's space.
                binding.adContainer.setVisibility(View.GONE);
                binding.scrollDownLayout.post(() -> refreshHeight());
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> info) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> info) {
                if (info != null && info.getAdView() != null) {
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(info.getAdView());
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                // Heights are recomputed even when no view came back, matching whatever the
                // container's visibility now is.
                binding.scrollDownLayout.post(() -> refreshHeight());
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> info) {
                binding.adContainer.setVisibility(View.GONE);
                // Called directly rather than posted, as the layout already has its measured
                // height by the time an ad can be closed.
                refreshHeight();
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdEventDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> info) {
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdEventDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdEventDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdEventDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdEventDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });

    }

    /**
     * 根据搜索框和广告位的高度，刷新列表页高度
     */
    private void refreshHeight() {
        int scrollerHeight = binding.scrollDownLayout.getHeight();
        boolean showAd = binding.adContainer.getVisibility() == View.VISIBLE;
        boolean showSearch = binding.rlSearchParent.getVisibility() == View.VISIBLE;
        // Only 90/98 of the container counts as ad height, since the negative bottom margin
        // overlaps the rest; 281 gives 281 * 90 / 98 = 258.
        int adDrawHeight = adHeight * 90 / 98;
        // List height is the layout height minus the ad, the minimum offset, the search row when
        // visible, and the extend hint height.
        int realHeight = scrollerHeight - (showAd ? adDrawHeight : 0) - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_minOffset) - (showSearch ? getResources().getDimensionPixelOffset(R.dimen.dp_54) : 0) - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_extend_height);
        ViewExtensionsKt.setHeight(binding.contentScrollLayout, scrollerHeight);
        ViewExtensionsKt.setHeight(binding.rlScrollContent, scrollerHeight - (showAd ? adDrawHeight : 0));
        ViewExtensionsKt.setHeight(binding.rlRecyclerViewParent, realHeight);
        ViewExtensionsKt.setHeight(binding.rvScenicRecommend, realHeight);
        ViewExtensionsKt.setHeight(binding.rvSearchResult, realHeight);
        // The maximum offset grows with the visible ad height and shrinks by dp_54 when the search
        // row is hidden, less the status bar height the layout reports.
        binding.scrollDownLayout.setMaxOffset(getResources().getDimensionPixelOffset(R.dimen.dp_205) - (showSearch ? 0 : getResources().getDimensionPixelOffset(R.dimen.dp_54)) + getResources().getDimensionPixelOffset(R.dimen.dp_96) + getResources().getDimensionPixelOffset(R.dimen.dp_8) + getResources().getDimensionPixelOffset(R.dimen.dp_96) + getResources().getDimensionPixelOffset(R.dimen.dp_8) + (showAd ? adDrawHeight : 0) - binding.scrollDownLayout.getStateBarHeight());
        ScrollLayout.Status currentStatus = binding.scrollDownLayout.getCurrentStatus();
        // Re-applying the current end state moves the layout to the new offsets at once; other
        // statuses are left as they are.
        if (currentStatus == ScrollLayout.Status.OPENED) {
            binding.scrollDownLayout.setToOpen();
        } else if (currentStatus == ScrollLayout.Status.CLOSED) {
            binding.scrollDownLayout.setToClosed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same ad flow as the finish button instead of closing straight
        // away.
        back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initView so the event bus stops delivering updateAd to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super.onPause so updateAd events received while paused trigger no reload.
        isResume = false;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Both outcomes do the same work, so each resume reloads the banner and restarts the list
        // at page 1 whether or not the request succeeds.
        AdLoader.getInstance().request(this, "", new RequestCallback(){
            @Override
            public void onSuccess() {
                loadYyw();
                page = 0;
                loadData();
            }

            @Override
            public void onFailed(int code, @Nullable String message) {
                loadYyw();
                page = 0;
                loadData();
            }
        });
    }
}
