/*
 * Runs the app's main screen: a bottom tab bar (navigationController) kept index-aligned with a
 * non-swipeable pager whose pages come from QjBaseFragmentPagerAdapter. initData builds the home
 * tab first, then inserts optional tabs whose fragments the module providers supply, each through
 * addOrRemoveFragment, so tab position and page position always match. Every tab change goes
 * through setCurrentItem, which switches the page, hands the pending voice or video parameters to
 * the fragment, clears red dots and records the page id. Event-bus subscribers, onNewIntent and
 * the back key drive tab switches, ad reloads and the exit flow (exit dialog or leave guard).
 * Float ads attached in onCreate hide while the current list scrolls.
 */
package com.obbevex.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeGuideEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.ZanGuideShowEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.service.main.event.QjChangeTabEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjLogoutEvent;
import com.service.weather.service.QjWeatherServerDelegate;
import com.tencent.mmkv.MMKV;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;
import com.obbevex.main.databinding.QjActivityWeatherMainBinding;
import com.obbevex.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.obbevex.main.main.bean.QjBottomTabBean;
import com.obbevex.main.modules.bean.QjAppWidgetShowBean;
import com.obbevex.main.modules.desktoptools.act.QjDispatcherActivity;
import com.obbevex.main.modules.widget.QjBaseMainTabItem;
import com.obbevex.main.modules.widget.QjBottomTab;
import com.obbevex.main.modules.widget.QjCenterBottomTab;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCoordinator;
import unnamed.AdLoader;
import unnamed.AdManager3;
import unnamed.ActivityRegistrar;
import unnamed.AppExitHelper;
import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.AppNavigator;
import unnamed.AppStateHolder;
import unnamed.AppWarmup;
import unnamed.ChannelInit;
import unnamed.EventRegistry;
import unnamed.ExitDialog;
import unnamed.FeatureSwitch;
import unnamed.FloatAdHelper;
import unnamed.JsonConverter2;
import unnamed.LeaveGuard;
import unnamed.Logger3;
import unnamed.MainContract;
import unnamed.ModuleTabProvider;
import unnamed.PrefsStore;
import unnamed.PreferenceStore;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator2;
import unnamed.SessionTracker;
import unnamed.StatsTracker;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.TabAnimator;
import unnamed.TabNavigator;
import unnamed.TabSelectListener;
import unnamed.ViewAnimator;
import unnamed.WeatherManager;
import unnamed.WeatherSettingsBridge;
import unnamed.WeatherWidgetUpdater;

/**
 * Registers the activity with the router under this path so other modules can open it by path
 * rather than by class.
 */
@Route(path = "/main/MainActivity")
public class QjMainActivity extends BaseBusinessPresenterActivity implements MainContract {


