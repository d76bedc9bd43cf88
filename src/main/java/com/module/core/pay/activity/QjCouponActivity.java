/*
 * Shows the signed-in user's coupons in a vertical list, with an empty-state layout when there are
 * none. initView sets up the status bar and title, builds the adapter, asks QjUserViewModel for
 * the coupon list and then observes its LiveData, so the observer fills the adapter whenever a
 * result arrives. The list is filtered by coupon type before display. Each time the screen resumes
 * it also requests config and an ad, and passes only ad failures on to ResultCallbackHelper.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.pay.adapter.QjCouponAdapter;
import com.module.core.user.databinding.QjActivityCouponBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjCouponBean;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.ResultCallbackHelper;
import unnamed.RequestCallback;

/**
 * desc: 优惠券列表
 */
@Route(path = "/coupon/user")
public class QjCouponActivity extends BaseBusinessActivity<QjActivityCouponBinding> {

    /**
     * Obtained through ViewModelProvider in initView, so it is null until initView runs.
     */
    public QjUserViewModel mViewModel = null;

    private QjCouponAdapter adapter;

    @Override
    public void initView() {
        // An empty or missing title extra falls back to a fixed default title below.
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color),0);
        ImmersiveUtils.setImmersiveMode(this,true,true);

        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        binding.commonTitleLayout.setTitle(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{},new byte[]{}) : title).setTitleBackground(R.color.transparent);

        // The adapter must exist before the observer is registered, because the observer writes
        // into it.
        initRecyclerView();

        // The request is sent before the observer is attached. LiveData hands the latest value to
        // a new observer once the activity is active, so a result that arrives first is still
        // shown.
        mViewModel.getCouponList();

        initObserver();

    }

    private void initObserver() {

        mViewModel.getCouponData().observe(this, new Observer<List<QjCouponBean>>() {
            @Override
            public void onChanged(List<QjCouponBean> data) {

                // Null and empty results both take the empty-state branch.
                if (data != null && data.size() != 0) {

                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);

                    ArrayList<QjCouponBean> adapterData = new ArrayList<>();

                    // Coupons whose type equals the decoded constant are left out. If every coupon
                    // is filtered out, the list stays visible but holds no items, and the
                    // empty-state layout stays hidden.
                    for (QjCouponBean couponBean : data) {
                        if (!TextUtils.equals(couponBean.getCouponType(), StringDecoder.decode(new byte[]{},new byte[]{}))){
                            adapterData.add(couponBean);
                        }
                    }

                    adapter.setNewData(adapterData);

                } else {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initRecyclerView() {

        adapter = new QjCouponAdapter(this);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just the first. Both config callbacks are no-ops.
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
