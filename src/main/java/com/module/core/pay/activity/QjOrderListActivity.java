package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.pay.adapter.QjOrderAdapter;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjActivityOrderBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.panorama.QjPanoramaService;
import com.service.weather.service.QjWeatherServerDelegate;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.PanoramaType;
import unnamed.MembershipHelper;
import unnamed.AppInfo2;
import unnamed.LoadMoreListener;
import unnamed.OrderItemCallback;
import unnamed.RefreshListener;
import unnamed.ClickFilter;
import unnamed.ClickGuard2;
import unnamed.AdLoader;
import unnamed.StatusBarHelper;
import unnamed.ServiceLocator2;
import unnamed.ImmersiveUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.ResultCallbackHelper;
import unnamed.RequestCallback;

/**
 * desc: 订单列表
 */
@Route(path = "/orderList/user")
public class QjOrderListActivity extends BaseBusinessActivity<QjActivityOrderBinding> implements RefreshListener, LoadMoreListener {

    public QjUserViewModel mViewModel = null;

    private QjOrderAdapter adapter;
    /**
     * Keeps the activity itself for the anonymous callback below, where this would refer to the
     * callback rather than the activity.
     */
    private FragmentActivity mContext; //上下文

    /**
     * The 1-based page that the next result belongs to. The observer compares it with 1 to choose
     * between replacing the list and appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Holds every page loaded so far. The same instance is passed to the adapter each time.
     */
    private List<QjOrderItemBean> list = new ArrayList<>();

    /**
     * Passed unchanged with every order request, including refresh, load-more and reload.
     */
    public String orderType = null;

    /**
     * Used only as a flag: when it is non-empty, the goods-show and goods-click statistics are
     * reported.
     */
    public String fromSource = null;

    @Override
    public void initView() {

        mContext = this;

        orderType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        fromSource = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color),0);
        ImmersiveUtils.setImmersiveMode(this,true,true);

        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        binding.commonTitleLayout.setTitle(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{},new byte[]{}) : title).setTitleBackground(R.color.transparent);
        binding.commonTitleLayout.getRightTv().setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.commonTitleLayout.getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);

                // This uses ClickFilter, while the feedback button below uses ClickGuard2. Each
                // applies its own fast-click window.
                if (ClickFilter.isFastClick()) {
                    return;
                }

                MembershipHelper.getInstance().open();
            }
        });

        initRecyclerView();

        // The first request goes out before the observer is attached. LiveData still delivers the
        // latest value once the observer is registered.
        mViewModel.getOrderList(pageNum,pageSize,orderType);

        initListener();

        initObserver();

    }

    private void initListener() {

        binding.feedback.setOnClickListener(v->{
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()){
                return;
            }
            QjPanoramaService panoramaService = ServiceLocator2.getInstance().getService(QjPanoramaService.class);
            if (panoramaService != null) {
                // PanoramaType.ORDER_LIST tells the feedback view which screen it was opened from.
                // The completion callback does nothing.
                panoramaService.showPanoramaFeedback(QjOrderListActivity.this, PanoramaType.ORDER_LIST, ()->{

                });
            }

        });

        // User interaction with the list is disabled while a refresh is running, so the list
        // cannot be scrolled or tapped during a reload.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more starts off and is only switched on after a non-empty page arrives. This stops
        // a load-more request before page 1 has loaded.
        binding.smartRefreshLayout.setEnableLoadMore(false);

    }

    private void initObserver() {

        mViewModel.getOrderData().observe(this, new Observer<List<QjOrderBean>>() {
            @Override
            public void onChanged(List<QjOrderBean> data) {

                // Stops the refresh indicator for every result, empty or not, because this
                // observer receives the results of refresh, load-more and reload alike.
                binding.smartRefreshLayout.finishRefresh();

                if (data != null && data.size() != 0) {

                    binding.smartRefreshLayout.finishLoadMore();

                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);

                    // A result for page 1 replaces the list. For example, after pages 1 and 2 have
                    // loaded 20 items, a refresh sets pageNum to 1 and the result clears those 20
                    // items before adding the new ones.
                    if (pageNum == 1) {
                        list.clear();
                    }

                    // Each order is wrapped in a new item bean, because the adapter works with
                    // QjOrderItemBean rather than the raw order.
                    for (QjOrderBean beanTemp : data) {
                        QjOrderItemBean bean = new QjOrderItemBean();
                        bean.orderBean = beanTemp;
                        list.add(bean);
                    }

                    adapter.setData(list);

                    binding.smartRefreshLayout.setEnableLoadMore(true);

                    binding.smartRefreshLayout.finishRefresh(true);
                } else {

                    // An empty page 1 shows the empty-state layout. The list contents are left as
                    // they were, but hidden. An empty later page leaves the items already loaded
                    // and marks that there is no more data. pageNum keeps its increased value, so
                    // after pages 1 and 2 an empty result leaves pageNum at 3.
                    if (pageNum == 1) {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
            }
        });

    }

    private void initRecyclerView() {

        // mCallback is a field initializer, so it already exists when initView reaches this line.
        adapter = new QjOrderAdapter(this,getLifecycle(),mCallback);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

    }

    private OrderItemCallback mCallback = new OrderItemCallback() {
        @Override
        public void onOpenUrl(String url) {
            QjWeatherServerDelegate userService = ServiceLocator2.getInstance().getService(QjWeatherServerDelegate.class);
            if (userService != null) {
                // The full address is the app's base URL, then a decoded prefix, then the row's
                // url, then a decoded suffix. Nothing happens if the delegate service is not
                // found.
                userService.openUrl(AppInfo2.getBaseUrl() + StringDecoder.decode(new byte[]{},new byte[]{}) + url + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        @Override
        public void onWeChat() {
            WeChatFactory.openWeChatWithPath(mContext, StringDecoder.decode(new byte[]{},new byte[]{}) , mContext);
        }

        @Override
        public void onGoodsClick() {

            // Reported only when the screen was opened with a fromSource extra.
            if (!TextUtils.isEmpty(fromSource)) {
                QjUserPayStatisticHelper.myGoodsClick();
            }

        }

        @Override
        public void onReload() {
            // Reload resets to page 1, so its result replaces the whole list in the observer.
            pageNum = 1;
            if (mViewModel != null) {
                mViewModel.getOrderList(pageNum,pageSize,orderType);
            }
        }

    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is increased before the request, so the observer treats the result as a
        // follow-on page and appends it. With pageNum at 1, a load-more asks for page 2 with 10
        // items.
        pageNum++;
        mViewModel.getOrderList(pageNum,pageSize,orderType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next result clear and rebuild the list.
        pageNum = 1;
        mViewModel.getOrderList(pageNum,pageSize,orderType);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same fromSource condition as onGoodsClick, checked again on every resume.
        if (!TextUtils.isEmpty(fromSource)) {
            QjUserPayStatisticHelper.myGoodsShow();
        }

        ConfigLoader.getInstance().fetchConfig(this,new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdLoader.getInstance().loadAd(this, "",new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
ResultCallbackHelper.handleFailed(this,errCode, errMsg);
            }
        });

    }
}
