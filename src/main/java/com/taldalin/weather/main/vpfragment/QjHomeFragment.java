/*
 * Hosts the home screen's swipeable weather pages, one QjWeatherFragment per followed city, and
 * keeps the title, indicator dots, status tips, background animation and notification in step with
 * the page on screen. mAttentionCityList and mFragmentList are kept index-aligned: page i shows
 * city i, and most changes re-sort the cities and then insert, remove or rebuild fragments at
 * matching positions before calling notifyDataSetChanged on the shared adapter. Cities arrive from
 * the database in initData, from location results through QjLocationModel LiveData, from EventBus
 * add and switch events, and from drawer callbacks for delete, click and reorder. Child pages
 * report scroll, alpha, refresh and date checks through mOnChildScrollLisener, while two
 * TimeHelper timers refresh ads and remote config when the network is up and the screen is not
 * paused. initData must run its steps in order, because later steps read the view models, tips
 * manager and adapter that earlier steps create.
 */
package com.taldalin.weather.main.vpfragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.event.BreakDefaultCityEvent;
import com.comm.common_res.entity.event.HomeGoToModuleEvent;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.TsSettingsAnimEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.databinding.QjFragmentHomeBinding;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter;
import com.taldalin.weather.main.adapter.QjWeatherAdapter;
import com.taldalin.weather.main.event.QjWeatherEvent;
import com.taldalin.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.taldalin.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.taldalin.weather.main.vpfragment.vm.QjHomeModel;
import com.taldalin.weather.main.vpfragment.vm.QjLocationModel;
import com.taldalin.weather.tips.QjTipsEntity;
import com.taldalin.weather.tips.QjTipsManager;
import com.taldalin.weather.tips.QjTipsStatus;
import com.taldalin.weather.widget.viewpager2.CustomerViewPager2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.AttributionState;
import unnamed.ViewSizeHelper;
import unnamed.TimeHelper;
import unnamed.LeftDrawerManager;
import unnamed.LocationRetryHelper;
import unnamed.LocationHelper;
import unnamed.TimeRecord;
import unnamed.AreaStore;
import unnamed.StatusBarUtil2;
import unnamed.DialogManager;
import unnamed.StatusBarHelper;
import unnamed.WeatherPermissionDefaults;
import unnamed.DrawerListener;
import unnamed.ServiceLocator2;
import unnamed.AdManager4;
import unnamed.DialogActionListener2;
import unnamed.JsonConverter2;
import unnamed.AdOperationRouter;
import unnamed.Logger3;
import unnamed.AppContextProvider;
import unnamed.PreferenceStore;
import unnamed.PermissionDialogHelper2;
import unnamed.PrefTimeStore;
import unnamed.EventManager;
import unnamed.ConfigCallback;
import unnamed.MessageListener;
import unnamed.ConfigLoader;
import unnamed.AdDialogController2;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.CityDbManager;
import unnamed.StringDecoder;
import unnamed.WeatherMainRouter;
import unnamed.NetworkUtils2;
import unnamed.RealTimeWeatherCache;
import unnamed.NotifyCache;
import unnamed.LoadingDialogUtils;
import unnamed.EventReporter;
import unnamed.FeatureSwitch;
import unnamed.EventBusHelper;
import unnamed.WeatherCacheUtils;
import unnamed.AppFlags;
import unnamed.NotificationHelper;
import unnamed.ToastUtil;
import unnamed.WeatherManager;
import unnamed.AdCountdownDialog;
import unnamed.Destroyable;
import unnamed.RequestCallback;
import unnamed.CityCodeProvider;
import unnamed.ClickFilter;
import unnamed.WeatherIconHelper;
import unnamed.GpsChecker;
import unnamed.ChildScrollListener;
import unnamed.WeatherDataLoader;
import unnamed.DisplayUtils;
import unnamed.WeatherAnimManager;
import unnamed.CityWeatherCache;

/**
 * Besides hosting the pager, the fragment is the weather animation callback (updateTitleBarColor),
 * an EventManager message listener (onMessage, registered in setupView and unregistered in
 * onDestroy) and the click handler for the title bar buttons.
 */