    // 列表滑动状态回调，用于控制悬浮广告的显示
    private final AppBaseFragment.ScrollStateListener mMainCallback = new AppBaseFragment.ScrollStateListener() {
        // Invoked by the fragment that holds this callback, which setCurrentItem and the
        // first-fragment-load listener pass to it.
        @Override
        public void scrollStateChanged(int newState) {
            // mFloatHelper is only assigned in onCreate, so scroll events that arrive before that
            // are ignored.
            if (mFloatHelper != null) {
                Log.w(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + newState);
                /**
                 * 记录滑动的状态
                 * RecyclerView.SCROLL_STATE_IDLE;   // 0
                 * RecyclerView.SCROLL_STATE_SETTLING;  // 2
                 * RecyclerView.SCROLL_STATE_DRAGGING;  // 1
                 */
                mFloatHelper.setFloatVisible(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        }

    };
    /**
     * Page list for the pager; its indices must stay equal to navigationController's tab indices,
     * which addOrRemoveFragment keeps by inserting into both at the same index.
     */
    private QjBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * Built in initData; onBackPressed, onKeyDown, setCurrentItem, getTabPosition and
     * changeTabbyEvent dereference it directly, so they rely on initData having run first.
     */
    private TabNavigator navigationController;
    /**
     * Set in getBindingView; onCreate, initData, loadAd and tabViewAnim all read views from it.
     */
    private QjActivityWeatherMainBinding mBinding;
    /**
     * Home tab view, created in initData; resetTabRedDotState hides its red dot when the home tab
     * is selected.
     */
    private QjBaseMainTabItem mMainTab;
    /**
     * Assigned in addOrRemoveFragment only when the voice bean is actually added, otherwise null;
     * setRedDot returns early on null.
     */
    private QjBaseMainTabItem mVoiceTab;
    /**
     * Assigned only when the settings bean is passed to addOrRemoveFragment with show true; stays
     * null otherwise.
     */
    private QjBaseMainTabItem mSettingTab;
    /**
     * Assigned only when the search-weather bean is added.
     */
    private QjBaseMainTabItem mSearchWeatherTab;
    /**
     * record current fragment pageId
     */
    public static String currentFragmentPageId;
    /**
     * 退出弹窗
     */
    private ExitDialog mExitHelper;
    /**
     * Read by setCurrentItem to show the bottom guide on non-voice, non-video tabs; selecting the
     * video tab clears it for good.
     */
    private boolean needShowVideoGuide;

    /**
     * Created in onCreate; hands out the three float-ad slots and toggles them from mMainCallback.
     */
    private FloatAdHelper mFloatHelper = null;

    /**
     * Float slots returned by mFloatHelper.attach; loadAd fills the two right-hand slots through
     * AdLoader.loadFloatAd.
     */
    private FloatAdHelper.FloatAd mRightFloat;
    private FloatAdHelper.FloatAd mRightBotmFloat;

    private FloatAdHelper.FloatAd mLeftFloat;

    /**
     * Confirm leaves the app through exit(); cancel does nothing, so the user stays on the current
     * tab.
     */
    private final ExitDialog.ExitDialogListener mExitCallback = new ExitDialog.ExitDialogListener() {
        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Returns 0; the content view here comes from the binding inflated in getBindingView.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // Keep the binding in a field: every later method reaches views such as viewPager and
        // navTab through mBinding.
        mBinding = QjActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setStatusBar() {
        // 首页状态栏由setHomeStatusBar设置
    }

    /**
     * Applies the home status bar style; initData calls this inside a try so a styling failure
     * does not stop setup.
     */
    public void setHomeStatusBar() {
        StatusBarUtils.applyHomeStyle(this);
    }

    /**
     * Order matters here: beans are created first, the navigator and adapter are built next, and
     * only then are optional tabs inserted, because addOrRemoveFragment writes into both the
     * navigator and the adapter.
     */
    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        // Balanced by the unregister call in onDestroy; the @Subscriber methods below receive
        // events only while registered.
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        StatsTracker.warning(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // Stores the screen callback's flag in preferences each time it reports.
        ScreenUtils.registerCallback(this, isNotContinus -> PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[] {  }, new byte[] {  }), isNotContinus));
        ActivityRegistrar.register(this, getClass());
        EventRegistry.getInstance().register(this);
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 1 records that the bottom bar is shown; tabViewAnim parses this tag to decide
        // whether to animate, so it must be an integer before the first call.
        if (null != mBinding && null != mBinding.relBottomTab) {
            mBinding.relBottomTab.setTag(1);
        }

        initAd();
        // Initial page list given to the adapter; the optional tabs are appended to it later.
        Class<? extends Fragment> pagerFragments = AdCoordinator.instance.getPagerFragments(this);
        mMainTab = newItem(R.drawable.qj_tab_main, StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                QjMainTabItem.HOME_TAB.elementName, false);
        Class<? extends Fragment> defaultVoiceFragment = AdCoordinator.instance.getDefaultVoiceFragment(this);
        Class<? extends Fragment> voiceFragment = null;
        // The module's voice fragment is used only when the voice tab type is 1 and the module
        // reports ready; otherwise the default voice fragment is used, which may itself be null
        // and then no voice tab is created.
        if (FeatureSwitch.getVoiceTabType() == 1 && ModuleTabProvider.getInstance().isVoiceReady()) {
            voiceFragment = ModuleTabProvider.getInstance().getVoiceFragment(this);
        } else {
            voiceFragment = defaultVoiceFragment;
        }
        if (voiceFragment != null) {
            // The first bean argument is the intended tab position (voice 1, video 2, luck 3,
            // shopping 4, activity 5, search 6, settings 7); addOrRemoveFragment clamps it when
            // earlier tabs are missing.
            voiceTabItem = new QjBottomTabBean(1, voiceFragment, QjMainTabItem.VOICE_TAB.elementName, StringDecoder.decode(new byte[] {  }, new byte[] {  }), "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> videoFragment = ModuleTabProvider.getInstance().getVideoFragment(this);
        if (videoFragment != null) {
            videoTabItem = new QjBottomTabBean(2, videoFragment, QjMainTabItem.VIDEO_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> luckFragment = ModuleTabProvider.getInstance().getLuckFragment(this);
        if (luckFragment != null) {
            luckDrawTabItem = new QjBottomTabBean(3, luckFragment, QjMainTabItem.LUCK_DRAW_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> shoppingFragment = ModuleTabProvider.getInstance().getShoppingFragment(this);
        if (shoppingFragment != null) {
            shoppingTabItem = new QjBottomTabBean(4, shoppingFragment, QjMainTabItem.SHOPPING_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> activityFragment = ModuleTabProvider.getInstance().getActivityFragment(this);
        if (activityFragment != null) {
            activityTabItem = new QjBottomTabBean(5, activityFragment, QjMainTabItem.ACTIVITY_TAB.elementName, StringDecoder.decode(new byte[] {  }, new byte[] {  }), "", R.drawable.qj_tab_webview);
        }


        Class<? extends Fragment> searchWeatherFragment =  WeatherSettingsBridge.Companion.getInstance().createSearchWeatherFragment(this);
        if (searchWeatherFragment != null) {
            searchWeatherTabItem = new QjBottomTabBean(6, searchWeatherFragment, QjMainTabItem.SEARCH_WEATHER_TAB.elementName, StringDecoder.decode(new byte[] {  }, new byte[] {  }), "", R.drawable.qj_tab_search_weather);
        }
        Class<? extends Fragment> settingFragment =  WeatherSettingsBridge.Companion.getInstance().createSettingsFragment(this);
        if (settingFragment != null) {
            settingTabItem = new QjBottomTabBean(7, settingFragment, QjMainTabItem.SET_TAB.elementName, null, "", R.drawable.qj_tab_setting);
        }


        // The navigator starts with just the home tab at index 0, which the back-key and
        // notification code treat as "home".
        navigationController = mBinding.navTab.builder().addTab(mMainTab)
                .build();
        mBaseFragmentPagerAdapter = new QjBaseFragmentPagerAdapter<>(this);
        mBaseFragmentPagerAdapter.setList(pagerFragments);

        //viewPager
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        //预加载Fragment个数
        mBinding.viewPager.setOffscreenPageLimit(10000);
        // Swiping is disabled, so pages change only through tab selection and setCurrentItem's
        // side effects always run.
        mBinding.viewPager.setUserInputEnabled(false);
        //动态添加远程语音或视频模块Tab,后面顺序固定
        showVoicePlayTab();
        //视频Tab
        showVideoPlayTab();
        //抽奖
        showLuckDrawTab();
        //添加福利Tab
        showShoppingTab();
        // 添加天气搜索Tab
        showSearchWeatherTab();
        //动态添加webViewFragmentTab,后面顺序固定
        showWebViewTab();
        //展示后面tab的小红点
        setRedDots();

        // Each user tab selection is routed into setCurrentItem; reselecting the current tab does
        // nothing.
        navigationController.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onSelected(int index, int oldIndex) {
                setCurrentItem(index, oldIndex);
            }

            @Override
            public void onReselected(int index) {

            }
        });

        initBottomGuide();

        // Handles a launch from the widget dispatcher page; onNewIntent calls it again for later
        // intents.
        jugeGoto15Days();

        //添加退出dialog tips
        mExitHelper = new ExitDialog(this);
        // Confirm in the dialog goes to mExitCallback, which calls exit().
        mExitHelper.setListener(mExitCallback);
        // Requests the dialog's ad now so it can be shown at once when the user backs out.
        mExitHelper.requestAd();
        AdManager3.instance().setAdVisible(false);

        ChannelInit.init(getApplicationContext());
        AppWarmup.warm();
        requestAppWidgetData();

        // setCurrentItem attaches mMainCallback only when a tab is selected, so the first page
        // loaded at start gets it here instead.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new QjBaseFragmentPagerAdapter.FirstFragmentLoadListener() {
            @Override
            public void onFirstFragmentLoad(AppBaseFragment fragment) {
                if (fragment != null) {
                    fragment.setMainCallback(mMainCallback);
                }
            }
        });
    }

    public void getSingInfo() {

    }

    /**
     * Cleans up app state, closes the exit dialog and opens the launcher; if any of that throws,
     * finish() is the fallback so the user still leaves.
     */
    private void exit() {
        AppExitHelper.cleanup();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismissDialog();
            }
            AppNavigator.openLauncher(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Decides how a back press on the home tab ends. The leave guard is shown only when the guard
     * switch is on, the keyed ad has been shown, the weather delegate exists and home is not
     * visible; otherwise the exit dialog or a direct exit follows. Example: guard off and ad shown
     * leads to showExit; guard off and ad not shown leads to exit().
     */
    private void exitDealWith() {
        QjWeatherServerDelegate weatherServerDelegate = ServiceLocator2.getInstance().get(QjWeatherServerDelegate.class);
        if (!FeatureSwitch.isExitGuardOn() || !AdManager3.instance().isAdShown(StringDecoder.decode(new byte[] {  }, new byte[] {  }))
                || weatherServerDelegate == null || weatherServerDelegate.isHomeVisible()) {
            // This ad-shown check uses a different decoded key than the guard condition above;
            // when true the exit dialog is shown, otherwise the app exits at once.
            if (AdManager3.instance().isAdShown(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                showExit();
            } else {
                exit();
            }
        } else {
            // 触发刷新
            weatherServerDelegate.refreshWeather();
            // Leaving from the guard exits directly; staying falls back to the same dialog-or-exit
            // choice as the first branch.
            LeaveGuard.show(this, new LeaveGuard.Callbacks.Listener() {
                @Override
                public void onExit() {
                    exit();
                }

                @Override
                public void onStay() {
                    if (AdManager3.instance().isAdShown(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                        showExit();
                    } else {
                        exit();
                    }
                }
            });
        }

    }


    /**
     * Delegates to the dialog's ad-cache check; nothing happens if the dialog has not been created
     * yet.
     */
    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.checkAdCache();
        }
    }

    private void requestAppWidgetData() {
        // Refreshes desktop widgets only if any exist; called at start and after each new intent.
        WeatherWidgetUpdater.updateIfWidgetsExist(this, null);
    }

    //加载左右悬浮广告
    private void loadAd() {
        // Called from onCreate, onNewIntent and the UpdateAdEvent subscriber, so all four slots
        // are reloaded each time.
        AdLoader.loadFloatAd(this, mRightFloat, StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        AdLoader.loadFloatAd(this, mRightBotmFloat, StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));

        //加载上下banner广告
        AdLoader.loadBannerAd(this, mBinding.adTopPush, StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        AdLoader.loadBannerAd(this, mBinding.adBottomPush, StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    //从桌面组件分发页进入时，跳转到对应日期
    private void jugeGoto15Days() {
        // Runs only when the intent's source extra equals the dispatcher marker; any other launch
        // leaves the screen unchanged.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String from = getIntent().getExtras().getString(QjDispatcherActivity.KEY_SOURCE);
            if (TextUtils.equals(from, QjDispatcherActivity.fromDispatcherActivity)) {
                QjMainActivity activity = this;
                // The 1500 ms delay gives the home page time to appear first; getIntent() inside
                // the lambda is read when it runs, so an intent set by onNewIntent in the meantime
                // supplies the index.
                QjMainApp.postToMainDelayed(() -> {
                    //带着index 跳到对应15日，首页天气给予展示
                    String jsonCache = PrefsStore.getString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
                    // A missing or unparsable cache gives a null bean and the jump is skipped.
                    QjAppWidgetShowBean kotlinBean = JsonConverter2.getInstance().fromJson(jsonCache, QjAppWidgetShowBean.class);
                    if (kotlinBean != null) {
                        // The index extra selects a day from the cached widget data, and the
                        // result is turned into a string for the weather page.
                        String showTime = "" + kotlinBean.getCurrentDate(getIntent().getExtras().getInt(QjDispatcherActivity.KEY_INDEX));
                        WeatherManager.Companion.getInstance().reportWeatherPage(activity, showTime, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    }
                }, 1500);
            }
        }
    }


    private void initAd() {
        AdCoordinator.instance.initAd(this);
    }

    /**
     * Builds the plain home tab: static icon plus title, default and checked text colors, extra
     * animation padding only for a center tab.
     */
    private QjBaseMainTabItem newItem(int drawableResId, String animationName, String tabName, boolean isCenter) {
        QjBottomTab bottomTabItem = new QjBottomTab(this);
        bottomTabItem.setDefaultIconAndTitle(drawableResId, animationName, tabName);
        bottomTabItem.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        bottomTabItem.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (isCenter) {
            bottomTabItem.adjustAnimationPadding();
        }
        return bottomTabItem;
    }

    /**
     * The last argument picks the tab style: video, scenic vote, personal rank, luck draw and
     * shopping get the center tab (with their own icons where set); anything else gets a plain
     * animated tab. addOrRemoveFragment passes tabName here, so the tab's name decides the style.
     */
    private QjBaseMainTabItem newItem(int normalDrawableResId, String normalAnimationName, String checkedAnimationName, String tabName, boolean isCenter, String tabTitle) {
        if (QjMainTabItem.VIDEO_TAB.elementName.equals(tabTitle)) {
            QjCenterBottomTab centerBottomTabItem = new QjCenterBottomTab(this);
            centerBottomTabItem.setTitle(QjMainTabItem.VIDEO_TAB.elementName);
            return centerBottomTabItem;
        } else if (QjMainTabItem.SCENIC_VOTE_TAB.elementName.equals(tabTitle)) {
            QjCenterBottomTab centerBottomTabItem = new QjCenterBottomTab(this);
            centerBottomTabItem.setTabIcon(R.mipmap.qj_tab_8888);
            centerBottomTabItem.setTitle(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            return centerBottomTabItem;
        } else if (QjMainTabItem.PERSONAL_RANK_TAB.elementName.equals(tabTitle)) {
            QjCenterBottomTab centerBottomTabItem = new QjCenterBottomTab(this);
            centerBottomTabItem.setTabIcon(R.mipmap.qj_tab_8888);
            centerBottomTabItem.setTitle(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            return centerBottomTabItem;
        } else if (QjMainTabItem.LUCK_DRAW_TAB.elementName.equals(tabTitle)) {
            QjCenterBottomTab centerBottomTabItem = new QjCenterBottomTab(this);
            centerBottomTabItem.setTabIcon(R.mipmap.qj_tab_luckdraw);
            centerBottomTabItem.setTitle(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            return centerBottomTabItem;
        } else if (QjMainTabItem.SHOPPING_TAB.elementName.equals(tabTitle)) {
            QjCenterBottomTab centerBottomTabItem = new QjCenterBottomTab(this);
            centerBottomTabItem.setTabIcon(R.mipmap.qj_tab_shopping);
            centerBottomTabItem.setTitle(QjMainTabItem.SHOPPING_TAB.elementName);
            return centerBottomTabItem;
        } else {
            QjBottomTab bottomTabItem = new QjBottomTab(this);
            bottomTabItem.setIconAnimationAndTitle(normalDrawableResId, normalAnimationName, checkedAnimationName, tabName);
            bottomTabItem.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
            bottomTabItem.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
            if (isCenter) {
                bottomTabItem.adjustAnimationPadding();
            }
            return bottomTabItem;
        }
    }

    /**
     * 当前fragment是否支持显示弹窗
     */
    public static boolean supportShowDialogInFragment() {
        // True only when the current fragment's page id equals one of two decoded ids; a null page
        // id gives false.
        return TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[] {  }, new byte[] {  }))
                || TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * Order inside: switch the page without animation, read the new tab's title, then prepare the
     * fragment, so the title decides which parameters the fragment receives.
     */
    public void setCurrentItem(int index, int oldIndex) {
        mBinding.viewPager.setCurrentItem(index, false);
        String currentTabElementName = navigationController.getTabTitle(index);
        if (mBaseFragmentPagerAdapter != null) {
            // Assumes the adapter has a fragment at this index; the callback and page id are set
            // on it before any other use.
            AppBaseFragment currentFragment = mBaseFragmentPagerAdapter.getPrimaryItem(index);
            currentFragment.setMainCallback(mMainCallback);
            currentFragmentPageId = currentFragment.getCurrentPageId();
            if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTabElementName)) {
                // The voice fragment gets the play type and source from the last TsHomeTabEvent;
                // these are not cleared, so a later voice selection reuses them.
                currentFragment.initCurrentData(curClickType, curSource);
                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, currentTabElementName)) {
                // Video parameters are one-shot: passed once, then reset to empty and false so a
                // plain tab tap does not replay the same video.
                currentFragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                curClickType = 82;
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                // Other tabs get 0, and curClickType falls back to 82 for the next voice selection
                // unless an event sets it.
                currentFragment.initCurrentData(0);
                curClickType = 82;
            }

            // Marks the new tab as seen so a pending delayed red dot from setRedDot is not shown.
            resetTabRedDotState(currentTabElementName);
            // The previous page's id is passed to the new fragment for the page-stay statistic;
            // skipped when no fragment exists at the old index.
            AppBaseFragment lastFragment = mBaseFragmentPagerAdapter.getPrimaryItem(oldIndex);
            if (lastFragment != null) {
                //页面停留统计
                currentFragment.onStatisticResume(lastFragment.getCurrentPageId(), currentTabElementName + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }


        }
        // Video and voice tabs always hide the bottom guide; other tabs show it, with its
        // animation, only while needShowVideoGuide is set.
        if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, currentTabElementName)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTabElementName)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
        } else if (needShowVideoGuide) {
            mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
            ViewAnimator.showGuide(mBinding.bottomTabGuide);
        }

        Log.w(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // When the new page is not one that supports dialogs, the weather delegate is told to
        // release its resources.
        if (!supportShowDialogInFragment()) {
            ServiceLocator2.getInstance().get(QjWeatherServerDelegate.class).releaseResources();
        }
        // Tells other components that the tab changed after all the state above is updated.
        EventBus.getDefault().post(new QjChangeTabEvent());
        Log.w(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the ad coordinator after the default handling.
        AdCoordinator.instance.onActivityResultForAd(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back on any tab other than home goes to home first; only on home does the default back
        // behaviour run.
        if (navigationController.getSelected() != 0) {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before anything else so other code can see the main screen has been created.
        mainCreated = true;
        StatsTracker.logEvent(TAG);
        StatsTracker.warning(TAG + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        StatsTracker.warning(TAG + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        //应用初始化操作
        AppInitializer.init();
        AdCoordinator.instance.init();
        AdManager3.instance().preload();
        // 预热广告
        AdManager3.instance().warmup();

        super.onCreate(savedInstanceState);
        getSingInfo();
        // These extras post tab events that changeTabbyEvent turns into a tab switch once the
        // subscriber is registered.
        if (getIntent().getBooleanExtra(TO_RANKING, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
        }
        if (getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB));
        }
        Logger3.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // Resets the session here and again on every new intent.
        SessionTracker.resetSession();
        // Attaching the float slots needs mBinding, which must already be set by getBindingView at
        // this point.
        mFloatHelper = new FloatAdHelper();
        mRightFloat = mFloatHelper.attach(mBinding.adRight, false);
        mLeftFloat = mFloatHelper.attach(mBinding.adLeft, true);
        mRightBotmFloat = mFloatHelper.attach(mBinding.adUnderWarn, false);
        loadAd();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存页面状态
    }

    @Override
    public void onDestroy() {
        // Dismisses the exit dialog so it does not outlive the activity, then stops event delivery
        // registered in initData.
        super.onDestroy();
        if (mExitHelper != null) {
            mExitHelper.dismissDialog();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGuideShowEvent(ZanGuideShowEvent openAssistEvent) {
        // While the guide shows, the prohibitUseView overlay covers the screen and takes clicks,
        // which are only tracked; zanGuideShow also makes onKeyDown swallow back presses.
        if (openAssistEvent.getShow()) {
            zanGuideShow = true;
            mBinding.prohibitUseView.setVisibility(View.VISIBLE);
            mBinding.prohibitUseView.setOnClickListener(v -> Tracker.onClick(v));
        } else {
            zanGuideShow = false;
            mBinding.prohibitUseView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        // Only the first back event counts; held-key repeats (repeat count above 0) fall through
        // to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (zanGuideShow) {
                return true;
            }
            try {
                if (!isFinishing()) {
                    // On home, back is handed to the ad coordinator, which runs exitDealWith
                    // through the callback.
                    if (navigationController.getSelected() == 0) {
                        QjMainActivity activity = this;
                        AdCoordinator.instance.handleBack(() -> {
                            activity.exitDealWith();
                            return Unit.INSTANCE;
                        });
                        return true;
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            // 处于15日Tab时，停止播放
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, navigationController.getTabTitle(navigationController.getSelected()))) {
                                ModuleTabProvider.getInstance().stopPlayback();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The current fragment decides whether back is allowed: onBack returns to
                        // home, onBackCancel keeps the current tab.
                        mBaseFragmentPagerAdapter.getPrimaryItem(navigationController.getSelected()).toKeyCodeBack(new AppBaseFragment.KeyBackListener() {
                            @Override
                            public void onBack() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onBackCancel() {

                            }
                        });
                    } else {
                        exitDealWith();
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only a successful login refreshes the module and ad login state; a false flag is
        // ignored.
        if (event.flag) {
            ModuleTabProvider.getInstance().onLogin();
            AdManager3.instance().refreshOnLogin(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(QjLogoutEvent event) {
        //监听广告登录态更改
        AdManager3.instance().refreshOnLogin(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent(), including the delayed lambda in
        // jugeGoto15Days, reads this one.
        setIntent(intent);
        if (intent != null) {
            // An intent with this decoded extra set is cached in pushIntent for a later intent to
            // replay.
            if (!TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  })))) {
                pushIntent = intent;
            }
            Logger3.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            jugeGoto15Days();
            SessionTracker.resetSession();
            //统计启动次数
            QjStatisticCacheUtil.plusStartTimes();
            loadAd();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                final String expand = extras.getString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
                // For this expand value with no cached push intent, the bottom bar is animated
                // back in; with one, the cached intent is handled instead of the current one and
                // then cleared, so it is replayed once.
                if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(expand)) {
                    Logger3.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    if (pushIntent == null) {
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                    } else {
                        // 使用之前缓存的推送Intent
                        intent = pushIntent;
                        pushIntent = null;
                    }
                    AdCoordinator.instance.handleNewIntent(intent);
                } else {
                    AdCoordinator.instance.handleNewIntent(intent);
                }
            } else {
                AdCoordinator.instance.handleNewIntent(intent);
            }
            // The notification "enter" source goes to home; the 15-day source searches tabs from
            // index 1 for the 15-day tab and selects the first match, doing nothing if none
            // exists.
            String fromParam = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(fromParam)) {
                //从通知栏点击的应用，进入首页
                if (fromParam.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (fromParam.equals(CLICK_NOTIFICATION_DAY15) && navigationController != null) {
                    for (int i = 1; i < navigationController.getItemCount(); i++) {
                        String elementName = navigationController.getTabTitle(i);
                        if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, elementName)) {
                            navigationController.setSelect(i);
                            break;
                        }
                    }
                }
            }
        }
        // Widgets are refreshed even when the intent is null.
        requestAppWidgetData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 点击了tab上的语音
     */
    private int curClickType = 0;
    /**
     * Voice play type and source, set by TsHomeTabEvent and passed to the voice fragment in
     * setCurrentItem.
     */
    private String curSource = null;

    @Override
    public void onResume() {
        super.onResume();

        // An exit dialog left open from before the pause is closed on return.
        if (mExitHelper != null && mExitHelper.isDialogShowing()) {
            mExitHelper.dismissDialog();
        }
        StatsTracker.logError(TAG + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        //退到后台再重新进入时，需要重新展示小红点
        if (fromHotStartTag) {
            fromHotStartTag = false;
            setRedDots();
        }
        if (AppStateHolder.getInstance().isHotStart) {
            fromHotStartTag = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 根据事件切换底部Tab
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent event) {
        // Maps the requested tab to its position by title. Voice and video store their parameters
        // before the switch so setCurrentItem can pass them on; any unmatched name falls back to
        // the settings tab. A tab missing from the bar gives -1 and the selection is left
        // unchanged.
        try {
            int position = -1;
            if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                curClickType = event.playType;
                curSource = event.source;
                position = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.EVERY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                position = getTabPosition(QjMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.AQI_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.AQI_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SCENIC_VOTE_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.PERSONAL_RANK_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.LUCK_DRAW_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SHOPPING_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.SHOPPING_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.ACTIVITY_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.ACTIVITY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SEARCH_WEATHER_TAB.elementName, event.tabItem.elementName)) {
                position = getTabPosition(QjMainTabItem.SEARCH_WEATHER_TAB.elementName);
            } else {
                position = getTabPosition(QjMainTabItem.SET_TAB.elementName);
            }
            if (position != -1) {
                Log.w(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                navigationController.setSelect(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否有语音tab
     * 跟底部tab的设置有关系
     */
    public static boolean isHasVoiceTab() {
        // Reflects the voice switch as read in showVoicePlayTab; stays false when no voice bean
        // was built.
        return hasVoiceTab;
    }

    // 切换到首页Tab
    public void requestSwitchToHomeTab() {
        // Errors while switching are logged and swallowed.
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            Logger3.error(TAG, StringDecoder.decode(new byte[] {  }, new byte[] {  }) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Static, so it keeps the last value set by any instance of this activity.
     */
    private static boolean hasVoiceTab = false;


    /**
     * Linear scan returning the first tab whose title matches, or -1 when none does.
     */
    private int getTabPosition(String elementName) {
        int index = -1;
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            if (TextUtils.equals(elementName, navigationController.getTabTitle(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Intent extra keys and values checked by onCreate and onNewIntent.
     */
    public static final String FROM_KEY = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String TO_RANKING = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String TO_LUCK_DRAW = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String CLICK_NOTIFICATION_ENTER = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String CLICK_NOTIFICATION_DAY15 = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    private void initBottomGuide() {

    }

    /**
     * Simple class name plus spaces, used as a prefix in log and statistic messages.
     */
    private static final String TAG = QjMainActivity.class.getSimpleName() + "   ";

    public static String currentSelectTab = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * 首页是否已创建
     */
    public static boolean mainCreated = false;


    /**
     * 点赞引导是否显示
     */
    public boolean zanGuideShow = false;


    /**
     * Boxed Boolean; the check in onResume unboxes it, so it must not be set to null.
     */
    public Boolean fromHotStartTag = false;

    /**
     * Cached push intent from onNewIntent, replayed once for the matching expand value.
     */
    private Intent pushIntent = null;

    /**
     * Video parameters set by TsHomeTabEvent and cleared by setCurrentItem after the video
     * fragment receives them.
     */
    public boolean videoAutoPlay;

    public String videoId;

    public String videoPublishDate;

    /**
     * Tab beans created in initData; each stays null when its provider returns no fragment class,
     * and the show methods then skip it.
     */
    private QjBottomTabBean voiceTabItem;

    private QjBottomTabBean videoTabItem;

    private QjBottomTabBean luckDrawTabItem;

    private QjBottomTabBean shoppingTabItem;

    private QjBottomTabBean activityTabItem;
    private QjBottomTabBean searchWeatherTabItem;

    private QjBottomTabBean settingTabItem;

    private void showVoicePlayTab() {
        if (voiceTabItem != null) {
            // hasVoiceTab is updated only when a voice bean exists, using the same switch that
            // decides whether the tab is added.
            hasVoiceTab = FeatureSwitch.isVoiceTabEnabled();
            addOrRemoveFragment(FeatureSwitch.isVoiceTabEnabled(), voiceTabItem, false);
        }
    }

    private void showVideoPlayTab() {
        if (videoTabItem != null) {
            addOrRemoveFragment(FeatureSwitch.isVideoTabEnabled(), videoTabItem, false);
        }
    }

    private void showLuckDrawTab() {
        if (luckDrawTabItem != null) {
            addOrRemoveFragment(FeatureSwitch.isLuckDrawEnabled(), luckDrawTabItem, false);
        }
    }

    private void showShoppingTab() {
        if (shoppingTabItem != null) {
            addOrRemoveFragment(FeatureSwitch.isShoppingEnabled(), shoppingTabItem, false);
        }
    }

    /**
     * Adds the activity (web view) tab only when its switch is on.
     */
    private void showWebViewTab() {
        if (activityTabItem != null) {
            addOrRemoveFragment(FeatureSwitch.isActivityTabEnabled(), activityTabItem, false);
        }
    }
    private void showSearchWeatherTab() {
        // The search-weather tab is added whenever its bean exists, with no switch.
        if (searchWeatherTabItem != null) {
            addOrRemoveFragment(true, searchWeatherTabItem, false);
        }
    }

    private void showSettingTab() {
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }


    /**
     * Schedules a red dot 10 seconds out. The tag is reset to false now; if resetTabRedDotState
     * marks the tab seen before the delay ends, the tag is true and no dot appears. A false isShow
     * or a null tab does nothing.
     */
    private void setRedDot(QjBaseMainTabItem tabItem, boolean isShow) {
        if (!isShow || tabItem == null) {
            return;
        }
        tabItem.setTag(R.id.fragmentHasBeenShowed, false);
        tabItem.postDelayed(() -> {
            Object fragmentShowed = tabItem.getTag(R.id.fragmentHasBeenShowed);
            if (fragmentShowed != null && !(boolean) fragmentShowed) {
                tabItem.showRedDot();
            }
        }, 10 * 1000);
    }


    /**
     * Only adds; show false leaves the bar unchanged. The bean's index is clamped to the current
     * tab count, so missing earlier tabs do not leave gaps: with home and voice present (count 2),
     * a luck bean with index 3 is inserted at 2 and its index field is overwritten to 2.
     */
    public void addOrRemoveFragment(boolean show, QjBottomTabBean tabItem, boolean isSelected) {
        if (show) {
            if (tabItem.index > navigationController.getItemCount()) {
                tabItem.index = navigationController.getItemCount();
            }
            // tabName is passed both as the title and as the style selector of the six-argument
            // newItem.
            QjBaseMainTabItem bottomTabItem = newItem(tabItem.tabLogo, tabItem.animationName, tabItem.normalAnimationName, tabItem.tabName, isSelected, tabItem.tabName);
            if (tabItem == voiceTabItem) {
                mVoiceTab = bottomTabItem;
            } else if (tabItem == settingTabItem) {
                mSettingTab = bottomTabItem;
            } else if (tabItem == searchWeatherTabItem) {
                mSearchWeatherTab = bottomTabItem;
            }
            // Inserting into the navigator and the adapter at the same index keeps tab i showing
            // page i.
            navigationController.addTab(tabItem.index, bottomTabItem);
            mBaseFragmentPagerAdapter.appendList(tabItem.index, tabItem.currentFragment);
        }
    }

    public void setBottomTabVisible(boolean visible) {
    }

    // 底部Tab栏显示/隐藏动画，tag记录当前状态：1显示，0隐藏
    public void tabViewAnim(boolean show) {
        RelativeLayout relBottomTab = mBinding.relBottomTab;
        if (relBottomTab == null) {
            return;
        }
        if (!show && Integer.parseInt(relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            TabAnimator.animateBottomTab(mBinding.relBottomTab, false, navigationController);
        } else if (show && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            TabAnimator.animateBottomTab(mBinding.relBottomTab, true, navigationController);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showButtomVoiceEvent(TsHomeGuideEvent event) {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(HomeVideoGuideEvent event) {

    }

    /**
     * Only home, voice and settings carry red dots; marking them seen cancels any pending dot and
     * hides a visible one.
     */
    private void resetTabRedDotState(String tabName) {
        if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, tabName)) {
            mMainTab.setTag(R.id.fragmentHasBeenShowed, true);
            mMainTab.hideRedDot();

        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, tabName)) {
            mVoiceTab.setTag(R.id.fragmentHasBeenShowed, true);
            mVoiceTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.SET_TAB.elementName, tabName)) {
            mSettingTab.setTag(R.id.fragmentHasBeenShowed, true);
            mSettingTab.hideRedDot();
        }

    }

    /**
     * On the first run the stored flag is false, so it is set to true and no dots are scheduled;
     * on later runs each dot follows its feature switch, and the currently selected tab is marked
     * seen at once.
     */
    private void setRedDots() {
        boolean showRedPoint = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[] {  }, new byte[] {  }), false);
        if (showRedPoint) {
            setRedDot(mMainTab, FeatureSwitch.showHomeRedDot());
            setRedDot(mVoiceTab, FeatureSwitch.showVoiceRedDot());
            setRedDot(mSettingTab, FeatureSwitch.showSettingRedDot());
            resetTabRedDotState(navigationController.getTabTitle(navigationController.getSelected()));
        } else {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[] {  }, new byte[] {  }), true);
        }
    }

    /**
     * Reads a flag from a multi-process store; the default is true. A stored false is copied into
     * the preference store and then overwritten with true, so the copy happens once per false
     * value. Any exception is ignored.
     */
    private void setNotiCheckButton() {
        try {
            MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[] {  }, new byte[] {  }), MMKV.MULTI_PROCESS_MODE);
            boolean isCheck = true;
            if (mmkv.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                isCheck = mmkv.decodeBool(StringDecoder.decode(new byte[] {  }, new byte[] {  }), true);
            }
            if (!isCheck){
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[] {  }, new byte[] {  }), isCheck);
                mmkv.encode(StringDecoder.decode(new byte[] {  }, new byte[] {  }), true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSelected(int result, int id) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent styleActivityComponent) {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Reloads all ad slots whenever the event arrives.
        loadAd();
    }

    public void refreshTodayWeather(@NonNull String todayHint, @NonNull D45WeatherX day) {
        // An empty hint is ignored; otherwise the hint and day data go to the weather settings
        // bridge.
        if (TextUtils.isEmpty(todayHint)) {
            return;
        }
        WeatherSettingsBridge.Companion.getInstance().updateTodayWeather(todayHint, day);
    }

}
