/*
 * Drives the add-city screen. initData finds the search box, result list and pager, fills the
 * pager with the step-find and quick-add fragments under a TabLayout, and watches the search box.
 * Each trimmed, non-empty text goes to the presenter's requestSearchCity. Results come back
 * through setSearchCityDatas, which drops replies whose key no longer matches the box and switches
 * between the result list and the pager. The presenter is built from factories over the app
 * component.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.modifycity.QjCityFragmentInfo;
import com.component.modifycity.adapters.QjAddCityFragmentPagerAdapter;
import com.component.modifycity.adapters.QjCitySearchResultAdapter;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.model.QjAddCityModel_Factory;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppComponent;
import unnamed.ToastUtil;

/**
 * Add a city: a keyword search over the server's city search on top, and below it two tabs, the step-by-step
 * picker (province, city, district) and the hot cities. Each of them adds the chosen city itself and closes the page.
 */
@Route(path = "/editModule/addCityActivity")
public class QjAddCityActivity extends BaseActivity<QjAddCityPresenter> implements QjAddCityContract.View {

    private EditText etSearchCityContent;
    private RecyclerView searchCityResultRecycle;
    private ViewPager viewPager;
    private QjCitySearchResultAdapter citySearchResultAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        QjAddCityModel_Factory model = QjAddCityModel_Factory.create(appComponent::serviceProvider);
        // The view provider hands the presenter this activity itself.
        mPresenter = QjAddCityPresenter_Factory.create(model::get, () -> this, appComponent::errorHandler,
                appComponent::appManager, appComponent::application).get();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The lookups in initData expect this layout to hold the search box, the result list, the
        // pager and the tab layout.
        return R.layout.qj_activity_add_city;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etSearchCityContent = findViewById(R.id.et_search_city_content);
        searchCityResultRecycle = findViewById(R.id.search_city_result_recycle);
        viewPager = findViewById(R.id.add_city_view_pager);

        // The adapter starts empty and is filled only by setSearchCityDatas.
        citySearchResultAdapter = new QjCitySearchResultAdapter(new ArrayList<>(), this);
        searchCityResultRecycle.setLayoutManager(new LinearLayoutManager(this));
        searchCityResultRecycle.setAdapter(citySearchResultAdapter);

        // Arrays.asList returns a fixed-size list, so pages cannot be added to it later. The tab
        // order follows this list.
        List<QjCityFragmentInfo> pages = Arrays.asList(
                new QjCityFragmentInfo(QjStepFindFragment.newInstance(), getString(R.string.xt_add_city_tab_step_find)),
                new QjCityFragmentInfo(QjQuickAddFragment.newInstance(), getString(R.string.xt_add_city_tab_quick_add)));
        viewPager.setAdapter(new QjAddCityFragmentPagerAdapter(getSupportFragmentManager(), pages));
        ((TabLayout) findViewById(R.id.add_city_tab_layout)).setupWithViewPager(viewPager);

        etSearchCityContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes spaces alone count as empty; for example, "  " clears the results
                // instead of searching.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // Empty text skips the presenter and clears the results locally. The key
                    // passed is also empty, so the match check in setSearchCityDatas passes.
                    setSearchCityDatas(content, null);
                } else if (mPresenter != null) {
                    // Each edit sends its own request, so replies can arrive for older keys;
                    // setSearchCityDatas filters those out.
                    mPresenter.requestSearchCity(content);
                }
            }
        });
    }

    @Override
    public void setSearchCityDatas(String searchKey, List<SearchCityResponseEntity> searchCityEntities) {
        // Suppose the user types "ab" and then "abc". A late reply for "ab" no longer matches the
        // box and is ignored, so older results never overwrite newer ones.
        if (!TextUtils.equals(searchKey, etSearchCityContent.getText().toString().trim())) {
            return;
        }
        // An empty or null result clears the list, but the list stays visible while the key is
        // non-empty.
        if (searchCityEntities == null || searchCityEntities.isEmpty()) {
            citySearchResultAdapter.clearData();
        } else {
            citySearchResultAdapter.setData(searchKey, searchCityEntities);
        }
        // Visibility depends only on the key, so the result list and the pager are never shown
        // together.
        searchCityResultRecycle.setVisibility(TextUtils.isEmpty(searchKey) ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(TextUtils.isEmpty(searchKey) ? View.VISIBLE : View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Messages appear as toasts; the loading methods above show nothing on this page.
        ToastUtil.show(message);
    }
}
