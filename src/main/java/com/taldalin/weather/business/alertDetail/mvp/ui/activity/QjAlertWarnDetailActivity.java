/*
 * Shows one or more weather warnings as swipeable fragment pages under a tab strip, with a city
 * name and an optional location icon in the header. Callers start it through launch or
 * clickNotifyLaunch, which put a starting page index, a serializable warning list and an
 * entry-mode integer into the Intent. initData reads the mode. Mode 0 builds pages straight from
 * the passed list. Other modes ask the presenter for the area's warning group and build pages when
 * setAlertWarnCollection receives a list. Both routes call initMultiAlertWarnPager before
 * initMagicIndicator, because the tab strip binds to a pager that must already have its adapter.
 * onResume and onPause bracket page-view statistics.
 */
package com.taldalin.weather.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jess.arms.base.BaseActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.alertDetail.adapters.QjWarnFragmentPagerAdapter;
import com.taldalin.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.taldalin.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;
import com.taldalin.weather.main.view.QjMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationHelper;
import unnamed.WeatherFetcher;
import unnamed.AdLoader;
import unnamed.AreaStore;
import unnamed.StatusBarUtil2;
import unnamed.AlertWarnDetailViewInterface;
import unnamed.BindingViewFactory;
import unnamed.BaseView;
import unnamed.Logger3;
import unnamed.AppContextProvider;
import unnamed.ComponentBuilder;
import unnamed.TabSelectListener;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ListUtils;
import unnamed.AppComponent;
import unnamed.StringDecoder;
import unnamed.CityDbManager;
import unnamed.ResultCallbackHelper;
import unnamed.RequestCallback;
import unnamed.DisplayUtils;

@Route(path = "/app/AlertWarnDetailActivity")
public class QjAlertWarnDetailActivity extends BaseBusinessPresenterActivity<QjAlertWarnDetailPresenter> implements AlertWarnDetailViewInterface {
    /**
     * Intent extra keys used by the launch helpers and by the readers in initViewByHome,
     * initViewByNotify and initData; each writer and reader must use the same constant.
     */
    public static final String currentItemKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String warnWeatherPushEntitiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String areaCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These view fields are filled by the companion binding class from the layout ids, and they
     * are null again after unbind.
     */
    @BindView
    public ImageView ivAlertWarnDetailBack;
    @BindView
    public QjMarqueeTextView tvAlertWarnDetailCityName;
    @BindView
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView
    public ViewPager alertWarnDetailPager;
    @BindView
    public SmartTabLayout magicIndicator;
    @BindView
    public LinearLayout tabMoreRl;
    @BindView
    public RelativeLayout mLayoutTab;
    /**
     * Warnings shown as pages. Both init paths replace this with the Intent's list, which can be
     * null, and setAlertWarnCollection refills it or marks its entries overdue.
     */
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<QjWarnWeatherPushEntity>();
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities = new ArrayList<QjWarnWeatherPushEntity>();
    /**
     * Pages and their tab titles stay index-aligned with warnWeatherPushEntities, so warning i
     * gives fragment i and title i.
     */
    public List<QjAlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<QjAlertWarnDetailFragment>();
    public List<String> titleLists = new ArrayList<String>();
    public QjWarnFragmentPagerAdapter warnFragmentPagerAdapter;
    public AttentionCityEntity positionAttentionCityEntity;
    /**
     * Index of the page opened first. It comes from the Intent, or in setAlertWarnCollection from
     * the position of the warning whose id equals mId.
     */
    private int currentItem = 0;
    private String mAreaCode;
    /**
     * Id of the warning the user opened, used to find the same warning again in a freshly fetched
     * list.
     */
    private String mId;
    private String mPassAreaCode;
    private AlertNameAdapter mAlertNameAdapter;
    /**
     * Entry mode read in initData: 0 is the home path, 1 the notification path, and any other
     * value the direct-extras path. onPause also uses it to pick a source page id.
     */
    private int mFrom = 0;
    private String mSourcePageId;