public class QjHomeFragment extends AppBaseFragment<Destroyable>
        implements AnimCallback, MessageListener, View.OnClickListener {
    /**
     * Inflated in getBindView; the UI helpers below read every view through it, so they must not
     * run before the view exists.
     */
    private QjFragmentHomeBinding mBinding;//主页面
    private QjWeatherFragment mCurrentFragment;//当前fragment
    /**
     * Written by onPageSelected and used by onBackgroundUpdate and updateTitleBarColor to index
     * mFragmentList, so it has to stay within that list's bounds.
     */
    private int mCurrentPageIndex = 0;//当前子页面所在位置
    /**
     * Area code requested by a push, recorded by setCurrentCity(String) even when empty;
     * initFragments compares each city against it to choose the starting page.
     */
    private String mPushAreaCode = "";
    /**
     * Lets onNewsTitleVisible forward the collapsed state to the current page only when the news
     * visibility actually flips, not on every repeated report.
     */
    private boolean preVisible = false;// 上一个状态的显示状态
    /**
     * Cities backing the pager, sorted with the entity's natural order; index i must match index i
     * of mFragmentList, so every insert or removal here needs the same change there.
     */
    private List<AttentionCityEntity> mAttentionCityList = new ArrayList<>();
    /**
     * Separate city list fed to the left drawer: the refresh observer replaces it, updateLocation
     * and receiveAddAttentionDistrictEvent rebuild it, and deleteFragment removes from it.
     */
    private List<AttentionCityEntity> mAttentionList = new LinkedList<>();
    /**
     * The same list object is handed to QjWeatherAdapter in initViewPager, so changes to it reach
     * the pager only after notifyDataSetChanged.
     */
    private final List<QjWeatherFragment> mFragmentList = new ArrayList<>();
    /**
     * Taken in initData so initAdAndOperate and initWeatherAnim can reach the host activity
     * without holding it strongly.
     */
    private WeakReference<FragmentActivity> mActivityWeak = null;
    /**
     * True between onPause and onResume; while set, updateAllForAd does nothing and both timers
     * skip their work when the main router also reports ready.
     */
    private boolean isPause = false; //是否暂停

    /**
     * Serialises realtime beans and city entities to JSON for NotifyCache.
     */
    private final Gson gson = new Gson();

    /**
     * Last status passed to updatePermissionUI; handed to the permission dialog from
     * showPermissionDialog and from the status tip click.
     */
    private String mPermissionStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key passed with realtime data requests made by updateNotification when no usable cached bean
     * exists.
     */
    private final String KEYS_REALTIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Supplied by the host activity; onBackDownFromActivity calls it only when the news panel is
     * not showing.
     */
    public interface BackDownCallback {
        void handleBackDown();
    }


    /**
     * Realtime weather used for the resident notification; receiveSettingsAnimEvent copies it from
     * mTargetBean, and checkUIMode and updateNotification write it back into NotifyCache.
     */
    private QjRealTimeWeatherBean mCurRealTime = null;


    /**
     * Created once in initViewPager; several methods treat a null adapter as a sign that the pager
     * is not built yet and return early.
     */
    private QjWeatherAdapter mWeatherAdapter = null;

    //当前tab展示的数据
    private QjRealTimeWeatherBean mTargetBean = null;

    /**
     * Built in initLocation with mAppLocationListener; released in onDestroy.
     */
    private LocationHelper mLocationHelper = null;

    /**
     * Queue of status tips shown in the title's status view; showStatusTips adds and shows an
     * entry, dimissStatusTips removes it and hides the view when nothing remains.
     */
    private QjTipsManager mTipsManager = null;
    /**
     * Ad refresh timer driven by mTimerListener: reset by checkConfigData, stopped and restarted
     * on BackgroundEvent, stopped in onDestroy.
     */
    private TimeHelper mTimeHelper = null;
    /**
     * Config refresh timer built in initPureTimer; it follows BackgroundEvent the same way as
     * mTimeHelper.
     */
    private TimeHelper mPureTimeHelper = null;

    /**
     * The three view models are created in initViewModel and scoped to this fragment; they stay
     * null until then, so nothing that reads them may run earlier.
     */
    public QjAttentionCityModel mAttentionCityModel = null;
    public QjLocationModel mLocationModel = null;
    public QjHomeModel mHomeModel = null;

    /**
     * Makes the first updateAllForAd call wait one second before refreshing ads; later calls
     * refresh at once.
     */
    private boolean isFirstUpdateAd = true;
    /**
     * Set in initAdAndOperate and cleared when a child page reports its first request finished;
     * while true, checkConfigData does not issue its own config requests.
     */
    private boolean isFirstRequestConfig = true;
    /**
     * Limits the attribution requests in checkConfigData to one pass per fragment instance.
     */
    public boolean firstAttributionStatistic = true;


    /**
     * Selects the page of an already-followed city or adds a new one. Example: with cities
     * [A(101), B(102)] and an incoming 102, the loop finds index 1, the pager moves to page 1 and
     * two dots are drawn with the second selected; an incoming 103 goes through addFollowCity
     * instead. cityEntity must not be null.
     */
    private void addCity(AttentionCityEntity cityEntity) {
        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            int index = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity == null) {
                    continue;
                }

                // Cities are matched by area code, not by equals, so an entry with different other
                // fields still counts as the same city.
                if (!StringUtils.isEmpty(entity.getAreaCode()) && entity.getAreaCode()
                        .equals(cityEntity.getAreaCode())) {
                    index = mAttentionCityList.indexOf(entity);
                    break;
                }
            }

            //该城市不存在
            if (index == -1) {
                addFollowCity(cityEntity);
            } else {
                //存在，设置当前城市即可
                mBinding.homeWeatherViewpager.setCurrentItem(index);
                // Dots are rebuilt from the fragment count, which equals the city count while the
                // two lists stay aligned.
                updatePoint(mFragmentList.size(), index);
            }
        } else {
            // With no pages yet, the title is set directly before the first page is built.
            setTitleText(cityEntity.getDistrict(), false, null);
            addFollowCity(cityEntity);
        }
    }

    /**
     * Adds a city and a matching page at its sorted position. Example: for sorted cities [A, C]
     * and a new B that sorts between them, B lands at index 1, a fragment is inserted at index 1
     * so C's page shifts to 2, and the pager jumps to page 1 without animation.
     */
    private void addFollowCity(AttentionCityEntity cityEntity) {

        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            if (!mAttentionCityList.contains(cityEntity)) {
                mAttentionCityList.add(cityEntity);
            }
        } else {
            //新建
            mAttentionCityList = new ArrayList<>();
            // The first city in an empty list is marked as the default city.
            cityEntity.setIsDefault(1);
            mAttentionCityList.add(cityEntity);

        }
        // Sorting before indexOf makes the sorted position decide where the new page is inserted.
        Collections.sort(mAttentionCityList);
        if (!CollectionUtils.isEmpty(mAttentionCityList)) {
            int index = mAttentionCityList.indexOf(cityEntity);
            try {
                QjWeatherFragment qjWeatherFragment = QjWeatherFragment
                        .newInstance(cityEntity);
                // Inserting at the sorted index, rather than appending, keeps fragment i paired
                // with city i; any exception in this block is printed and the rest of the block
                // skipped.
                mFragmentList.add(index, qjWeatherFragment);

                if (this.mWeatherAdapter != null) {
                    this.mWeatherAdapter.notifyDataSetChanged();
                }

                mBinding.homeWeatherViewpager.setCurrentItem(index, false);
                // Swiping is turned back on because onNewsTitleVisible disables it while the news
                // panel covers the pager.
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
                if (mFragmentList != null && !mFragmentList.isEmpty() && index < mFragmentList.size()) {
                    updatePoint(mFragmentList.size(), index);
                }

                // The location icon is shown when the entry at the new index is the positioning
                // city.
                updateTitle(cityEntity, index < mAttentionCityList.size() && mAttentionCityList.get(index)
                        .isPositionCity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keeps every city page alive offscreen now that the count has grown.
        setPageLimit();
    }


    //验证配置文件，联网校验
    private void checkConfigData(boolean isShow) {
        // Called from onDateCheck each time a child page runs its date check. It resets the ad
        // timer and, only after the first config request has finished, re-requests all config and
        // fetches remote config; the attribution requests are sent at most once and only while the
        // main router reports the weather screen as not shown.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mTimeHelper != null) {
            mTimeHelper.reset();
            //请求配置文件，只要当前城市一变化，就开始请求配置文件
            if (!isFirstRequestConfig) {
                mHomeModel.requestAllConfig(getActivity(), false);

                ConfigLoader.getInstance().fetchConfig(mContext, null);

                if (!WeatherMainRouter.INSTANCE.isWeatherShown()) {
                    if (firstAttributionStatistic) {
                        AttributionState.pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        firstAttributionStatistic = false;
                    }
                }
            }
        }
    }

    //判断当前GPS是否开启
    private void checkGPS() {
        // Shows the GPS tip when location services are off and removes it when they are on;
        // returns without changes when the fragment has no context.
        Context mContext = this.mContext;
        if (mContext == null) {
            return;
        }
        boolean isOpen = GpsChecker.isGpsEnabled(mContext);
        QjTipsEntity qjTipsEntity = new QjTipsEntity();
        qjTipsEntity.show = isOpen;
        qjTipsEntity.level = QjTipsStatus.gps.getLevel();
        qjTipsEntity.status = QjTipsStatus.gps;

        if (isOpen) {
            dimissStatusTips(qjTipsEntity);
        } else {
            showStatusTips(qjTipsEntity);
        }
    }

    /**
     * Chooses between two cache tips when fresh data is missing (isShow false): if a network
     * connection exists the network_cache tip is shown, otherwise the unnetwork_cache tip. When
     * isShow is true both tips are removed, so recovering data clears whichever one was up.
     */
    private void checkNetCache(boolean isShow) {
        QjTipsEntity qjTipsEntity = new QjTipsEntity();
        qjTipsEntity.show = isShow;
        qjTipsEntity.level = QjTipsStatus.network_cache.getLevel();
        qjTipsEntity.status = QjTipsStatus.network_cache;

        QjTipsEntity offLine = new QjTipsEntity();
        offLine.show = isShow;
        offLine.level = QjTipsStatus.unnetwork_cache.getLevel();
        offLine.status = QjTipsStatus.unnetwork_cache;

        if (!isShow) {
            //无网络
            Context context = mContext;
            if (context != null && NetworkUtils2.isNetworkConnected(context)) {
                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showStatusTips(qjTipsEntity);
            } else {
                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showStatusTips(offLine);
            }
        } else {
            //恢复网络
            dimissStatusTips(qjTipsEntity);
            dimissStatusTips(offLine);
        }
    }

    /**
     * 兼容切换到黑暗模式和正常模式。
     *
     * @param newConfig
     */
    private void checkUIMode(Configuration newConfig) {

        // Masks the configuration down to its night-mode bits and saves them. Example: uiMode 0x21
        // & UI_MODE_NIGHT_MASK (0x30) gives 0x20, UI_MODE_NIGHT_YES. For a definite day or night
        // mode, the cached realtime JSON for the notification is replaced, so the notification can
        // be redrawn for the new theme; an undefined mode only updates the stored value.
        if (newConfig == null) {
            return;
        }
        int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        //手机UI 最新模式保存起来
        PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        //更新常驻通知栏的UI
        if (mCurRealTime != null) {
            if (mode == Configuration.UI_MODE_NIGHT_NO || mode == Configuration.UI_MODE_NIGHT_YES) {
                // Removing before saving replaces the cached entry for that area code.
                NotifyCache.removeRealTime(mCurRealTime.areaCode);
                NotifyCache.saveRealTime(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                //缓存当前城市
                AttentionCityEntity cityEntity = CityDbManager.getInstance().getCurrentCity();
                if (cityEntity != null) {
                    NotifyCache.saveCityName(cityEntity.getCityName());
                }
            }
        }
    }

    private void clickAddCity() {

        // Caps the followed cities at nine. Example: with nine entries in mAttentionList a centred
        // toast built from the two string resources around "9" is shown and the city picker does
        // not open.
        if (mAttentionList != null && mAttentionList.size() > 0 &&
                (long) mAttentionList.size() >= 9) {
            ToastUtil.showCenterToast(mContext.getResources().getString(R.string.add_city_max_hint_prefix) + "9" + mContext.getResources().getString(R.string.add_city_max_hint_suffix));
            return;
        }
        //跳到添加城市页面
        selectCity(false);
    }

    private void deleteChongfuAddFragment(QjWeatherFragment qjWeatherFragment) {
        // Appends a page unless a page for the same area code exists, in which case the pager
        // jumps to it. Each fragment's city is read back from its arguments bundle, and the new
        // page goes to the end, not to a sorted position. mWeatherAdapter must already exist.
        if (mFragmentList == null) {
            return;
        }
        if (!mFragmentList.isEmpty()) {

            AttentionCityEntity listAttentionCity = (AttentionCityEntity) qjWeatherFragment.getArguments()
                    .getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //无重复城市添加
            int currentPosition = -1;
            for (QjWeatherFragment fragment : mFragmentList) {
                AttentionCityEntity viewpagerAttentionCity = (AttentionCityEntity) fragment.getArguments()
                        .getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (viewpagerAttentionCity != null) {
                    if (listAttentionCity != null && viewpagerAttentionCity.getAreaCode()
                            .equals(listAttentionCity.getAreaCode())) {
                        currentPosition = mFragmentList.indexOf(fragment);
                        break;
                    }
                }
            }
            //正常新增
            if (currentPosition == -1) {
                mFragmentList.add(qjWeatherFragment);
                mWeatherAdapter.notifyDataSetChanged();
            } else {//重复城市
                mBinding.homeWeatherViewpager.setCurrentItem(currentPosition);

            }
        } else {
            mFragmentList.add(qjWeatherFragment);
            mWeatherAdapter.notifyDataSetChanged();

        }
    }

    //删除后回到第一页
    private void deleteCompleteSwitchToFirst() {
        // Finishes a deletion: refreshes page 0, moves the pager there, restores the offscreen
        // limit, redraws all dots with the first selected and retitles from the first city.
        // Nothing happens when no pages remain.
        Logger3.debug(BaseFragment.TAG, BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mFragmentList.size() > 0) {
            QjWeatherFragment qjWeatherFragment = mFragmentList.get(0);
            if (qjWeatherFragment != null) {
                qjWeatherFragment.forceUpdate();
            }
            //更新当前页
            mBinding.homeWeatherViewpager.setCurrentItem(0);
            setPageLimit();


            //更新指示点
            if (mFragmentList != null) {
                updatePoint(mFragmentList.size(), 0);
            }
            //更新标题
            if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
                AttentionCityEntity attentionCityEntity = mAttentionCityList.get(0);
                updateTitleUI(attentionCityEntity, 0);
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int removePostion) {
        // Removing position 1 clears all dot views and refreshes the icon for the first city; any
        // other in-range position removes just that dot. deleteCompleteSwitchToFirst runs
        // afterwards and redraws the whole row from the fragment count.
        int count = mBinding.includeTitle.weatherMainPointLlyt.getChildCount();

        if (removePostion == 1) {//删除第二个的时候，全部删除，更新第一个的位置图标
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            //更新位置
            AttentionCityEntity AttentionCityEntity0 = mAttentionCityList.get(0);
            if (AttentionCityEntity0 != null) {
                updateLocationIcon(0, AttentionCityEntity0.isPositionCity());
            }

        } else {
            if (removePostion < count) {
                View childAt = mBinding.includeTitle.weatherMainPointLlyt.getChildAt(removePostion);
                mBinding.includeTitle.weatherMainPointLlyt.removeView(childAt);
            }
        }
    }

    /**
     * Removes a tip from the queue; the tip view is hidden only when something was actually
     * removed and the queue has no further tips to show.
     */
    private void dimissStatusTips(QjTipsEntity tipsEntity) {
        if (mTipsManager == null) {
            return;
        }
        if (mTipsManager.removeTips(tipsEntity)) {
            //如果没有新的消息，直接清除
            if (!mTipsManager.hanNextTips()) {
                mTipsManager.dismissTips(mBinding.includeTitle.weatherMainStatus);
            }
        }
    }

    private void fixBug() {
        // Wraps the current default uncaught-exception handler: a TimeoutException on a thread
        // with one specific name is dropped, and everything else goes to the previous handler. If
        // no earlier handler existed, other exceptions are dropped as well. Each call wraps
        // whatever handler is installed at that moment.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (t.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (e instanceof TimeoutException) {
                        return;
                    }
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        });
    }

    /**
     * Returns the district when present, otherwise the city name, and an empty string for a null
     * entity; notifyCity uses it when loading cached realtime data.
     */
    private String getCityName(AttentionCityEntity attentionCityEntity) {
        String cityName = "";
        if (attentionCityEntity == null) {
            return cityName;
        }
        if (!TextUtils.isEmpty(attentionCityEntity.getDistrict())) {
            cityName = attentionCityEntity.getDistrict();
        } else {
            cityName = attentionCityEntity.getCityName();
        }
        return cityName;
    }

    /**
     * Requests all config and sets isFirstRequestConfig, so checkConfigData holds back its own
     * requests until a child page reports its first request finished. DialogManager is attached
     * only while the weak activity reference is still alive.
     */
    private void initAdAndOperate() {
        //主动请求广告配置
        mHomeModel.requestAllConfig(getActivity(), true);
        isFirstRequestConfig = true;

        Activity activity = mActivityWeak.get();
        if (activity != null) {
            DialogManager.getInstance().attachActivity(getActivity());
        }
    }

    /**
     * A null bean cancels the notification. Otherwise the bean and current city are cached as
     * JSON, the notification is updated, and then cancelled again if the notification preference
     * is off.
     */
    private void initAndShowNotfiy(QjRealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null) {
            NotificationHelper.getInstance().cancel();
            return;
        }

        if (NotificationHelper.getInstance().isShowing()) {
            NotificationHelper.getInstance().show(getActivity());
        }
        NotifyCache.removeRealTime(realTimeWeatherBean.areaCode);

        NotifyCache.saveRealTime(realTimeWeatherBean.areaCode, gson.toJson(realTimeWeatherBean));

        //缓存当前城市
        AttentionCityEntity cityEntity = CityDbManager.getInstance().getCurrentCity();
        if (cityEntity != null) {
            NotifyCache.saveCityName(cityEntity.getCityName());
            NotifyCache.saveEntityJson(gson.toJson(cityEntity));
        }
        //更新通知栏界面UI
        NotificationHelper.getInstance().update(realTimeWeatherBean);
        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            NotificationHelper.getInstance().cancel();
        }
    }

    //查询数据库里面的数据
    private void initAttentionCity() {
        // Builds the pages from the database cities, notes whether one of them is the positioning
        // city, asks for a refresh of the drawer list (delivered through the refresh observer) and
        // lets the location model decide whether a location prompt is needed. With no saved
        // cities, a first launch opens the city picker and drops dialog items 3 and 4, while later
        // launches go straight to the location check.
        List<AttentionCityEntity> attentionCityEntityList = mAttentionCityModel.queryAttentionCity();

        if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntityList);
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntityList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            initFragments(attentionCityEntityList);

            boolean isAlreadylocation = false;//是否已有定位城市
            for (AttentionCityEntity listAttentionCity : attentionCityEntityList) {
                if (listAttentionCity != null) {
                    if (listAttentionCity.isPositionCity()) {
                        isAlreadylocation = true;
                    }
                }
            }
            mAttentionCityModel.refreshAttentionCitys();
            //检查没有定位到的地方，是否需要弹窗
            mLocationModel.checkLocation(this, true, isAlreadylocation);
        } else {
            if (FeatureSwitch.isFirstLaunch()) {
                selectCity(false);

                DialogManager.getInstance().removeItemsAndShowNext(3, 4);
            } else {
                mLocationModel.checkLocation(this, false, false);
            }

        }
    }

    private void initCoreView() {
        // Must run after mTipsManager is created in initData, because checkGPS may queue a tip
        // immediately.
        mTipsManager.setTipsTextView(mBinding.includeTitle.weatherMainStatus);
        checkGPS();
    }


    /**
     * An index outside the list leaves mCurrentFragment unchanged.
     */
    private void initCurrentFragment(int index) {
        List<QjWeatherFragment> lists = mFragmentList;
        if (lists != null && lists.size() > index) {
            mCurrentFragment = lists.get(index);
        }
    }

    /**
     * Copies the database cities while skipping duplicates by equals, creates one fragment per
     * remaining city appended in order, and starts on the city whose area code matches
     * mPushAreaCode, otherwise on page 0. The fragment list is expected to be empty here, since
     * this runs once from initData.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initFragments(List<AttentionCityEntity> attentionCityEntities) {

        //去重
        mAttentionCityList = new ArrayList<>();
        for (AttentionCityEntity cityEntity : attentionCityEntities) {
            if (!mAttentionCityList.contains(cityEntity)) {
                mAttentionCityList.add(cityEntity);
            }
        }

        int currentIndex = 0;
        for (AttentionCityEntity cityEntity : mAttentionCityList) {
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(cityEntity);
            mFragmentList.add(fragment);
            if (TextUtils.equals(mPushAreaCode, cityEntity.getAreaCode())) {
                currentIndex = attentionCityEntities.indexOf(cityEntity);
            }
        }

        initCurrentFragment(currentIndex);
        mBinding.homeWeatherViewpager.setCurrentItem(currentIndex, false);
        // Offscreen limit equals the city count, so every page stays alive.
        setOffscreenPageLimit();

        if (!CollectionUtils.isEmpty(mAttentionCityList)) {
            AttentionCityEntity attentionCityEntity = mAttentionCityList.get(currentIndex);
            updateTitleUI(attentionCityEntity, currentIndex);
        }
    }


    /**
     * Routes drawer callbacks to mLeftDrawerListener, makes the news back button record its click
     * and scroll back to the top, and sends the title buttons to onClick.
     */
    private void initListener() {
        LeftDrawerManager.Companion.getInstance().setDrawerListener(mLeftDrawerListener);

        // Clearing the listener leaves the news bar with no click action of its own.
        mBinding.homeWeatherNewsLlyt.setOnClickListener(null);
        mBinding.homeWeatherNewsBack.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mBinding.homeWeatherNewsBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.infoClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoTop();
        });
        mBinding.includeTitle.weatherMainMine.setOnClickListener(this);
        mBinding.includeTitle.weatherMainCity.setOnClickListener(this);
        mBinding.includeTitle.weatherMainNewstitleTop.setOnClickListener(this);
        mBinding.includeTitle.weatherMainShare.setOnClickListener(this);
        mBinding.includeTitle.weatherMainStatus.setOnClickListener(this);
    }

    /**
     * Location results, permission changes and retry requests come back through
     * mAppLocationListener.
     */
    private void initLocation() {
        mLocationHelper = new LocationHelper(this, mAppLocationListener);
    }

    /**
     * On the first run a flag and the current time in milliseconds are stored once; the city code
     * is written on every call.
     */
    private void initMmkvConfig() {
        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            long currentDay = System.currentTimeMillis();
            PrefTimeStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDay);
        }

        String cityCode = CityCodeProvider.getCityCode();
        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cityCode);
    }


    /**
     * All observers use this fragment as lifecycle owner, so they deliver only while it is started
     * and are removed when it is destroyed.
     */
    private void initObserver() {

        // A non-empty refreshed list replaces mAttentionList and the drawer list, the drawer only
        // while the activity is alive; the default-city hint is cancelled on every emission, empty
        // or not.
        mAttentionCityModel.getRefreshAttentionCity().observe(this, attentionCityEntities -> {

            if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                mAttentionList = attentionCityEntities;
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntities.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                //更新侧滑城市列表
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    LeftDrawerManager.Companion.getInstance().updateAttentionList(attentionCityEntities);
                }
            }

            //取消默认提示
            EventBus.getDefault().post(new BreakDefaultCityEvent());
        });
        // Any emission starts a location request.
        mLocationModel.getLocationData().observe(this, o -> {
            if (mLocationHelper != null) {
                mLocationHelper.requestLocation();
            }
        });


        // A true value drops dialog items 3, 4 and 5 from DialogManager, false only items 3 and 4.
        mLocationModel.getSkipLocationData().observe(this, aBoolean -> {
            if (aBoolean) {
                DialogManager.getInstance().removeItemsAndShowNext(3, 4, 5);
            } else {
                DialogManager.getInstance().removeItemsAndShowNext(3, 4);
            }
        });


        mLocationModel.getSelectData().observe(this, o -> {
            selectCity(false);
        });


        // Permission status changes go through the same path as status changes reported by
        // LocationHelper.
        mLocationModel.getUiData().observe(this, o -> mAppLocationListener.onPermissionChanged(o));
        // A located city is applied through updateLocation. A null result refreshes the
        // positioning city's page when pages exist, or opens the city picker when none do.
        mLocationModel.getWeatherData().observe(this, cityEntity -> {
            if (cityEntity != null) {
                updateLocation(cityEntity);
                //取消默认提示
                EventBus.getDefault().post(new BreakDefaultCityEvent());
            } else {
                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                //天气请求失败，此处执行一次刷新
                if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
                    AttentionCityEntity attentionCityEntity =
                            mAttentionCityModel.getLocationCity(mAttentionCityList);
                    updateLocationCity(attentionCityEntity);
                } else {
                    startAddCityActivity(false);
                }
            }
        });
        // Each config update refreshes ads on the current page, subject to the pause and
        // first-delay rules in updateAllForAd.
        mHomeModel.getConfigData().observe(this, o -> {
            updateAllForAd();
        });

        // Network changes are forwarded with their flag and whether they describe the initial
        // network state.
        mHomeModel.getChangeNetworkData().observe(this, changeNetworkBean -> {
            if (changeNetworkBean != null) {
                changeNetwork(changeNetworkBean.getFlag(), changeNetworkBean.isInitNetStatus());
            }
        });
    }


    /**
     * On each tick of the configured interval, remote config is fetched unless the network is
     * down, or the screen is paused while the main router is ready; UpdateConfigEvent is posted
     * whether the fetch succeeds or fails, so subscribers refresh in both cases. If the router
     * check throws, the trace is printed and the fetch goes ahead.
     */
    private void initPureTimer() {
        int interval = FeatureSwitch.getPureTimerInterval();
        mPureTimeHelper = new TimeHelper(interval);
        mPureTimeHelper.setListener(new TimeHelper.TimerListener() {
            @Override
            public void onTimeTick(long millisUntilFinished) {

            }

            @Override
            public void onTimeFinish() {
                //1，如果网络异常，直接跳过
                if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                    return;
                }

                //2. 暂停中且满足条件时跳过
                try {
                    if (isPause && WeatherMainRouter.INSTANCE.isReady()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
                    @Override
                    public void onConfigSuccess() {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }

                    @Override
                    public void onConfigFailed(int code) {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }
                });
            }
        });
        mPureTimeHelper.start();
    }


    private void initReceiver() {
        // Paired with unRegisterReceiver in onDestroy.
        mHomeModel.registerReceiver(mContext);

    }


    /**
     * ViewModelProvider scoped to this fragment hands back the same instances for the fragment's
     * lifetime.
     */
    private void initViewModel() {
        mAttentionCityModel = new ViewModelProvider(this).get(QjAttentionCityModel.class);
        mLocationModel = new ViewModelProvider(this).get(QjLocationModel.class);
        mHomeModel = new ViewModelProvider(this).get(QjHomeModel.class);
    }

    private void initViewPager() {
        // The null check makes repeated calls harmless; setLocationCity calls it again before
        // touching pages.
        if (this.mWeatherAdapter != null) {
            return;
        }
        mWeatherAdapter = new QjWeatherAdapter(this, this.mFragmentList);
        mWeatherAdapter.setOnChildScrollLisener(mOnChildScrollLisener);

        mBinding.homeWeatherViewpager.setAdapter(mWeatherAdapter);
        // Page changes drive the title, dots and background through mOnPageChangeListener.
        mBinding.homeWeatherViewpager.addOnPageChangeCallback(mOnPageChangeListener);
        //默认定位在第一处
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
    }


    /**
     * Registers this fragment as the animation callback, adds the animation view built for the
     * weakly held activity to the container, hides it by default and sets a preference flag.
     */
    private void initWeatherAnim() {
        WeatherAnimManager.getInstance().init();
        //天气动画回调
        WeatherAnimManager.getInstance().setCallback(this);
        View weatherView = WeatherAnimManager.getInstance().getView(mActivityWeak.get());
        if (weatherView != null) {
            mBinding.homeWeatherContainer.addView(weatherView);
        }

        //默认不展示
        WeatherAnimManager.getInstance().setVisible(false);
        PreferenceStore.getInstance()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Reports whether the news bar is visible; onBackDownFromActivity uses it to decide between
     * scrolling back to the top and passing the back press on.
     */
    private boolean isShowNews() {
        if (mBinding.homeWeatherNewsLlyt == null) {
            return false;
        }
        return mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE;
    }

    /**
     * Reads a JSON extra from the launch intent as a string map and acts on its action value: the
     * last selected city, or else the current city, is brought to the front, then one action plays
     * the voice broadcast 200 ms later and two others send a tracking event with the raw JSON. An
     * empty extra or action does nothing.
     */
    private void nextOptionAction(Intent nextOption) {
        String startTypeJson = nextOption.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(startTypeJson)) {
            WeakHashMap<String, String> map = JsonConverter2.getInstance()
                    .fromJson(startTypeJson, WeakHashMap.class);
            String pushAction = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(pushAction)) {
                return;
            }
            AttentionCityEntity attentionCityEntity = CityDbManager.getInstance()
                    .getLastSelected();
            if (attentionCityEntity == null) {
                attentionCityEntity = CityDbManager.getInstance().getCurrentCity();
            }

            if (attentionCityEntity != null) {
                setCurrentCityForPush(attentionCityEntity.getAreaCode());
            }

            if (pushAction.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                QjMainApp.postDelayed(() -> startPlayCurrentVoice(), 200);
            } else if (pushAction.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventReporter.INSTANCE.track(getContext(), startTypeJson,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (pushAction.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventReporter.INSTANCE.track(getContext(), startTypeJson,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void requestSwitchToHomeTab() {
        // Asks the main router to resume, which is used before switching to a city from an event.
        WeatherMainRouter.INSTANCE.onResume();
    }

    /**
     * With check set, the picker opens only when no cities are followed; without it, it opens
     * unconditionally.
     */
    private void selectCity(boolean check) {
        if (check) {
            if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
                return;
            }
        }
        startAddCityActivity(false);

    }

    /**
     * Records the push area code, then, if a page exists for it, moves there without animation and
     * updates the title, location icon (isPosition 1) and dots. An unknown code only changes
     * mPushAreaCode.
     */
    private void setCurrentCity(String areaCode) {
        this.mPushAreaCode = areaCode;
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int index = -1;
        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity != null) {
                    if (areaCode.equals(entity.getAreaCode())) {
                        index = mAttentionCityList.indexOf(entity);
                        break;
                    }
                }
            }

            if (index >= 0 && index < mAttentionCityList.size()) {
                mBinding.homeWeatherViewpager.setCurrentItem(index, false);

                int isPosition = mAttentionCityList.get(index).getIsPosition();
                updateTitle(mAttentionCityList.get(index), isPosition == 1);
                updatePoint(mAttentionCityList.size(), index);
            }
        }
    }

    /**
     * A push switches city, scrolls that page back to the top and makes sure the title bar is
     * visible.
     */
    private void setCurrentCityForPush(String areaCode) {
        setCurrentCity(areaCode);
        gotoTop();
        updateTitleByPush();
    }

    //更新侧滑城市单击事件
    private void setItemClickCity(String areaCode) {

        // Handles a tap on a drawer city. currentIndex starts at 0 and takes the index of the
        // first entry with a matching area code; the main router is stopped before the pager
        // moves, and any exception is printed.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        try {
            int currentIndex = 0;
            for (AttentionCityEntity listAttentionCity : mAttentionCityList) {
                if (areaCode.equals(listAttentionCity.getAreaCode())) {
                    currentIndex = mAttentionCityList.indexOf(listAttentionCity);
                    break;
                }
            }

            if (currentIndex != -1 && currentIndex < mAttentionCityList.size()) {
                WeatherMainRouter.INSTANCE.onStop();
                mBinding.homeWeatherViewpager.setCurrentItem(currentIndex);
                updatePoint(mAttentionCityList.size(), currentIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a located city. If the list has cities, it either updates the existing positioning
     * entry in place and returns, or removes the stale entry and the old positioning city, adds
     * the result, re-sorts and rebuilds every fragment. If the list is empty, the result becomes
     * the first and only page.
     */
    private void setLocationCity(AttentionCityEntity result) {
        AttentionCityEntity localhostAttention;

        if (result == null) {
            return;
        }
        //还没有初始化
        initViewPager();
        String detailAddress = result.getDetailAddress();
        String areaCode = result.getAreaCode();
        AttentionCityEntity tempDefaultAttention = null;


        //1， 查看这个城市有没有重复
        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            // The loop has no break, so the last entry with a matching area code and the last
            // positioning city both win.
            localhostAttention = null;
            for (AttentionCityEntity cityEntity : mAttentionCityList) {
                if (areaCode.equals(cityEntity.getAreaCode())) {
                    cityEntity.setReset(result.isReset());
                    localhostAttention = cityEntity;
                }

                //顺便寻找曾经的定位城市
                if (cityEntity.isPositionCity()) {
                    tempDefaultAttention = cityEntity;
                }
            }
            // Same city as before and already the positioning city: its district, address and
            // position flag are refreshed in place, and the pager returns to page 0 only when a
            // reset was requested or that city is on screen; its page then reloads and the method
            // returns without rebuilding pages.
            if (localhostAttention != null) {
                if (localhostAttention.isPositionCity()) {
                    localhostAttention.setDistrict(result.getDistrict());
                    localhostAttention.setDetailAddress(detailAddress);
                    localhostAttention.setIsPosition(1);

                    //重复定位的城市，需要置顶
                    if (localhostAttention.isReset() || mCurrentFragment != null && areaCode.equals(
                            mCurrentFragment.getAreaCode())) {
                        localhostAttention.setReset(false);
                        mBinding.homeWeatherViewpager.setCurrentItem(0);
                        //更新指示点
                        if (mFragmentList != null) {
                            updatePoint(mFragmentList.size(), 0);
                        }
                        updateLocationIcon(0, true);

                        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                        updateTitle(result, true);
                    }

                    updateLocationCity(localhostAttention);
                    return;
                } else {
                    // Same area code but not yet the positioning city: the old entry is dropped
                    // and the new result inherits its attention time, its insertFrom value of 1,
                    // and its default flag.
                    mAttentionCityList.remove(localhostAttention);
                    //新数据时间
                    result.setAttentionTime(localhostAttention.getAttentionTime());
                    if (1 == localhostAttention.getInsertFrom()) {
                        result.setInsertFrom(1);
                    }
                    //之前存在默认城市
                    if (localhostAttention.isDefaultCity()) {
                        localhostAttention.setIsDefault(0); //如果当前城市是默认城市，那么集合数据保存成功后，重新设为默认
                        result.setIsDefault(1);
                    }

                    // The previous positioning city loses its position flag and, when its
                    // insertFrom is 0, is removed from the list. If that removal finds nothing,
                    // the default flag moves to the result again.
                    if (tempDefaultAttention != null) {
                        tempDefaultAttention.setIsPosition(0);
                        if (tempDefaultAttention.getInsertFrom() == 0) {
                            boolean removeLocation = mAttentionCityList.remove(tempDefaultAttention);
                            if (!removeLocation) {
                                if (localhostAttention.isDefaultCity()) {
                                    localhostAttention.setIsDefault(0); //如果当前城市是默认城市，那么集合数据保存成功后，重新设为默认
                                    result.setIsDefault(1);
                                }
                            }
                        }
                    }
                }
            } else {
                // No entry for this area code: an earlier positioning city with insertFrom 0 is
                // removed and hands its default flag to the result; one with another insertFrom
                // stays as an ordinary city and hands over the default flag only when its
                // getDefaultCityFrom() is 0.
                if (tempDefaultAttention != null) {
                    tempDefaultAttention.setIsPosition(0);
                    if (tempDefaultAttention.getInsertFrom() == 0) {
                        mAttentionCityList.remove(tempDefaultAttention);
                        if (tempDefaultAttention.isDefaultCity()) {
                            tempDefaultAttention.setIsDefault(0);
                            result.setIsDefault(1);
                        }
                    } else {
                        if (tempDefaultAttention.getDefaultCityFrom() == 0) {
                            if (tempDefaultAttention.isDefaultCity()) {
                                tempDefaultAttention.setIsDefault(0);
                                result.setIsDefault(1);
                            }
                        }
                    }
                }

            }


            //处理默认城市保存
            if (result.isDefaultCity()) {
                //将其他城市的默认值取消
                for (AttentionCityEntity lastApt : mAttentionCityList) {
                    // Only one city may be default, so all others are cleared before the default
                    // result is added.
                    if (lastApt == null) {
                        continue;
                    }
                    lastApt.setIsDefault(0);
                }
            }

            // Example: with [Home (positioning, insertFrom 0), B] and a new location C, Home is
            // removed, C is added, the list is sorted, fresh fragments are built for every city
            // and the pager returns to page 0 with C as the title.
            mAttentionCityList.add(result);
            Collections.sort(mAttentionCityList);

            if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
                return;
            }
            mFragmentList.clear();
            for (AttentionCityEntity attentionPosition : mAttentionCityList) {
                QjWeatherFragment qjWeatherFragment = QjWeatherFragment.newInstance(attentionPosition);
                mFragmentList.add(qjWeatherFragment);
            }

            mWeatherAdapter.notifyDataSetChanged();

            //更新当前页
            mBinding.homeWeatherViewpager.setCurrentItem(0);
            //更新指示点
            updatePoint(mFragmentList.size(), 0);
            updateLocationIcon(0, true);
            updateTitle(result, true);
            setOffscreenPageLimit();


            return;
        }

        //2. 新城市定位，没有缓存数据
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            // Empty list: the result becomes the first city, its page is added through
            // deleteChongfuAddFragment and it becomes the current page.
            mAttentionCityList = new ArrayList<>();
        }
        mAttentionCityList.add(result);
        deleteChongfuAddFragment(QjWeatherFragment.newInstance(result));


        mBinding.homeWeatherViewpager.setCurrentItem(0);

        updateTitle(result, true);
        updateLocationIcon(0, true);


        initCurrentFragment(0);
    }


    /**
     * The location icon is hidden with GONE, so it takes no space when absent.
     */
    private void setLocationIcon(boolean isAddIcon) {

        if (isAddIcon) {
            mBinding.includeTitle.locationIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeTitle.locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the offscreen page limit to the city count; with no cities the limit is left unchanged
     * rather than set to 0.
     */
    private void setOffscreenPageLimit() {
        if (mBinding.homeWeatherViewpager == null) {
            return;
        }
        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager
                .setOffscreenPageLimit(mAttentionCityList.size());//缓存所有的
    }

    /**
     * Same rule as setOffscreenPageLimit, used after pages are added or deleted.
     */
    private void setPageLimit() {
        if (mBinding.homeWeatherViewpager == null) {
            return;
        }
        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager
                .setOffscreenPageLimit(mAttentionCityList.size());//缓存所有的
    }

    /**
     * An empty name leaves the previous title in place.
     */
    private void setTitleText(String cityName, boolean isLocation, AnimatorSet animatorSets) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        mBinding.includeTitle.weatherMainNewstitleTop.setVisibility(View.VISIBLE);
        mBinding.includeTitle.weatherMainNewstitleTop.setText(cityName);
    }

    private void showPermissionDialog() {
        // The dialog is shown only after initViewModel has run.
        if (mLocationModel != null) {
            mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true,
                    false);
        }
    }

    /**
     * Adds the tip to the queue before showing it, so dimissStatusTips can later find and remove
     * it.
     */
    private void showStatusTips(QjTipsEntity qjTipsEntity) {
        if (mTipsManager == null) {
            return;
        }
        mTipsManager.addTips(qjTipsEntity);
        mTipsManager.showTips(qjTipsEntity);
    }

    /**
     * Maps a module position to an adapter item index on the current page, ignores out-of-range
     * results and scrolls there 300 ms later on the main thread. mCurrentFragment must be set.
     */
    private void smoothScrollItemHolder(final int position) {
        final int itemPosition = mCurrentFragment.mMultiTypeAdapter
                .getPosition(position);

        if (itemPosition < 0 || itemPosition >= mCurrentFragment.mMultiTypeAdapter.getItemCount()) {
            return;
        }
        QjMainApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCurrentFragment.getRecyclerView().smoothScrollToPosition(itemPosition);
            }
        }, 300);
    }

    private void startAddCityActivity(boolean addCityEntity) {
        // Adding a city opens the settings tab of the left drawer; the argument does not change
        // that.
        LeftDrawerManager.Companion.getInstance().openSettingTab();
    }

    private void startPlayCurrentVoice() {
        if (mCurrentFragment != null) {
            mCurrentFragment.startPlayVoice(null);
        }
    }

    private void systemTimeRequestBean() {
        // Refreshes the current page, but only after the pager has been built.
        if (mWeatherAdapter == null) {
            return;
        }
        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    /**
     * Refreshes the ad items visible on the current page once both the adapter and a current page
     * exist.
     */
    private void updateAllAd() {
        if (mWeatherAdapter == null) {
            return;
        }
        if (mCurrentFragment == null) {
            return;
        }

        //刷新所有广告信息
        mCurrentFragment.updateVisibleItem();
    }

    /**
     * Skipped entirely while paused. Example: the first call schedules updateAllAd one second
     * later and clears the flag at once, so a second call within that second refreshes immediately
     * as well.
     */
    private void updateAllForAd() {
        if (isPause) {
            return;
        }
        //第一次延时刷新
        if (isFirstUpdateAd) {
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAllAd();
                }
            }, 1000);
            isFirstUpdateAd = false;
        } else {
            updateAllAd();
        }
    }

    private void updateBackground(int state) {
        updateBackground(false, state);
    }

    /**
     * Builds the background update from mTargetBean's area code, sky condition and night flag;
     * state is the animation status, where onPageSelected passes 2 when the page allows the
     * background animation and 1 otherwise. Without a target bean nothing happens. The container
     * colour then follows the current page.
     */
    private void updateBackground(boolean isCurrentCache, int state) {
        if (mTargetBean == null) {
            return;
        }

        UpdateBgEntity updateWeatherBg = new UpdateBgEntity();
        //缓存
        updateWeatherBg.isCache = isCurrentCache;
        updateWeatherBg.animStatus = state;

        updateWeatherBg.areaCode = mTargetBean.areaCode;

        //获取当前的天气类型
        updateWeatherBg.skycon = mTargetBean.skycon;
        updateWeatherBg.isNight = mTargetBean.isNight;

        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCurrentCache + StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
        WeatherAnimManager.getInstance().updateBackground(updateWeatherBg);

        if (mCurrentFragment != null) {
            mBinding.homeWeatherContainerAlp.setBackgroundColor(mCurrentFragment.getBackgroundResource());
        }
    }

    /**
     * Applies a located city: stores it in AreaStore and AppContextProvider, rebuilds the drawer
     * list with the city at the front, refreshes area info or runs the location check, tells the
     * drawer, applies the city to the pager through setLocationCity and updates the dialog text
     * for the new district.
     */
    private void updateLocation(AttentionCityEntity cityEntity) {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityEntity);

        if (cityEntity == null) {
            return;
        }
        AreaStore.setArea(cityEntity.getAreaCode());
        AreaStore.setDetail(cityEntity.getDistrict());
        AreaStore.setCountry(cityEntity.getDetailAddress());
        AreaStore.setName(cityEntity.getCity());

        AppContextProvider.getInstance().setAreaCode(cityEntity.getAreaCode());
        AppContextProvider.getInstance().setDistrict(cityEntity.getDistrict());
        AppContextProvider.getInstance().setDetailAddress(cityEntity.getDetailAddress());

        // A fresh list is built so the drawer list is swapped in one assignment instead of being
        // edited in place.
        List<AttentionCityEntity> attentionList = new LinkedList<>();
        if (mAttentionList == null || mAttentionList.isEmpty()) {
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //更新数据
            attentionList.addAll(mAttentionList);

            //去重
            String areaCode = cityEntity.getAreaCode();
            for (AttentionCityEntity entity : attentionList) {
                if (entity != null) {
                    if (areaCode.equals(entity.getAreaCode())) {
                        // Removing inside the for-each loop is tolerated only because the break
                        // that follows stops the iteration straight away.
                        attentionList.remove(entity);
                        break;
                    }
                }
            }
        }

        //处理默认城市保存
        if (cityEntity.isDefaultCity()) {
            //将其他城市的默认值取消
            for (AttentionCityEntity lastApt : attentionList) {
                if (lastApt == null) {
                    continue;
                }
                lastApt.setIsDefault(0);
            }
        }

        // Inserted at the head and then sorted, so the final position follows the entity order.
        attentionList.add(0, cityEntity);

        Collections.sort(attentionList);

        mAttentionList = attentionList;

        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AttentionCityEntity> attentionCityEntityList = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntityList == null || attentionCityEntityList.isEmpty()) {
            //检查没有定位到的地方，是否需要弹窗
            mLocationModel.checkLocation(this, false, false);
        } else {
            //更新小d的对应的地址
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntityList);
        }

        //滑动刷新一次
        LeftDrawerManager.Companion.getInstance().locationSuccessUpdate();
        //设置定位城市
        setLocationCity(cityEntity);
        //重试定位失败 更新UI
        if (mLocationHelper != null && mLocationHelper.isPermissionMissing(this)) {
            // When LocationHelper still reports the permission as missing, the location tip is
            // updated through updatePermissionUI with show set to false.
            updatePermissionUI(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Confirm, reject and cancel each close the loading dialog; permission outcomes go to
        // WeatherPermissionDefaults; the list and selection callbacks do nothing.
        DialogManager.getInstance().updateItemContent(cityEntity.getDistrict(), cityEntity.getDetailAddress(), new DialogActionListener2() {
            @Override
            public void onSelected(String condition) {
            }

            @Override
            public void onRemoved(String condition) {
            }

            @Override
            public void onListSelected(List<String> data) {
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onSubmit(List<String> dataList) {
            }

            @Override
            public void onConfirm(String type) {

                LoadingDialogUtils.dismiss();
            }

            @Override
            public void onReject(String type) {

                LoadingDialogUtils.dismiss();
            }

            @Override
            public void clickCancel() {
                LoadingDialogUtils.dismiss();
            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                WeatherPermissionDefaults.handlePermanentlyDenied(this, permissions);
            }

            @Override
            public void onDenied(List<String> permissions) {
                WeatherPermissionDefaults.handleDenied(this, permissions);
            }

            @Override
            public void onGranted() {
                WeatherPermissionDefaults.handleGranted(this);
            }
        });
    }

    /**
     * 处理城市定位
     *
     * @param attentionCityEntity
     */
    private void updateLocationCity(AttentionCityEntity attentionCityEntity) {
        // Reloads location data on a city's page, found by the city's index in mAttentionCityList,
        // which is also its fragment index. With no list or no city the current page is reloaded
        // instead.
        if (mWeatherAdapter == null) {
            return;
        }


        QjWeatherFragment qjWeatherFragment = null;
        if (mAttentionCityList == null || attentionCityEntity == null) {
            qjWeatherFragment = mCurrentFragment;
        } else {
            int currentpostion = mAttentionCityList.indexOf(attentionCityEntity);
            qjWeatherFragment = mFragmentList.get(currentpostion);
        }


        if (qjWeatherFragment != null) {
            qjWeatherFragment.locationRefresh();
        }

    }

    private void updateLocationIcon(int index, boolean isShow) {
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            if (index == 0) {
                if (isShow) {
                    Drawable drawable = BaseApplication.getContext().getResources()
                            .getDrawable(R.drawable.qj_title_location_selector);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
                }
            }
        }
    }

    /**
     * 更新常驻通知栏
     */
    private void updateMainViewNotification(QjRealTimeWeatherBean weatherBean) {
        // Posts the bean to message listeners and only then sets its location-city flag.
        if (weatherBean == null) {
            return;
        }

        EventManager.getInstance().postEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), weatherBean);
        weatherBean.setIsLoactionCity(true);
    }

    /**
     * True means the network is back, which removes the no-network tip; false queues and shows it.
     */
    private void updateNetUI(boolean isShow) {
        QjTipsEntity qjTipsEntity = new QjTipsEntity();
        qjTipsEntity.show = isShow;
        qjTipsEntity.level = QjTipsStatus.unnetwork_cache.getLevel();
        qjTipsEntity.status = QjTipsStatus.unnetwork_cache;

        if (isShow) {
            dimissStatusTips(qjTipsEntity);
        } else {
            showStatusTips(qjTipsEntity);
        }
    }

    /**
     * The notification preference defaults to on; when it is off the notification is left
     * untouched.
     */
    private void updateNotify(QjRealTimeWeatherBean realTimeWeatherBean) {

        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true)) {
            return;
        }
        initAndShowNotfiy(realTimeWeatherBean);
    }

    /**
     * Stores the status for later permission dialogs and shows or removes the location tip.
     */
    private void updatePermissionUI(boolean isShow, String permissionStatus) {
        mPermissionStatus = permissionStatus;
        QjTipsEntity qjTipsEntity = new QjTipsEntity();
        qjTipsEntity.show = isShow;
        qjTipsEntity.level = QjTipsStatus.location.getLevel();
        qjTipsEntity.status = QjTipsStatus.location;

        if (isShow) {
            showStatusTips(qjTipsEntity);
        } else {
            dimissStatusTips(qjTipsEntity);
        }
    }

    /**
     * Rebuilds the dot row from scratch. Example: count 3 and index 1 give three 10 dp wide dots
     * with the selected drawable on the middle one; a count of 0 or 1 leaves no dots.
     */
    private void updatePoint(int count, int index) {
        if (mBinding.includeTitle.weatherMainPointLlyt == null) {
            return;
        }
        if (count <= 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
        } else {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();

            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewSizeHelper.dp2px(mContext, 10), LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.LEFT;
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == index) {
                    imageView.setImageResource(R.drawable.qj_indicator_sel_selector);
                } else {
                    imageView.setImageResource(R.drawable.qj_indicator_nor_selector);
                }

                mBinding.includeTitle.weatherMainPointLlyt.addView(imageView);
            }
        }
    }

    /**
     * State 2 shows the loading tip. State 1 removes it, shows the finished tip and removes that
     * tip 2000 ms later; other states change nothing.
     */
    private void updateRefreshUI(int refreshState) {
        QjTipsEntity qjTipsEntity = new QjTipsEntity();
        qjTipsEntity.level = QjTipsStatus.refresh_loading.getLevel();
        qjTipsEntity.status = QjTipsStatus.refresh_loading;
        //加载中
        if (2 == refreshState) {
            qjTipsEntity.show = true;
            showStatusTips(qjTipsEntity);
            //加载完成
        } else if (1 == refreshState) {
            qjTipsEntity.show = false;
            dimissStatusTips(qjTipsEntity);

            //两秒后，自动隐藏
            QjTipsEntity complete = new QjTipsEntity();
            complete.show = true;
            complete.level = QjTipsStatus.refresh_finish.getLevel();
            complete.status = QjTipsStatus.refresh_finish;

            showStatusTips(complete);

            //先提示，删除
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QjTipsEntity complete = new QjTipsEntity();
                    complete.show = false;
                    complete.level = QjTipsStatus.refresh_finish.getLevel();
                    complete.status = QjTipsStatus.refresh_finish;
                    dimissStatusTips(complete);
                }
            }, 2000);
        }
    }

    /**
     * Alpha 0.5 or higher picks the dark status bar style, anything lower the light one.
     */
    private void updateStatusBar(float newAlpha) {
        if (newAlpha >= 0.5) {
            StatusBarHelper.setDarkStatusBar(getActivity());
        } else {
            StatusBarHelper.setLightStatusBar(getActivity());
        }
    }

    /**
     * Builds the title as district plus detail address when a detail address exists, otherwise the
     * city name; for example district X with detail Y gives "X Y". A non-empty area code also
     * publishes the area code, parent code and positioning flag to AppContextProvider. entity must
     * not be null.
     */
    private void updateTitle(AttentionCityEntity entity, boolean isLoaction) {
        String title = "";
        if (!TextUtils.isEmpty(entity.getDetailAddress())) {
            title = entity.getDistrict() + " " + entity.getDetailAddress();
        } else {
            title = entity.getCityName();
        }
        if (!TextUtils.isEmpty(entity.getAreaCode())) {
            AppContextProvider.getInstance()
                    .setAreaCode(entity.getAreaCode());
            AppContextProvider.getInstance()
                    .setParentAreaCode(entity.getParentAreaCode());
            AppContextProvider.getInstance()
                    .setPositionCity(entity.isPositionCity());
        }

        if (!TextUtils.isEmpty(title)) {
            AppContextProvider.getInstance().setTitle(title);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        setTitleText(title, isLoaction, animatorSet);
        if (!TextUtils.isEmpty(title)) {
            title.length();
        }
        setLocationIcon(isLoaction);
    }


    /**
     * The placeholder behind the title fades with the page's scroll alpha, while the title widgets
     * are deselected and the title bar itself stays fully opaque.
     */
    private void updateTitleStatus(float alpha) {
        if (mBinding.homeWeatherPlaceholderFlyt != null) {
            mBinding.homeWeatherPlaceholderFlyt.setAlpha(alpha);
        }

        mBinding.includeTitle.weatherMainNewstitleTop.setSelected(false);
        mBinding.includeTitle.locationIcon.setSelected(false);
        mBinding.includeTitle.weatherMainMine.setSelected(false);
        mBinding.includeTitle.weatherMainStatus.setSelected(false);
        mBinding.includeTitle.weatherMainPointLlyt.setSelected(false);

        mBinding.includeTitle.getRoot().setAlpha(1f);
    }

    //更新位置和标题
    private void updateTitleUI(AttentionCityEntity attentionCityEntity, int curPostion) {

        // Refreshes the title, location icon and dots for the page at curPostion; does nothing
        // without a city or without pages.
        if (attentionCityEntity == null) {
            return;
        }
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        int count = mFragmentList.size();

        boolean isPositionCity = attentionCityEntity.isPositionCity();
        updateTitle(attentionCityEntity, isPositionCity);
        updateLocationIcon(curPostion, isPositionCity);

        //更新指示点
        updatePoint(count, curPostion);
    }

    /**
     * Shows the time_invalidate tip when the recorded timestamp is more than one hour from now in
     * either direction. Example: 5 400 000 ms apart is more than 3 600 000, so the tip shows; 1
     * 800 000 ms removes it. isShow false or a timestamp of 0 skips the check.
     */
    private void validateDate(boolean isShow) {
        long lastDate = TimeRecord.lastTimestamp;
        if (!isShow) {
            return;
        }
        if (lastDate == 0) {
            return;
        }

        boolean isValidate = false;
        long currentDate = System.currentTimeMillis();

        long expireTime = 3600 * 1000;

        long diffDate = Math.abs(currentDate - lastDate);

        if (diffDate > expireTime) {
            isValidate = true;
        }

        QjTipsEntity qjTipsEntity = new QjTipsEntity();
        qjTipsEntity.show = isValidate;
        qjTipsEntity.level = QjTipsStatus.time_invalidate.getLevel();
        qjTipsEntity.status = QjTipsStatus.time_invalidate;

        if (isValidate) {
            showStatusTips(qjTipsEntity);
        } else {
            dimissStatusTips(qjTipsEntity);
        }
    }

    /**
     * Callbacks from the child weather pages, passed to them through the adapter; they keep this
     * fragment's title, tips, background and current-page state in step with the page being
     * scrolled.
     */
    private ChildScrollListener mOnChildScrollLisener = new ChildScrollListener() {

        // The first date check that reports fresh data does not refresh ads; later ones go through
        // updateAllForAd.
        public boolean isFirstAdUpdate = true;

        @Override
        public void onFirstRequestChanged(boolean finished) {
            // Once a child page reports its first request done, checkConfigData may start issuing
            // its own config requests.
            if (finished) {
                isFirstRequestConfig = false;
            }
        }


        @Override
        public void onRefreshStatusChanged(int status) {
            updateRefreshUI(status);
        }

        @Override
        public void onBackgroundUpdate(boolean isCache, int refreshState) {
            // Does nothing until a current page exists, then re-reads it by mCurrentPageIndex. The
            // background animation is updated only when the reporting area matches mTargetBean,
            // but the refresh-finished tip and the container colour are applied in every case that
            // passes the empty area-code check.
            if (mCurrentFragment == null) {
                return;
            }

            if (mFragmentList != null) {
                mCurrentFragment = mFragmentList.get(mCurrentPageIndex);
            }
            QjWeatherFragment qjWeatherFragment = mCurrentFragment;

            String areaCode = qjWeatherFragment.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }

            //当前正在展示的区域
            if (mTargetBean != null && areaCode.equals(mTargetBean.areaCode)) {
                updateBackground(isCache, refreshState);
            }

            updateRefreshUI(1);

            mBinding.homeWeatherContainerAlp
                    .setBackgroundColor(qjWeatherFragment.getBackgroundResource());
        }

        //请求权限
        @Override
        public void onRequestPermission() {
            showPermissionDialog();
        }

        @Override
        public boolean isCurrentFragment(QjWeatherFragment currentFragment) {
            // Compared by identity, so only the exact fragment instance currently selected counts.
            return currentFragment == mCurrentFragment;
        }

        @Override
        public int getFragmentIndex(QjWeatherFragment currentFragment) {
            // An unknown fragment is reported as index 0.
            if (mFragmentList == null) {
                return 0;
            }
            int index = mFragmentList.indexOf(currentFragment);
            if (index == -1) {
                index = 0;
            }
            return index;
        }

        @Override
        public void onAlphaChanged(float alpha) {
            updateTitleStatus(alpha);
            // A fixed 0 is passed, which selects the light status bar style in updateStatusBar.
            updateStatusBar(0);

            if (mBinding.homeWeatherContainerAlp != null) {
                mBinding.homeWeatherContainerAlp.setAlpha(alpha);
            }
        }

        @Override
        public void onBottomAlphaChanged(float alpha) {
            //设置位置标题可见性
            if (mBinding.includeTitle.getRoot() != null) {
                // Any bottom alpha above 0 hides the city title and shows the news bar at that
                // alpha; exactly 0 reverses both.
                if (alpha > 0) {
                    mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
                }
            }
            //设置新闻标题透明度
            if (mBinding.homeWeatherNewsLlyt != null) {
                mBinding.homeWeatherNewsLlyt.setAlpha(alpha);
                if (alpha > 0) {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                } else {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onDateCheck(boolean isShow) {
            validateDate(isShow);
            checkNetCache(isShow);
            checkGPS();
            checkConfigData(isShow);
            if (isShow) {
                if (isFirstAdUpdate) {
                    isFirstAdUpdate = false;
                } else {
                    updateAllForAd();
                }
            }
        }

        //记录当前展示的实时天气
        @Override
        public void onTargetBeanChanged(QjRealTimeWeatherBean cityWeatherBean) {
            // The bean recorded here is what updateBackground and the default-city notification
            // read.
            mTargetBean = cityWeatherBean;
        }

        @Override
        public void scrollStateChanged(int newState) {
            // The scroll state is broadcast to ad items and to the main callback; 250 ms after
            // scrolling stops, the weather animation is refreshed.
            EventBus.getDefault().post(new CommItemAdEvent(newState));

            if (mMainCallback != null) {
                mMainCallback.scrollStateChanged(newState);
            }


            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //停止滚动后延迟刷新动画
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WeatherAnimManager.getInstance().refresh();
                    }
                }, 250);
            }
        }

        @Override
        public void onNewsTitleVisible(boolean isVisible) {
            // Visible news shows the news bar, hides the title and locks swiping between cities;
            // hidden news only unlocks swiping, leaving visibility to onBottomAlphaChanged.
            if (mBinding.homeWeatherNewsLlyt == null || mBinding.includeTitle.getRoot() == null
                    || mBinding.homeWeatherViewpager == null) {
                return;
            }

            if (isVisible) {
                mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                mBinding.homeWeatherViewpager.setUserInputEnabled(false);
            } else {
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
            }

            if (preVisible != isVisible) {
                QjWeatherFragment qjWeatherFragment = mCurrentFragment;
                if (qjWeatherFragment != null) {
                    qjWeatherFragment.setIsNewsCollapsed(isVisible);
                }
            }
            preVisible = isVisible;
        }


        @Override
        public void updateLocationSuccess(AttentionCityEntity message) {
            updateLocation(message);
        }
    };

    //当前的滑动位置
    private final CustomerViewPager2.OnPageChangeCallback mOnPageChangeListener = new CustomerViewPager2.OnPageChangeCallback() {

        // The first selection, made while the pager starts up, is not reported as a city slide.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public boolean isFirstPageSelect = true;

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int index, float positionOffset, @Px int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index) {
            mCurrentPageIndex = index;

            if (CollectionUtils.isEmpty(mFragmentList)) {
                return;
            }

            if (!isFirstPageSelect) {
                QjStatisticHelper.switchCitySlide();
            }
            isFirstPageSelect = false;
            mCurrentFragment = mFragmentList.get(index);

            if (!CollectionUtils.isEmpty(mAttentionCityList) && index < mAttentionCityList.size()) {
                AttentionCityEntity attentionCityEntity = mAttentionCityList.get(index);
                if (attentionCityEntity != null) {
                    updateTitleUI(attentionCityEntity, index);
                    if (mCurrentFragment != null) {
                        if (mCurrentFragment.getCurrentRealTimeBean() != null) {
                            mTargetBean = mCurrentFragment.getCurrentRealTimeBean();

                        }
                        if (attentionCityEntity.isDefaultCity()) {
                            //本地的默认城市定位，通知常驻通知栏
                            if (mTargetBean != null) {
                                EventManager.getInstance()
                                        .postEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                mTargetBean);
                            }
                        }
                    }
                }
            }

            if (mCurrentFragment != null) {
                mCurrentFragment.startTimer();
                mOnChildScrollLisener.onAlphaChanged(mCurrentFragment.getAlpha());
                mOnChildScrollLisener.onBottomAlphaChanged(mCurrentFragment.getBottomAlpha());
                if (mCurrentFragment.enableBgAnim()) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }
            }

        }
    };

    /**
     * Receives results and permission changes from LocationHelper; initObserver also routes the
     * location model's permission status here.
     */
    private LocationHelper.LocationListener mAppLocationListener = new LocationHelper.LocationListener() {

        @Override
        public void onLocationSuccess(@Nullable OsLocationCityInfo locationCityInfo) {

            // Results that arrive after the fragment has left its activity are dropped.
            Activity act = getActivity();
            if (act == null) {
                return;
            }

            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
            mLocationModel.dealLocationSuccess(locationCityInfo);
            if (mFragmentList != null) {
                for (QjWeatherFragment fragment : mFragmentList) {
                    if (fragment == null) continue;
                    if (fragment.mMultiTypeAdapter == null) continue;
                    // Each page rebinds only its first item, using the LOCATION payload, instead
                    // of redrawing the whole list.
                    fragment.mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.PayloadType.LOCATION);
                }
            }
        }

        @Override
        public void onSelectCityRequested() {
            selectCity(true);
        }

        @Override
        public void onPermissionChanged(@Nullable String status) {
            // One specific status hides the location tip; any other value, null included, shows
            // it.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
                updatePermissionUI(false, status);
            } else {
                updatePermissionUI(true, status);
            }
        }

        @Override
        public void onLocationRetry() {
            LocationRetryHelper.retry(this);
        }
    };

    /**
     * Drawer callbacks: deletion needs a non-empty area code, a tap selects that city's page, and
     * a reorder reloads the order from the database.
     */
    private DrawerListener mLeftDrawerListener = new DrawerListener() {
        @Override
        public void onCityDelete(AttentionCityEntity cityEntity) {

            if (cityEntity == null) {
                return;
            }
            String cityCode = cityEntity.getAreaCode();
            if (TextUtils.isEmpty(cityCode)) {
                return;
            }
            deleteFragment(cityCode);
        }

        @Override
        public void onCityClick(String cityCode) {
            setItemClickCity(cityCode);
        }

        @Override
        public void onCitiesChanged() {
            notifyCity();
        }
    };

    /**
     * On each tick, an ad request is made unless the network is down, or the screen is paused
     * while the main router is ready; UpdateAdEvent is posted on success and on failure so
     * listeners refresh either way.
     */
    private TimeHelper.TimerListener mTimerListener = new TimeHelper.TimerListener() {
        @Override
        public void onTimeTick(long millisUntilFinished) {

        }

        @Override
        public void onTimeFinish() {
            //1，如果网络异常，直接跳过
            if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                return;
            }

            //2. 暂停中且满足条件时跳过
            try {
                if (isPause && WeatherMainRouter.INSTANCE.isReady()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AdManager4 adManager = AdManager4.getInstance();
            adManager.requestAd(mContext, "", new RequestCallback() {
                @Override
                public void onFailed(int code, @Nullable String msg) {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }
            });
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean status, boolean isInitNetStatus) {
        //更新网络状态刷新
        updateNetUI(status);

        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        try {
            if (mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE) {
                return;
            }
            for (QjWeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }
                fragment.updateNetwork(!isInitNetStatus, status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the database's current city, if it has an area code, and scrolls that page back to
     * the top.
     */
    public void clickDefaultCity() {
        AttentionCityEntity entity = CityDbManager.getInstance().getCurrentCity();
        if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())) {
            setItemClickCity(entity.getAreaCode());
        }
        gotoTop();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        int currentPostion = 0;
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        //1. 首先确定删除的城市
        for (AttentionCityEntity cityEntity : mAttentionCityList) {
            if (areaCode.equals(cityEntity.getAreaCode())) {
                currentPostion = mAttentionCityList.indexOf(cityEntity);
                break;
            }
        }

        //2. 执行删除逻辑
        AttentionCityEntity entity = mAttentionCityList.remove(currentPostion);
        List<AttentionCityEntity> devices = mAttentionList;
        if (devices != null) {
            devices.remove(entity);
        }

        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entity);
        if (entity != null) {
            //首先清空数据
            RealTimeWeatherCache.clear(entity.getAreaCode(), null);
            RealTimeWeatherCache.save(entity.getAreaCode(), "");
            WeatherCacheUtils.update(entity.getAreaCode(), null);
            CityWeatherCache.update(entity.getAreaCode(), null);
            if (entity.isDefaultCity()) {
                if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
                    mAttentionCityList.get(0).setIsDefault(1);

                }
            }
        }

        //3 更新Fragmentlist 集合
        if (!StringUtils.isListEmpty(mFragmentList)) {
            // The same index is removed from the fragment list to keep the two lists aligned.
            if (currentPostion < mFragmentList.size()) {
                mFragmentList.remove(currentPostion);
            }
        }
        if (this.mWeatherAdapter != null) {
            mWeatherAdapter.notifyDataSetChanged();
        }

        //4. 更新指示点-位置
        deletePointView(currentPostion);

        //5. 删除完毕操作
        deleteCompleteSwitchToFirst();
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Not attached to the container here; the returned root is attached by the fragment
        // machinery.
        mBinding = QjFragmentHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public Activity getParentActivity() {
        // Assumes the context held by the base class is the host activity.
        return (Activity) this.mContext;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Scrolls the current page back to the top: ignores rapid repeat clicks, restarts the
     * background animation (state 2), unlocks swiping that the news panel may have locked and
     * resets the page.
     */
    public void gotoTop() {
        if (mBinding == null) {
            return;
        }
        if (ClickFilter.isFastClick()) {
            return;
        }
        //点击默认城市的时候，让viewpage可滑动
        updateBackground(2);
        if (mBinding.homeWeatherViewpager != null) {
            mBinding.homeWeatherViewpager.setUserInputEnabled(true);
        }
        if (mCurrentFragment != null) {
            mCurrentFragment.reset();
        }

    }

    /**
     * Refresh on a warm start: re-requests area info or runs the location check, shows the
     * warm-start dialog, asks the ad config service for config when one is registered and
     * auto-refreshes the current page. Only mAttentionCityModel is null-checked, but initViewModel
     * creates mLocationModel at the same time.
     */
    public void hotStartRefresh() {
        if (mAttentionCityModel == null) {
            return;
        }
        //查询数据库里面的数据
        List<AttentionCityEntity> attentionCityEntityList = mAttentionCityModel.queryAttentionCity();
        //1, 刷新小d的区域位置
        if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
            //更新小d的对应的地址
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntityList);
        } else {
            //检查没有定位到的地方，是否需要弹窗
            mLocationModel.checkLocation(this, false, false);
        }

        //2. 展示热启窗口
        showHotDialog();

        //3. 主动请求广告配置
        OsAdConfigService configService = ServiceLocator2.getInstance()
                .getService(OsAdConfigService.class);
        if (configService != null) {
            configService.requestConfig();
        }

        //4, 开启实时请求
        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Timers start first, then the view is prepared. Order matters below: initViewPager must
        // precede initAttentionCity because the fragments it creates go into the list the adapter
        // shares, and initViewModel must precede initReceiver, initLocation, initAttentionCity,
        // initAdAndOperate and initObserver, which all read the view models.
        mActivityWeak = new WeakReference<FragmentActivity>(getActivity());
        mTipsManager = new QjTipsManager();
        int interval = FeatureSwitch.getTimerInterval();
        mTimeHelper = new TimeHelper(interval);
        mTimeHelper.setListener(mTimerListener);
        mTimeHelper.start();

        initPureTimer();

        initStatusBar();

        initWeatherAnim();

        initViewPager();

        initCoreView();

        // The view models exist only from here on.
        initViewModel();

        initReceiver();

        initLocation();

        initAttentionCity();

        initAdAndOperate();

        initListener();

        // Observers are attached after the initial database load and location check have been
        // started.
        initObserver();
        requestZanInfo();
    }

    private void requestZanInfo() {
    }

    /**
     * Reads extras from the host activity's intent, not from the argument. A launch type equal to
     * one specific value triggers the warm-start refresh and then the push action; any other type
     * is only logged.
     */
    public void initIntent(Intent intent) {
        if (getParentActivity() == null) {
            return;
        }
        Intent nextOption = getParentActivity().getIntent();
        if (nextOption == null) {
            return;
        }
        Bundle bundle = nextOption.getExtras();
        if (bundle == null) {
            return;
        }
        String type = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hotStartRefresh();
            nextOptionAction(nextOption);
            if (intent != null) {
                intent.getExtras();
            }
        } else {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sizes the placeholder behind the title to the status bar height plus a 44 dp bar. Example: a
     * 72 px status bar at density 3 gives 72 + 132 = 204 px.
     */
    public void initStatusBar() {

        ViewGroup.LayoutParams layoutParams = mBinding.homeWeatherPlaceholderFlyt.getLayoutParams();
        int statusBarHeight = StatusBarUtil2.getStatusBarHeight(getActivity());
        final int actionbarHeight = DisplayUtils.dp2px(getActivity(), 44);
        layoutParams.height = statusBarHeight + actionbarHeight;
        mBinding.homeWeatherPlaceholderFlyt.setLayoutParams(layoutParams);
    }

    /**
     * Reloads the city order from the database after a drawer reorder. The contents of
     * mAttentionCityList are replaced in place, keeping the same list object, and mFragmentList is
     * sorted by the fragments' own ordering before the adapter is notified; for the default city's
     * page, its realtime data, or data loaded for the city at the same index, is posted for the
     * notification. The pager then returns to page 0.
     */
    public void notifyCity() {

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        if (mWeatherAdapter == null) {
            return;
        }

        List<AttentionCityEntity> cityEntities = CityDbManager.getInstance()
                .getAttentionCities();

        if (cityEntities == null || cityEntities.isEmpty()) {
            return;
        }
        Collections.sort(cityEntities);
        mAttentionCityList.clear();
        mAttentionCityList.addAll(cityEntities);
        //对小d继续排序

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        Collections.sort(mFragmentList);
        mWeatherAdapter.notifyDataSetChanged();

        for (int i = 0, count = mFragmentList.size(); i < count; i++) {
            QjWeatherFragment qjWeatherFragment = mFragmentList.get(i);
            if (qjWeatherFragment.isDefaultCity()) {
                QjRealTimeWeatherBean weatherBean = qjWeatherFragment.getCurrentRealTimeBean();

                if (weatherBean == null) {
                    try {
                        AttentionCityEntity attentionCityEntity = mAttentionCityList.get(i);
                        if (attentionCityEntity != null) {
                            weatherBean = WeatherDataLoader.loadRealTime(mContext,
                                    attentionCityEntity.getAreaCode(),
                                    getCityName(attentionCityEntity));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                updateMainViewNotification(weatherBean);
            }
        }

        //更新当前页
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);

        AttentionCityEntity attentionCityEntity = mAttentionCityList.get(0);

        //更新指示点
        updatePoint(mFragmentList.size(), 0);

        if (attentionCityEntity != null) {
            updateLocationIcon(0, attentionCityEntity.isPositionCity());
            updateTitle(attentionCityEntity, attentionCityEntity.isPositionCity());
        }
    }

    public void onBackDownFromActivity(BackDownCallback callback) {
        // When news is showing, back scrolls the page to the top instead of leaving; otherwise the
        // callback handles it.
        boolean show = isShowNews();
        if (show) {
            gotoTop();
        } else {
            if (callback != null) {
                callback.handleBackDown();
            }
        }
    }


    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (ClickFilter.isFastClick()) {
            return;
        }
        try {
            int id = view.getId();
            if (id == R.id.weather_main_mine) {
                ServiceLocator2.getInstance().route(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (id == R.id.weather_main_newstitle_top) {
                EventBus
                        .getDefault()
                        .post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
            } else if (id == R.id.weather_main_share) {
                //点击分享
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


                PermissionDialogHelper2.getInstance().showSharePermissionDialog(getActivity(), new PermissionDialogHelper2.DialogCallbackAdapter() {
                    @Override
                    public void onAction() {


                    }
                });
            } else if (id == R.id.weather_main_status) {
                if (mBinding.includeTitle.weatherMainStatus.isLocationStatus()) {
                    //location
                    mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true,
                            false);
                } else if (mBinding.includeTitle.weatherMainStatus.isGPSStatus()) {
                    //定位服务
                    AdOperationRouter.openGpsSettings(mContext);
                } else if (mBinding.includeTitle.weatherMainStatus.isNetStatus()) {
                    //网络
                    mContext.startActivity(
                            new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (mBinding.includeTitle.weatherMainStatus.isTimeStatus()) {
                    //系统时间
                    AdOperationRouter.openTimeSettings(mContext);
                }
            }
        } catch (Exception e) {
            //捕捉到非法空指针
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Night mode changes re-save the notification data through checkUIMode.
        checkUIMode(newConfig);
    }

    @Override
    public void onDestroy() {
        // Undoes the setup: dismisses dialogs, unregisters the message listener added in
        // setupView, releases location, stops the ad timer, unregisters the receiver added in
        // initReceiver and releases the animation.
        super.onDestroy();

        DialogManager.getInstance().dismissAll();
        EventManager.getInstance().unregister(this);

        if (mLocationHelper != null) {
            mLocationHelper.release();
        }

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        mHomeModel.unRegisterReceiver(mContext);

        WeatherAnimManager.getInstance().release();
    }

    @Override
    public void onMessage(@Nullable String key, @Nullable Object data) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (data instanceof QjRealTimeWeatherBean) {
                updateNotification((QjRealTimeWeatherBean) data);
            } else {
                updateNotification(null);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                return;
            }
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestRealTimeBean();
        }
    }

    @Override
    public void onPause() {
        // Marks the screen paused, which stops the ad and config timers' work, clears the
        // attribution source and pauses the animation.
        super.onPause();
        isPause = true;
        AttributionState.pageSource = "";

        WeatherAnimManager.getInstance().onPause();

        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled result for request code 1356 starts another location request; a cancelled
        // result for 1248 refreshes the current page. Other codes and results are ignored.
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode);
        //定位
        if (requestCode == 1356
                && resultCode == Activity.RESULT_CANCELED) {
            if (mLocationHelper != null) {
                mLocationHelper.requestLocation();
            }
        } else if (requestCode == 1248
                && resultCode == Activity.RESULT_CANCELED) {

            //刷新当前城市天气
            systemTimeRequestBean();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isPause lets the timers and ad refreshes act again.
        isPause = false;
        WeatherAnimManager.getInstance().onResume();
        QjPageId.getInstance()
                .setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));

        WeatherManager.Companion.getInstance()
                .trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStatisticResume(String pageId, String pageMark) {

        QjMainTabItem.HOME_TAB.pageId = pageId;
        QjMainTabItem.HOME_TAB.elementContent = pageMark;

        QjStatisticHelper.tabClick(QjMainTabItem.HOME_TAB);
    }

    public void preLoadVideo() {

        // Two independent checks may each preload an ad for their own position.
        if (!AdCountdownDialog.shouldShowAd()) {
            OsAdRequestParams adRequestParams = new OsAdRequestParams();
            adRequestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager4.getInstance().preloadAd(adRequestParams);
        }

        if (AdDialogController2.INSTANCE.shouldShowAd()) {
            OsAdRequestParams adRequestParams = new OsAdRequestParams();
            adRequestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager4.getInstance().preloadAd(adRequestParams);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull QjAddAttentionDistrictEvent districtEvent) {
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestSwitchToHomeTab();

        AttentionCityEntity localhostAttention;
        AttentionCityEntity cityEntity = districtEvent.getAttentionCityEntity();
        if (cityEntity == null) {
            return;
        }

        List<AttentionCityEntity> attentionList = new LinkedList<>();
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            //去重
            attentionList.addAll(mAttentionList);

            int removeIndex = -1;
            int countSize = attentionList.size();
            for (int i = 0; i < countSize; i++) {
                AttentionCityEntity entity = attentionList.get(i);
                if (entity != null) {
                    // String.valueOf turns a null area code into the text "null", so a null entry
                    // does not throw here.
                    if (cityEntity.getAreaCode().equals(String.valueOf(entity.getAreaCode()))) {
                        removeIndex = i;
                        break;
                    }
                }
            }
            if (removeIndex >= 0) {
                attentionList.remove(removeIndex);
            }
        }

        // The drawer copy carries only the district as city name, the area code and the position
        // flag.
        localhostAttention = new AttentionCityEntity();
        localhostAttention.setCityName(cityEntity.getDistrict());
        localhostAttention.setAreaCode(cityEntity.getAreaCode());
        localhostAttention.setIsPosition(cityEntity.getIsPosition());

        attentionList.add(localhostAttention);
        Collections.sort(attentionList);
        mAttentionList = attentionList;

        List<AttentionCityEntity> attentionCityEntityList = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntityList == null || attentionCityEntityList.isEmpty()) {
            //检查没有定位到的地方，是否需要弹窗
            mLocationModel.checkLocation(this, false, false);
        } else {
            //更新小d的对应的地址
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntityList);
        }


        addCity(cityEntity);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(TsExitEvent event) {

        try {
            if (!getParentActivity().isFinishing()) {
                getParentActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(BackgroundEvent event) {
        if (event.isBackground()) {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.stop();
            }

            if (mTimeHelper != null) {
                mTimeHelper.stop();
            }

        } else {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.start();
            }
            if (mTimeHelper != null) {
                mTimeHelper.start();
            }
        }
    }

    /**
     * Sets a preference flag, passes the location to the model and switches to the home tab;
     * nothing happens before the view models exist.
     */
    public void receiveLocationEvent(OsLocationCityInfo event) {
        if (mLocationModel != null) {
            PreferenceStore.getInstance()
                    .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            mLocationModel.dealLocationSuccess(event);

            //跳转到首页
            EventBusHelper.getInstance().post(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(TsSettingsAnimEvent event) {
        if (event != null) {
            PreferenceStore.getInstance()
                    .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            if (mTargetBean != null) {
                mCurRealTime = mTargetBean;
            }

            updateBackground(2);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSwichDistrictEvent(@NonNull QjSwichAttentionDistrictEvent event) {

        // Switches the home tab back into view, then moves to the event's city, adding it through
        // addFollowCity when it is not yet followed.
        StringUtils.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestSwitchToHomeTab();

        if (event != null) {
            StringUtils.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setCurrentCity(event.getAttentionCityEntity());
        }
    }

    /**
     * 接收到了新的天气数据
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(QjWeatherEvent event) {
        // New weather data reloads only the current page, once the pager exists.
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment qjWeatherFragment = mCurrentFragment;
        if (qjWeatherFragment == null) {
            return;
        }
        qjWeatherFragment.updateWeatherData();
    }

    //刷新当前Fragment中，实时天气
    public void requestRealTimeBean() {
        // Asks the current page for fresh realtime data once the pager exists.
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment qjWeatherFragment = mCurrentFragment;

        if (qjWeatherFragment != null) {
            qjWeatherFragment.requestRealTimeData();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setupView(@Nullable View savedInstanceState) {
        NotificationHelper.getInstance().show(mContext);
        EventManager.getInstance().register(this);
        initIntent(null);
        DialogManager.getInstance().setActivity(getActivity());
        initMmkvConfig();

        fixBug();
        preLoadVideo();
        //第一次进入
        checkUIMode(getResources().getConfiguration());
    }

    public void showHotDialog() {
        // The warm-start dialog check runs only while the app flag is disabled.
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!AppFlags.getInstance().getEnabled()) {
            DialogManager.getInstance().checkAndStart(getActivity());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(HomeGoToModuleEvent event) {
        // This event is only logged; no module scrolling happens.
        Logger3.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新常驻通知栏
     *
     * @param realTimeWeatherBean
     */
    public void updateNotification(QjRealTimeWeatherBean realTimeWeatherBean) {
        // Resets the realtime counter, then cancels the notification if its preference is off. A
        // null bean reuses mCurRealTime when it belongs to the current city and otherwise asks the
        // home model to load realtime data for that city; a non-null bean is cached as JSON and
        // shown.
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realTimeWeatherBean);
        mHomeModel.resetRealTimeCount();
        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true)) {
            //关闭通知栏
            NotificationHelper.getInstance().cancel();
            PreferenceStore.getInstance()
                    .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return;
        }

        if (realTimeWeatherBean == null) {
            AttentionCityEntity currentCity = CityDbManager.getInstance().getCurrentCity();
            if (currentCity != null && !TextUtils.isEmpty(currentCity.getAreaCode())) {
                if (mCurRealTime != null && currentCity.getAreaCode().equals(mCurRealTime.areaCode)) {
                    NotifyCache.removeRealTime(mCurRealTime.areaCode);
                    NotifyCache.saveRealTime(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                    //缓存当前城市
                    AttentionCityEntity cityEntity = CityDbManager.getInstance().getCurrentCity();
                    if (cityEntity != null) {
                        NotifyCache.saveCityName(cityEntity.getCityName());
                    }
                    updateNotify(mCurRealTime);
                } else {
                    //刷新操作
                    mHomeModel.requestRealTimeData(getActivity(), currentCity, KEYS_REALTIME);
                }
            }
        } else {
            NotifyCache.removeRealTime(realTimeWeatherBean.areaCode);
            NotifyCache.saveRealTime(realTimeWeatherBean.areaCode, gson.toJson(realTimeWeatherBean));
            AttentionCityEntity cityEntity = CityDbManager.getInstance().getCurrentCity();
            if (cityEntity != null) {
                NotifyCache.saveCityName(cityEntity.getCityName());
            }
            updateNotify(realTimeWeatherBean);
        }
    }

    @Override
    public void updateTitleBarColor(@Nullable String weather, boolean isDay) {

        //根据天气类型更新小d，显示黑色还是白色
        String mcurType = WeatherIconHelper.normalizeIconKey(weather);
        int titleColor = WeatherIconHelper.getIconResource(mcurType, isDay);

        mFragmentList.get(mCurrentPageIndex).currentTitleColor = titleColor;
    }

    public void updateTitleByPush() {
        // Makes the title bar visible, which news scrolling may have hidden.
        if (mBinding.includeTitle != null) {
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Moves to the page for this city, updating title, icon and dots, or adds the city through
     * addFollowCity when no page matches or the list is empty. Unlike the String overload,
     * mPushAreaCode is left unchanged.
     */
    public void setCurrentCity(AttentionCityEntity entity) {
        if (entity == null) {
            return;
        }
        String areaCode = entity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int index = -1;
        if (!CollectionUtils.isEmpty(mAttentionCityList)) {
            for (AttentionCityEntity cityEntity : mAttentionCityList) {
                if (cityEntity == null) {
                    continue;
                }

                if (areaCode.equals(cityEntity.getAreaCode())) {
                    index = mAttentionCityList.indexOf(cityEntity);
                    break;
                }
            }

            if (index >= 0 && index < mAttentionCityList.size()) {
                mBinding.homeWeatherViewpager.setCurrentItem(index, false);

                int isPosition = mAttentionCityList.get(index).getIsPosition();
                updateTitle(mAttentionCityList.get(index), isPosition == 1);
                updatePoint(mAttentionCityList.size(), index);
            } else {
                addFollowCity(entity);
            }
        } else {
            addFollowCity(entity);
        }
    }
}
