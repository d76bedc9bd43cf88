/*
 * Full-screen host for the AQI map. launch packs a list of position beans and a latitude and
 * longitude string into an Intent under the three public key constants. initData reads them back
 * with the same keys and hands them to a QjAqiMapFragment placed in the container view.
 * Pull-to-refresh stays disabled except for the short span that startRefresh opens and onRefresh
 * closes again. The back view is wired to onClick by the generated binding class, and onResume and
 * onPause report a matching page start and end to statistics.
 */
package com.taldalin.weather.business.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.component.statistic.base.QjStatistic;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.business.aqimap.QjAqiMapFragment;
import com.taldalin.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.taldalin.weather.databinding.QjActivityAqiMapBinding;

import java.util.ArrayList;

import unnamed.AppComponent;
import unnamed.DaggerQjAqiMapComponent;
import unnamed.IQjAqiMapView;
import unnamed.ImmersiveUtils;
import unnamed.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.StringDecoder;

public class QjAqiMapActivity extends BaseBusinessPresenterActivity<QjAqiMapPresenter> implements IQjAqiMapView, RefreshListener {

	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


	private QjActivityAqiMapBinding mBinding;
	/**
	 * Null when the starting Intent carried no list under aqiPositionBeansKey; it is passed
	 * unchanged to the fragment.
	 */
	private ArrayList<QjAqiPositionBean> mAqiPositionBeans;

	/**
	 * The same key constants are used for writing in launch and for reading in initData, so a
	 * change to one side breaks the other.
	 */
	public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

	private String aqiCityLatitude;
	private String aqiCityLongitude;

	/**
	 * Returns without doing anything when context is null, despite the annotation.
	 */
	public static void launch(@NonNull Context context, ArrayList<QjAqiPositionBean> beans,
							  String aqiCityLatitude, String aqiCityLongitude) {
		if (context == null
				) {
			return;
		}

		Intent intent = new Intent(context, QjAqiMapActivity.class);
		intent.putExtra(aqiCityLatitudeKey, aqiCityLatitude);
		intent.putExtra(aqiCityLongitudeKey, aqiCityLongitude);

		intent.putExtra(aqiPositionBeansKey, beans);
		context.startActivity(intent);
	}

	/**
	 * Builds a new fragment from the values initData read, so it must run after those fields are
	 * set.
	 */
	private void replaceFragment() {
		QjAqiMapFragment aqiMapFragment =
				QjAqiMapFragment.newInstance(mAqiPositionBeans, aqiCityLatitude, aqiCityLongitude);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fl_aqi_map_container, aqiMapFragment);
		// On API 24 and above the replacement runs at once, so the fragment is attached before
		// initData returns. Older versions queue it instead. Both variants go ahead even after
		// state has been saved.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			transaction.commitNowAllowingStateLoss();
		} else {
			transaction.commitAllowingStateLoss();
		}
	}

	@Override
	public View getBindingView(@Nullable Bundle savedInstanceState) {
		// mBinding is set here and read in initData, onRefresh and startRefresh, so this must run
		// before any of them.
		mBinding = QjActivityAqiMapBinding.inflate(getLayoutInflater());
		return mBinding.getRoot();
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return 0;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		ImmersiveUtils.applyImmersive(this, true, false);
		mBinding.refreshHeader.setTitleColor(R.color.app_theme_text_color_40);
		Intent intent = getIntent();
		mAqiPositionBeans = intent.getParcelableArrayListExtra(aqiPositionBeansKey);
		aqiCityLatitude = intent.getStringExtra(aqiCityLatitudeKey);
		aqiCityLongitude = intent.getStringExtra(aqiCityLongitudeKey);
		// Pulling is off by default; only startRefresh turns it on, and onRefresh turns it off
		// again.
		mBinding.fragmentRefreshlayout.setEnableRefresh(false);
		mBinding.fragmentRefreshlayout.setOnRefreshListener(this);
		replaceFragment(); //替换fragment
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component from the app component and this activity, then fills this
		// activity's injected members.
		DaggerQjAqiMapComponent
				.builder()
				.appComponent(appComponent)
				.activity(this)
				.build()
				.inject(this);
	}

	@OnClick
	public void onClick(View view) {
		// Only the back view is handled; clicks from any other id fall through with no effect.
		switch (view.getId()) {
			case R.id.iv_aqi_map_back:
				finish();
				break;
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
	}

	public void launchActivity(Intent intent) {
	}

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
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Creates QjAqiMapActivity_ViewBinding, which requires the back view, so the window
		// content must already exist when this runs.
		ButterKnife.bind(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the page-end call in onPause so that each visible period is reported once.
		QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void onPause() {
		super.onPause();

		QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		Logger.error("", StringDecoder.decode(new byte[]{}, new byte[]{}));

		// The Handler uses the looper of the calling thread. After 200 ms the header closes as
		// successful and pulling is disabled again, which restores the state initData set.
		new Handler().postDelayed(() -> {
			if (mBinding.fragmentRefreshlayout != null) {
				mBinding.fragmentRefreshlayout.finishRefresh(true);
				//结束刷新
				mBinding.fragmentRefreshlayout.setEnableRefresh(false);
			}
		}, 200);
	}

	/**
	 * Enables refresh before calling autoRefresh, because the layout starts a refresh only while
	 * refreshing is enabled. The refresh then reaches onRefresh through the listener set in
	 * initData.
	 */
	public void startRefresh() {
		//开始刷新
		mBinding.fragmentRefreshlayout.setEnableRefresh(true);
		mBinding.fragmentRefreshlayout.autoRefresh();
	}

}