    /**
     * Starts the screen from a notification with mode 1. NEW_TASK allows a non-activity context to
     * start it, and CLEAR_TOP removes activities above an existing instance in the task. No area
     * code is written, so initViewByNotify takes the area from the first warning.
     */
    public static void clickNotifyLaunch(@NonNull Context context, int currentItem, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherNotifyEntities);
        context.startActivity(intent);
    }

    private void initMagicIndicator(List<QjWarnWeatherPushEntity> dataList) {
        // The more-tabs button appears only for more than three warnings (4 shows it, 3 hides it).
        // The tab strip and its container hide only when there is exactly one warning.
        boolean isShow = dataList == null ? false : dataList.size() > 3;
        int size = dataList == null ? 0 : dataList.size();
        tabMoreRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        magicIndicator.setViewPager(alertWarnDetailPager);
        magicIndicator.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置当前预警
     */
    private void initMultiAlertWarnPager() {
        if (warnWeatherPushEntities == null) {
            return;
        }

        // One fragment and one title per warning, in list order, which keeps the three lists
        // aligned by index.
        for (int i = 0; i < warnWeatherPushEntities.size(); i++) {
            QjAlertWarnDetailFragment qjAlertWarnDetailFragment = QjAlertWarnDetailFragment.newInstance(warnWeatherPushEntities.get(i));
            alertWarnDetailFragments.add(qjAlertWarnDetailFragment);
            titleLists.add(warnWeatherPushEntities.get(i).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        warnFragmentPagerAdapter = new QjWarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments, titleLists);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);
        // Called after setAdapter so the requested index exists, and the pager clamps an index
        // outside its page range.
        alertWarnDetailPager.setCurrentItem(currentItem);
        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab index equals page index because the strip is bound to this same pager, so
                // the newly selected tab's background plays its animation.
                AnimationHelper.playBgAnimation(magicIndicator.getTabAt(position).findViewById(R.id.layout_bg_animation));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Mode 0 path: builds the pages from the Intent's list and decides the header from the passed
     * area code.
     */
    private void initViewByHome() {
        Intent mIntent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) mIntent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = mIntent.getIntExtra(currentItemKey, 0);
        mPassAreaCode = mIntent.getStringExtra(areaCodeKey);

        /*点击Back按钮*/
        ivAlertWarnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                back();
            }
        });

        if (warnWeatherPushEntities == null || warnWeatherPushEntities.isEmpty()) {
            return;
        }

        positionAttentionCityEntity = CityDbManager.getInstance().getAttentionCity();
        Logger3.info(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + warnWeatherPushEntities.size());

        // This guard keeps an index from the Intent that is too large from throwing. The header
        // then stays unset, but the pages are still built.
        if (currentItem < warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity entity = warnWeatherPushEntities.get(currentItem);
            if (entity != null) {
                // If the passed area code equals the one from AreaStore, the header shows the
                // app's city, with the district joined through a format string when one exists.
                // Otherwise it shows the warning's county name. The same comparison decides the
                // location icon.
                if (TextUtils.equals(mPassAreaCode, AreaStore.getArea())) {
                    if (TextUtils.isEmpty(AppContextProvider.getInstance().getDistrict())) {
                        tvAlertWarnDetailCityName.setText(AppContextProvider.getInstance().getCity());
                    } else {
                        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextProvider.getInstance().getCity(), AppContextProvider.getInstance().getDistrict());
                        tvAlertWarnDetailCityName.setText(format);
                    }
                } else {
                    tvAlertWarnDetailCityName.setText(entity.getCountyName());
                }

                updateLocationIcon(TextUtils.equals(mPassAreaCode, AreaStore.getArea()));
                // Requests weather data for the area of the warning that opens first.
                WeatherFetcher.fetch(entity.areaCode, true);
            }
        }

        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    /**
     * Mode 1 path: takes the area code and id from the first warning, not from currentItem, and
     * asks the presenter for that area's warnings. If the list is null or empty, both fields keep
     * their earlier values, null on first entry, and the request is still made.
     */
    private void initViewByNotify() {
        Intent mIntent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) mIntent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = mIntent.getIntExtra(currentItemKey, 0);
        positionAttentionCityEntity = CityDbManager.getInstance().getAttentionCity();

        if (!ListUtils.isEmpty(warnWeatherPushEntities)) {
            QjWarnWeatherPushEntity currentEntity = warnWeatherPushEntities.get(0);
            mAreaCode = currentEntity.areaCode;
            mId = currentEntity.id;
        }
        mPresenter.getWeatherGroup(mAreaCode);
    }

    /**
     * Starts the screen in mode 0 with the start index, the list and an area code. initViewByHome
     * compares that area code with AreaStore's area. Unlike clickNotifyLaunch, this adds no Intent
     * flags.
     */
    public static void launch(@NonNull Context context, int currentItem, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities, String areaCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(areaCodeKey, areaCode);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * Opens a popup of all titles anchored at the more-tabs button, with the current page
     * preselected. Choosing a title moves the pager to the same index, and a position of -1
     * changes nothing.
     */
    private void showTabDialog() {
        int selectPosition = alertWarnDetailPager.getCurrentItem();
        SelectPopup dialog = new SelectPopup(this, titleLists, selectPosition, new TabSelectListener() {
            @Override
            public void onTabSelected(String title, int position) {
                if (position != -1) {
                    if (alertWarnDetailPager != null) {
                        alertWarnDetailPager.setCurrentItem(position);
                    }
                }
            }
        });
        dialog.setShowPopupWindow(tabMoreRl);
    }

    /**
     * Places the location drawable after the city text, or clears all compound drawables.
     * setCompoundDrawables needs explicit bounds, and both the width and the height use the
     * minimum width, which gives a square.
     */
    private void updateLocationIcon(boolean isLocation) {
        if (isLocation) {
            Drawable drawable = QjMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Records the back-click statistic before finishing.
     */
    public void back() {
        QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Logger3.info(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The header's top padding is the status bar height plus 3dp, so a 24dp bar gives 27dp,
        // converted to pixels. This keeps header content below the status bar, and 8dp is added at
        // the bottom.
        int statusHeight = StatusBarUtil2.getStatusBarHeight(this);
        int statusPadding = DisplayUtils.dpToPx(QjMainApp.getContext(), 3);
        flAlertWarnDetailHeadLayout.setPadding(0, (statusHeight + statusPadding), 0, DisplayUtils.dpToPx(QjMainApp.getContext(), 8));

        Intent intent = getIntent();
        mFrom = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Mode 0 builds from the passed list, and 1 fetches by the first warning's area. Any other
        // value reads the area code, warning id, start index and source page id from extras, then
        // fetches.
        if (mFrom == 0) {
            initViewByHome();
        } else if (mFrom == 1) {
            initViewByNotify();
        } else {
            mAreaCode = intent.getStringExtra(areaCodeKey);
            mId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentItem = intent.getIntExtra(currentItemKey, 0);
            mSourcePageId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPresenter.getWeatherGroup(mAreaCode);
        }

        // The more-tabs listener is attached on every path, including those whose pages arrive
        // only after the fetch.
        tabMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                showTabDialog();
            }
        });

        // 20dp fading edges soften tabs cut off at either end of the strip.
        magicIndicator.setFadingEdgeLength(DisplayUtils.dpToPx(this, 20));
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void launchActivity(Intent intent) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the passed source page id if it is non-empty, otherwise one of two fixed ids chosen
        // by whether mFrom is 0. Only the direct-extras path sets mSourcePageId. This call pairs
        // with onViewPageStart in onResume.
        String sourcePageId = TextUtils.isEmpty(mSourcePageId) ? mFrom == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : mSourcePageId;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), sourcePageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing restarts each time the screen comes back to the foreground.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //远程配置拉取
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });

        AdLoader.getInstance().loadAd(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Inside the anonymous class, this refers to the callback object, not the
                // activity.
                ResultCallbackHelper.handleFailure(this, errorCode, errorMsg);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id that the binding class looks up.
        return R.layout.qj_activity_alert_warn_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects dependencies from the app component. initData calls mPresenter, so injection
        // must have run before that.
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    /**
     * If the fetched list contains the warning whose id is mId, it replaces the shown list and
     * currentItem becomes that warning's index, so an id found at index 2 opens page 2. If the id
     * is absent, or the list is null or empty, the existing list is kept and each of its entries
     * gets overdue set to true.
     */
    @Override
    public void setAlertWarnCollection(List<QjWarnWeatherPushEntity> data) {
        // The notification path may have stored null from the Intent.
        if (warnWeatherPushEntities == null) {
            warnWeatherPushEntities = new ArrayList<QjWarnWeatherPushEntity>();
        }

        boolean isExpire = true;
        if (!ListUtils.isEmpty(data)) {
            int count = data.size();
            for (int i = 0; i < count; i++) {
                QjWarnWeatherPushEntity entity = data.get(i);
                if (TextUtils.equals(mId, entity.id)) {
                    isExpire = false;
                    currentItem = i;
                    break;
                }
            }

            if (isExpire) {
                for (QjWarnWeatherPushEntity entity : warnWeatherPushEntities) {
                    entity.overdue = true;
                }
            } else {
                warnWeatherPushEntities.clear();
                warnWeatherPushEntities.addAll(data);
            }
        } else {
            for (QjWarnWeatherPushEntity entity : warnWeatherPushEntities) {
                entity.overdue = true;
            }
        }

        // The header shows the county name. The icon shows only when the attention city's area
        // code equals the warning's. The direct-extras path never sets
        // positionAttentionCityEntity, so it shows no icon.
        if (currentItem < warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity entity = warnWeatherPushEntities.get(currentItem);
            if (entity != null) {
                tvAlertWarnDetailCityName.setText(entity.getCountyName());
                updateLocationIcon(positionAttentionCityEntity != null && positionAttentionCityEntity.getAreaCode().equals(entity.getAreaCode()));
                WeatherFetcher.fetch(entity.areaCode, true);
            }
        }


        /*点击Back按钮*/
        ivAlertWarnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                back();
            }
        });

        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    @Override
    public void setStatusBar() {
        // The status bar takes the theme background color, and light mode switches the status bar
        // icons to dark for contrast.
        StatusBarUtil2.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtil2.setLightStatusBar(this);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public abstract class AlertNameAdapter extends BaseView {
    }
}
