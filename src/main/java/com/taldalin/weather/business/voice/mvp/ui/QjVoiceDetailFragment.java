/*
 * Drives a voice forecast page that can sit in a main tab or fill its own activity. A
 * pull-to-refresh list of today and 45-day items is fed by a QjVoiceViewModel shared at activity
 * scope. Each response it posts rebuilds the warning banner, replaces the list and may start
 * playback. Fresh data with play type 80 or 81 auto-plays, after an ad from AdManager5 when a
 * permission check passes. The view model then posts play paths to two LiveData streams, which
 * this fragment hands to two play managers, and their listeners keep the item animations and play
 * status in step. A seek bar and two buttons mirror and change the media volume. Lifecycle order
 * matters: onCreate registers EventBus and builds the guide popup, onViewCreated builds views
 * before reading arguments, onResume opens the isResume gate and reloads data, and onPause closes
 * the gate and stops both players.
 */
package com.taldalin.weather.business.voice.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.event.VoiceGoToModuleEvent;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;
import com.module.voicebroadcast.widget.QjVideoGuidePopup;
import com.service.user.event.QjLoginEvent;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.feedback.QjVideoFeedbackViewModel;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;
import com.taldalin.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.taldalin.weather.business.voice.bean.QjResponseData;
import com.taldalin.weather.business.voice.vm.QjVoiceViewModel;
import com.taldalin.weather.databinding.QjFragmentVoicePlayDetailBinding;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;
import com.taldalin.weather.main.holder.item.QjVideo45DayItemHolder;
import com.taldalin.weather.main.holder.item.QjVideoTodayItemHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdManager4;
import unnamed.AdManager5;
import unnamed.AdLoader;
import unnamed.AirQualityUtils2;
import unnamed.AppComponent;
import unnamed.AppContextProvider;
import unnamed.AppState;
import unnamed.BaseDialog;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.CurrentWeatherInfo;
import unnamed.Destroyable;
import unnamed.DimenUtil;
import unnamed.FragmentCallback;
import unnamed.InsertAdManager;
import unnamed.LoadingView;
import unnamed.Logger3;
import unnamed.NetworkUtil;
import unnamed.PlayState;
import unnamed.PopupCallbacks;
import unnamed.RankingFacade;
import unnamed.RefreshListener;
import unnamed.RequestCallback;
import unnamed.StatisticCallback;
import unnamed.StatusBarHelper;
import unnamed.StatusViewListener;
import unnamed.StatusViewManager;
import unnamed.StringDecoder;
import unnamed.TaskManager;
import unnamed.ToastUtil;
import unnamed.ViewAnimator;
import unnamed.ViewExtensionsKt;
import unnamed.VolumeUtil;
import unnamed.VoicePlayListener;
import unnamed.VoicePlayManager;
import unnamed.VoicePlayManager2;
import unnamed.WarningHelper;
import unnamed.WeatherManager;

/**
 * 语音播报页
 */

public class QjVoiceDetailFragment extends AppBaseFragment<Destroyable> implements LoadingView, RefreshListener, StatusViewListener {
    /**
     * Created in initRecyclerView during onViewCreated, so it is null before the view exists; the
     * play listeners and callbacks null-check it for that reason.
     */
    private QjVoiceFragmentAdapter mVoiceAdapter;
    /**
     * Starts as an empty list handed to the adapter; each non-null response later replaces both
     * this reference and the adapter contents.
     */
    private List<CommItemBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Written in onResume and onPause and read from callbacks; onItemPlay, playDayVoice,
     * playMonthVoice and updateAd all do nothing while it is false.
     */
    private volatile boolean isResume = false;

    /**
     * Set in getBindView; every view access in this class goes through it, so no method that
     * touches views may run before inflation.
     */
    private QjFragmentVoicePlayDetailBinding mBinding = null;

    /**
     * Both view models come from the host activity's ViewModelProvider in onViewCreated, so other
     * fragments of that activity share the same instances.
     */
    private QjVoiceViewModel mVoiceViewModel;
    private QjVideoFeedbackViewModel mVideoFeedbackViewModel;

    /**
     * Defaults hold unless arguments were packed by getInstance; jumpType and jumpSource reach
     * requestData only in activity mode.
     */
    private int jumpType = -1;
    private String jumpSource = "";
    /**
     * Makes the volume statistic fire at most once per resume; onResume resets it to false.
     */
    private boolean hasVoiceUpload = false;
    public String mSourcePage = "";
    /**
     * Only getInstance stores true for this flag, so a fragment created without those arguments
     * runs in tab mode.
     */
    private boolean fromActivity = false;


    /**
     * Copied from each response before initWarning runs, so WarningHelper.bind always receives the
     * value that came with the same warnings.
     */
    public boolean invalidate;
    private ConstraintLayout mWarningClyt = null;
    private WarningHelper mWarningHelper = null;


    /**
     * Packs the jump type, the jump source and a true activity-mode flag into the arguments; the
     * keys must stay identical to the ones initIntent reads back.
     */
    public static QjVoiceDetailFragment getInstance(int jumpType, String jumpSource) {
        QjVoiceDetailFragment fragment = new QjVoiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), jumpType);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jumpSource);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs in onViewCreated after the views are set up and before the fromActivity branch. With no
     * arguments the defaults of -1, empty text and false remain, and a bundle lacking the source
     * key yields a null jumpSource.
     */
    private void initIntent() {
        Bundle bundle = getArguments();//从activity传过来的Bundle
        if (bundle != null) {
            jumpType = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jumpSource = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fromActivity = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looked up again from each new feedback dialog; commitFeedback reads them, so they are only
     * valid after the feedback button has been tapped at least once.
     */
    private CheckBox noVoiceCheck;
    private CheckBox contentErrorCheck;
    private EditText contentText;

    private QjVideoGuidePopup videoGuidePopup;

    public BaseDialog dialog;
    /**
     * Wires the back, feedback and settings buttons, each of which returns early on
     * ClickGuard2.isFastClick. Back finishes the host activity, so it also closes the activity in
     * tab mode if it is ever shown there.
     */
    private void initListener() {
        mBinding.homeWeatherNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard2.isFastClick()) return;

                getActivity().finish();

            }
        });
        mBinding.bottomFeedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) return;

            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Every tap builds a fresh dialog and overwrites the dialog field and the three input
            // fields, so commitFeedback always reads the dialog currently on screen.
            dialog = new BaseDialog(getActivity(), R.layout.qj_dialog_voice_feedback);
            View dialogView = dialog.getDialogView();

            noVoiceCheck = dialogView.findViewById(R.id.check_no_voice);
            contentErrorCheck = dialogView.findViewById(R.id.check_content_error);
            contentText = dialogView.findViewById(R.id.content_text);

            // Commit is throttled by the fast-click guard; cancel is not and just dismisses.
            dialog.setOnClickListener(R.id.commit_button, v1 -> {
                if (ClickGuard2.isFastClick()) return;

                commitFeedback();
            });

            dialog.setOnClickListener(R.id.cancel_button, v1 -> {
                dialog.dismiss();
            });
            dialog.setTouchOutside(false);
            dialog.show();
        });

        mBinding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard2.isFastClick()) return;

                Intent intent = new Intent(getActivity(), QjVoiceSettingActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Concatenates the checked options and the trimmed free text with no separator. With both
     * boxes checked and " slow " typed, the result is the first option's text, then the second's,
     * then "slow". If nothing is checked and the text is blank, a toast is shown and the dialog
     * stays open; otherwise the dialog closes and the text is submitted through
     * mVideoFeedbackViewModel.
     */
    private void commitFeedback() {
        StringBuffer selected = new StringBuffer();

        if (noVoiceCheck.isChecked()) {
            selected.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (contentErrorCheck.isChecked()) {
            selected.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String text = contentText.getText().toString();

        // Text that is only whitespace is ignored, so it alone never counts as feedback.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            selected.append(text.trim());
        }

        if (TextUtils.isEmpty(selected)) {
            ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dialog.dismiss();

            mVideoFeedbackViewModel.submitFeedBack(getActivity(), selected.toString());
        }
    }

    /**
     * Turns the raw media volume into a 0–100 percentage with integer arithmetic: volume 7 with a
     * maximum of 15 gives 700 / 15 = 46. It needs mMaxVolume to be set first, which initSeekBar
     * does before its first call.
     */
    private void setSeekBarProgress(Context mContext) {
        int volume = VolumeUtil.getVolume(mContext);
        mBinding.seekBar.setProgress(volume * 100 / mMaxVolume);
    }

    /**
     * Reads the maximum volume, shows the current level, prepares the volume receiver and filter,
     * and wires the seek bar and the plus and minus buttons. Everything runs inside one try, so an
     * exception leaves the remaining controls unwired and is only printed.
     */
    private void initSeekBar() {
        try {
            mMaxVolume = VolumeUtil.getMaxVolume(getContext());
            //获取当前媒体音量
            setSeekBarProgress(getContext());

            // The receiver is only built here; onResume registers it with the filter, and
            // onViewCreated always runs before onResume, so both are ready by then.
            mVolumeReceiver = new VolumeReceiver();
            mVolumeFilter = new IntentFilter();
            mVolumeFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));


            mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    //在拖动中
                    currentFloat = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    //开始拖动
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    //停止拖动
                    VolumeUtil.setVolume(getContext(), currentFloat * mMaxVolume / 100);

                    // Reports the first volume change of this resume only; the seek bar and both
                    // buttons share this flag.
                    if (!hasVoiceUpload) {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }
                }
            });

            // Steps the raw volume by one unit without touching the seek bar; the bar moves only
            // when VolumeReceiver gets its filtered broadcast.
            mBinding.bottomVolumeUp.setOnClickListener(v -> {
                Tracker.onClick(v);
                int volume = VolumeUtil.getVolume(getContext());
                VolumeUtil.setVolume(getContext(), volume + 1);

                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }

            });
            mBinding.bottomVolumeDown.setOnClickListener(v -> {
                Tracker.onClick(v);
                int volume = VolumeUtil.getVolume(getContext());
                VolumeUtil.setVolume(getContext(), volume - 1);

                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private VolumeReceiver mVolumeReceiver;
    private IntentFilter mVolumeFilter;
    /**
     * Divisor in setSeekBarProgress and multiplier on drag stop; set once in initSeekBar.
     */
    private int mMaxVolume;
    private int currentFloat;

    /* 根据播报类型滑动到对应位置，80：今日，81：45日 */
    private void autoSmooth(int voiceType){
        if(voiceType == 80){
            QjMainApp.postDelayed(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(0), 100);
        } else if(voiceType == 81){
            QjMainApp.postDelayed(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(1), 100);
        }
    }

    /**
     * Attached to VoicePlayManager in playDayVoice. onStart passes the play info to the today
     * holder's animation and marks TYPE_DAY as playing; complete, error and stop all mark it
     * stopped. Only onComplete resets the holder animation.
     */
    private final VoicePlayListener dayPlayListener = new VoicePlayListener() {
        @Override
        public void onPrepare(MediaPlayer mediaPlayer, String url) {
        }

        @Override
        public void onStart(MediaPlayer mediaPlayer, String playInfo, String playUrl) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder mVideoTodayHolder = mVoiceAdapter.getVideoTodayHolder();
                if (mVideoTodayHolder != null) {
                    mVideoTodayHolder.changeAnim(playInfo);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_DAY, true);
            }

        }

        @Override
        public void onComplete(MediaPlayer mediaPlayer, String playUrl, boolean isCompleted) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder mVideoTodayHolder = mVoiceAdapter.getVideoTodayHolder();
                if (mVideoTodayHolder != null) {
                    mVideoTodayHolder.resetAnim();
                }
            }

            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_DAY, false);
            }
            // Only a play that reports isCompleted moves on to the follow-up step; a stop or error
            // does not. The popup is built in onCreate, so it is normally present.
            if (isCompleted && videoGuidePopup != null) {
                onVoiceComplete();
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void onStop() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_DAY, false);
            }
        }
    };

    /**
     * Same contract as dayPlayListener, but bound to VoicePlayManager2, the 45-day holder and
     * TYPE_MONTH.
     */
    private final VoicePlayListener monthPlayListener = new VoicePlayListener() {
        @Override
        public void onPrepare(MediaPlayer mediaPlayer, String url) {
        }

        @Override
        public void onStart(MediaPlayer mediaPlayer, String playInfo, String playUrl) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder mVideo45DayHolder = mVoiceAdapter.getVideo45DayHolder();
                if (mVideo45DayHolder != null) {
                    mVideo45DayHolder.changeAnim(playInfo);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void onComplete(MediaPlayer mediaPlayer, String playUrl, boolean isCompleted) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder mVideo45DayHolder = mVoiceAdapter.getVideo45DayHolder();
                if (mVideo45DayHolder != null) {
                    mVideo45DayHolder.resetAnim();
                }
            }

            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_MONTH, false);
            }
            if (isCompleted && videoGuidePopup != null) {
                onVoiceComplete();
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onStop() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_MONTH, false);
            }
        }
    };

    /**
     * Handed to the adapter so item views can report play and stop taps, data binding and popup
     * events back here.
     */
    private final FragmentCallback mFragmentCallback = new FragmentCallback() {

        @Override
        public void onItemPlay(View v, int index) {
            // A play tap while paused or before the view model exists is dropped.
            if (mVoiceViewModel != null && isResume) {
                int permissionState = ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without the permission the item plays at once; with it, an ad is shown first and
                // playback starts from close or error. success does nothing, so playback waits for
                // the ad to close.
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    //没有权限

                    mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);

                } else {
                    //有权限
                    AdManager5.getShared().showAdByType(getActivity(), index, new AdManager5.Callback2() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void close() {
                            mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                        }

                        @Override
                        public void error() {
                            mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                        }
                    });
                }
            }
        }

        @Override
        public void onItemClick(View v, int index) {
            if (mVoiceViewModel != null) {

                // The index is compared against the view model's type constants: the day item
                // stops everything on VoicePlayManager, the 45-day item releases
                // VoicePlayManager2, and any other index is ignored.
                if (mVoiceViewModel.TYPE_DAY == index) {
                    //停止今日
                    mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_DAY, false);
                    VoicePlayManager.instance.stopAll();

                } else if (mVoiceViewModel.TYPE_MONTH == index) {
                    //停止45日
                    mVoiceViewModel.setVoicePlayStatus(mVoiceViewModel.TYPE_MONTH, false);
                    VoicePlayManager2.instance.release();
                }
            }
        }

        @Override
        public void onDataLoaded(String position, String cityCode) {
            // These callbacks pass themselves and their arguments on to PopupCallbacks' static
            // defaults.
            PopupCallbacks.onDataLoaded(this, position, cityCode);
        }

        @Override
        public void onVideoBound(QjWeatherVideoBean videoBean, boolean isCacheData) {
            PopupCallbacks.onVideoBound(this, videoBean, isCacheData);
        }

        @Override
        public void onClickTabForMore() {

        }



        @Override
        public void onPopupShown(View view, BasePopupWindow popupWindow) {
            PopupCallbacks.onPopupShown(this, view, popupWindow);
        }



        @Override
        public void onDismiss() {
            PopupCallbacks.onDismiss(this);
        }

        @Override
        public void onScrollStateChanged(int state) {
            PopupCallbacks.onScrollStateChanged(this, state);
        }

    };

    @Nullable
    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is inflated without a parent, and its root becomes the fragment view.
        mBinding = QjFragmentVoicePlayDetailBinding.inflate(inflater);
        return mBinding.layoutRoot;
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the layout comes from the binding in getBindView.
        return 0;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    /**
     * Registers with EventBus, unregistered again in onDestroy, and caches the context and area
     * code. The popup gets two actions: the first loads a video ad through requestVideoAd, the
     * second starts a task and records a statistic. Both capture mTaskManager, which is created
     * just before.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mAreaCode = AppContextProvider.getInstance().getAreaCode();
        mContext = getContext();
        mTaskManager = new TaskManager(getActivity());
        videoGuidePopup = new QjVideoGuidePopup(mContext, () -> requestVideoAd(),
                () -> {
                    if (mTaskManager != null) {
                        mTaskManager.start(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
    }

    /**
     * Order matters: the view models must exist before initObserver and initSeekBar, and initData
     * builds the adapter before the observer can call replace on it. Loading is shown until finish
     * runs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAreaCode = AppContextProvider.getInstance().getAreaCode();
        mVoiceViewModel = new ViewModelProvider(getActivity()).get(QjVoiceViewModel.class);
        mVideoFeedbackViewModel = new ViewModelProvider(getActivity()).get(QjVideoFeedbackViewModel.class);

        initData();
        initListener();
        initObserver();

        initSeekBar();

        initStatusView();

        StatusViewManager.getInstance().setLoadingState(true, mBinding.voiceFrgtViewStatus);

        // Used by requestVideoAd; the popup can only trigger that after this point.
        mAdParams = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        initIntent();

        ViewGroup.LayoutParams params = mBinding.bottomView.getLayoutParams();

        // In activity mode data is requested at once with the jump arguments, the background is
        // tinted, the bottom spacer shrinks to 1 px and the back button shows. In tab mode the
        // spacer takes the tab bar height so content clears the tabs, and back is hidden.
        if (fromActivity){
            mVoiceViewModel.requestData(getActivity(), jumpType, jumpSource);
            mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
            params.height = 1;
            mBinding.homeWeatherNewBack.setVisibility(View.VISIBLE);
        }else{
            params.height = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            mBinding.homeWeatherNewBack.setVisibility(View.GONE);
        }

        mBinding.bottomView.setLayoutParams(params);
    }

    /**
     * 初始化 StatusView
     */
    private void initStatusView() {
        // Passing this as the listener routes the status view's retry taps to clickEmptyRetry and
        // clickErrorRetry.
        StatusViewManager.getInstance().attach(getActivity(), mBinding.voiceFrgtViewStatus, this);
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * initCurrentData calls this only for status types other than 80 and 81.
     */
    private void initInsertAd() {
        InsertAdManager.getInstance().showInsertAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    /**
     * Observes with the activity as lifecycle owner. A null response ends the refresh as a
     * failure. Otherwise the warnings, list and auto-play choice are all rebuilt from the same
     * response.
     */
    private void initObserver() {
        mVoiceViewModel.getResponseData().observe(getActivity(), new Observer<QjResponseData>() {
            @Override
            public void onChanged(QjResponseData responseData) {
                if (responseData == null) {
                    finish(false);
                } else {
                    invalidate = responseData.getInvalidate();
                    ArrayList<QjWarnWeatherPushEntity> warnList = responseData.getWarnList();
                    //加载预警
                    initWarning(warnList);

                    mList = responseData.getList();
                    mVoiceAdapter.replace(mList);

                    boolean isPlayDay = false;
                    boolean isPlay45Day = false;
                    int playType = responseData.getPlayType();

                    // Only fresh data can auto-play: cached data, or any play type other than 80
                    // or 81, leaves both flags false.
                    if (!responseData.isCacheData()) {
                        if (playType == 80) {
                            isPlayDay = true;
                            isPlay45Day = false;
                        } else if (playType == 81) {
                            isPlayDay = false;
                            isPlay45Day = true;
                        }
                    }

                    Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + responseData.isCacheData());

                    if (isPlayDay) {
                        // Final copies let the anonymous ad callbacks below read the flag.
                        final boolean playDay = isPlayDay;
                        // Same permission split as onItemPlay: without it the day info is
                        // assembled and played at once; with it an ad keyed by the response source
                        // comes first, and assembly runs on close or error.
                        if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                            //没有权限
                            mVoiceViewModel.assembleDayInfo(getActivity(),
                                    mVoiceViewModel.getTodayItemBean(),
                                    mAreaCode, isPlayDay, false, null);

                        } else {
                            //有权限
                            AdManager5.getShared().showAdBySource(getActivity(), responseData.getSource(),
                                    new AdManager5.Callback2() {
                                        @Override
                                        public void success() {

                                        }

                                        @Override
                                        public void close() {
                                            mVoiceViewModel.assembleDayInfo(getActivity(),
                                                    mVoiceViewModel.getTodayItemBean(),
                                                    mAreaCode, playDay, false, null);
                                        }

                                        @Override
                                        public void error() {
                                            mVoiceViewModel.assembleDayInfo(getActivity(),
                                                    mVoiceViewModel.getTodayItemBean(),
                                                    mAreaCode, playDay, false, null);
                                        }
                                    });
                        }
                    }//if

                    if (isPlay45Day) {
                        final boolean play45Day = isPlay45Day;
                        // The 45-day branch mirrors the day branch, using the month item bean and
                        // assembleMonthInfo.
                        if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                            //没有权限

                            mVoiceViewModel.assembleMonthInfo(getActivity(),
                                    mVoiceViewModel.getMonthItemBean(),
                                    mAreaCode, isPlay45Day, false, null);

                        } else {

                            AdManager5.getShared().showAdBySource(getActivity(), responseData.getSource(),
                                    new AdManager5.Callback2() {
                                        @Override
                                        public void success() {

                                        }

                                        @Override
                                        public void close() {
                                            mVoiceViewModel.assembleMonthInfo(getActivity(),
                                                    mVoiceViewModel.getMonthItemBean(),
                                                    mAreaCode, play45Day, false, null);
                                        }

                                        @Override
                                        public void error() {
                                            mVoiceViewModel.assembleMonthInfo(getActivity(),
                                                    mVoiceViewModel.getMonthItemBean(),
                                                    mAreaCode, play45Day, false, null);
                                        }
                                    });
                        }
                    }//if

                    // Runs right after the ad is requested rather than after it closes, so the
                    // refresh and loading state end before playback begins.
                    finish(true);
                }
            }
        });

        // Each posted path is played only if the fragment is resumed at that moment; paths posted
        // while paused are dropped.
        mVoiceViewModel.getVoiceDayPlay().observe(getActivity(), playPath -> {
            //监听当日播放状态
            playDayVoice(playPath);
        });

        mVoiceViewModel.getVoiceMonthPlay().observe(getActivity(), playPath -> {
            //监听半月播放状态
            playMonthVoice(playPath);
        });

    }

    /**
     * Ends the pull-to-refresh with the given success flag and hides the loading status in one
     * place for both outcomes.
     */
    private void finish(boolean isSuccess) {
        mBinding.voiceFrgtSmartRefreshLayout.finishRefresh(isSuccess);
        StatusViewManager.getInstance().setLoadingState(false, mBinding.voiceFrgtViewStatus);
    }

    private void initRecyclerView() {
        // initLayoutManager must run before setAdapter.
        mBinding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        //适配器
        mVoiceAdapter = new QjVoiceFragmentAdapter(getActivity(), this, mList);
        mVoiceAdapter.setFragmentCallback(mFragmentCallback);
        mVoiceAdapter.setStatisticCallback(mStatisticCallback);
        // Gives the ParentRecyclerView the adapter's current child list so nested scrolling can
        // hand off to it.
        mBinding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.ChildRecyclerViewProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mVoiceAdapter.getCurrentChildRecyclerView();
            }
        });
        mBinding.voiceFrgtRecyclerview.setAdapter(mVoiceAdapter);

        mBinding.voiceFrgtRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // mMainCallback is inherited; scroll state is forwarded only when a host has set
                // it.
                if (mMainCallback != null) {
                    mMainCallback.scrollStateChanged(newState);
                }
            }
        });

    }

    /**
     * 初始化 SmartRefreshView
     */
    private void initSmartRefreshView() {
        mBinding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        mBinding.voiceFrgtSmartRefreshLayout.setEnableAutoLoadMore(false);
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        // While refreshing, the list content cannot be touched.
        mBinding.voiceFrgtSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // Pull-to-refresh reaches onRefresh below.
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Forwards item show and click events to QjYywStatisticHelper unchanged.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String elementContent) {
            QjYywStatisticHelper.yywShow(elementContent);
        }

        @Override
        public void onClick(String elementContent, String source) {
            QjYywStatisticHelper.yywClick(elementContent, source);
        }
    };

    /**
     * Loads a video ad with mAdParams. Error, click and close each start the reward task, but the
     * recompense flag, held per listener instance, limits that to once per load. If mTaskManager
     * is null the flag stays false, so a later event can still try.
     */
    private void requestVideoAd() {
        AdManager4.getInstance().loadAd(mAdParams, new AdListener() {

            public boolean recompense = false;

            @Override
            public void onAdError(OsAdCommModel adsBean, int errorCode, String errMsg) {
                //此处做容错，如果广告出现错误，则默认做广告完成处理
                if (recompense) {
                    return;
                }

                if (mTaskManager != null) {
                    recompense = true;
                    mTaskManager.start(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adsBean) {
                if (recompense) {
                    return;
                }

                if (mTaskManager != null) {
                    recompense = true;
                    mTaskManager.start(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adsBean) {
                if (recompense) {
                    return;
                }

                if (mTaskManager != null) {
                    recompense = true;
                    mTaskManager.start(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adsBean) {
                // Remaining events fall through to the AdEventDefaults helpers; success and
                // exposure do nothing.
                AdEventDefaults.onAdAnimShowNext(this, adsBean);
            }

            @Override
            public void onAdExposed(OsAdCommModel adsBean) {
            }

            @Override
            public void onAdNext(OsAdCommModel adsBean) {
                AdEventDefaults.onAdNext(this, adsBean);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adsBean) {
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adsBean) {
                AdEventDefaults.onAdVideoComplete(this, adsBean);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adsBean) {
                AdEventDefaults.onImageLoadEnd(this, adsBean);
            }

            @Override
            public void onStartActivity(OsAdCommModel adsBean, String type, String url, String title) {
                AdEventDefaults.onStartActivity(this, adsBean, type, url, title);
            }

        });
    }

    private TaskManager mTaskManager;

    /**
     * Both players stop before the request so no voice from the old data keeps playing over the
     * new list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //界面下拉刷新
        //当手动刷新时，停止当前播放
        VoicePlayManager.instance.stopAll();
        VoicePlayManager2.instance.release();
        mVoiceViewModel.requestData(getActivity());
    }

    /**
     * 请求广告
     */
    private OsAdRequestParams mAdParams;

    /**
     * 当日语音播报
     */
    private void playDayVoice(String path) {
        if(!isResume){
            return;
        }
        PlayState.dayPlaying = true;
        VoicePlayManager.instance.stopAreaPlay(path);
        VoicePlayManager.instance.registerListener(path, dayPlayListener);
    }

    /**
     * 半月语音播报
     */
    private void playMonthVoice(String path) {
        // The 45-day counterpart, working on VoicePlayManager2 with monthPlayListener.
        if(!isResume){
            return;
        }
        PlayState.dayPlaying = false;
        VoicePlayManager2.instance.stopVoice(path);
        VoicePlayManager2.instance.registerListener(path, monthPlayListener);
    }

    /**
     * Refreshed from AppContextProvider in onCreate, onViewCreated, initData, onResume and
     * initCurrentData; every play request and the warning helper read it.
     */
    private String mAreaCode;

    /**
     * 语音一次播放完之后的操作
     */
    private void onVoiceComplete() {

        boolean isNormalDialog = AdManager4.getInstance().isAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean isSiuDialog = AdManager4.getInstance().isAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isSiuDialog) {
            AdManager5.getShared().showTwoTipsAd(getActivity(), new AdManager5.Callback2() {
                @Override
                public void success() {
                }

                @Override
                public void close() {
                }

                @Override
                public void error() {
                }
            });
        } else {
            if (isNormalDialog) {
                //语音播报结束，展示视频引导弹窗
                if (videoGuidePopup != null) {
                    videoGuidePopup.setShowPopupWindow(isNormalDialog);
                }
            } else {
                if (mTaskManager != null) {
                    mTaskManager.start(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public void onStatisticResume(String pageId, String currentPageId) {
        super.onStatisticResume(pageId, currentPageId);
        // VOICE_TAB is a shared enum constant, so the page id and element content written here
        // stay on it for every later user of that constant.
        QjMainTabItem item = QjMainTabItem.VOICE_TAB;
        item.pageId = pageId;
        item.elementContent = currentPageId;
        QjStatisticHelper.tabClick(item);
    }

    /**
     * 判断并显示预警信息
     * @param mList
     */
    private void initWarning(ArrayList mList) {
        mWarningClyt = mBinding.warningClyt;
        mWarningHelper = new WarningHelper(getActivity());
        mWarningClyt.removeAllViews();
        mWarningClyt.addView(mWarningHelper.getView());


        if (mList == null || mList.isEmpty()) {
            ViewAnimator.hideAnimated(mWarningClyt);
        } else {
            if (mWarningClyt.getVisibility() == View.VISIBLE) {
                //是可见的
                initWarningView(mList);
            } else {
                ViewAnimator.showAnimated(mWarningClyt, () -> initWarningView(mList));
            }
        }
    }

    private void initWarningView(ArrayList mList) {
        // Forced visible because this is also the end action of the show animation.
        mWarningClyt.setVisibility(View.VISIBLE);
        mWarningHelper.bind(getContext(), mList, mAreaCode, invalidate);
    }

    /**
     * 页面列表适配切换到当前语音播报页
     * @param voiceType
     */
    private void smoothScrollItemHolder(int voiceType){
        int index = mVoiceAdapter.getPosition(voiceType);
        if(index >= 0 && index < mVoiceAdapter.getItemCount()){
            mBinding.voiceFrgtRecyclerview.getLayoutManager().smoothScrollToPosition(mBinding.voiceFrgtRecyclerview, new RecyclerView.State(), index);
        }
    }

    /**
     * Resets the statistic flag and opens the isResume gate before anything can post play paths.
     * The config fetch ignores its result. Data is requested after AdLoader finishes, on success
     * or failure alike, so the page reloads every time it resumes whatever the ad load does.
     */
    @Override
    public void onResume() {
        super.onResume();
        hasVoiceUpload = false;
        isResume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mAreaCode = AppContextProvider.getInstance().getAreaCode();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mSourcePage = WeatherManager.Companion.getInstance().getUserId();

        WeatherManager.Companion.getInstance().trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Registers the receiver prepared in initSeekBar.
        getActivity().registerReceiver(mVolumeReceiver, mVolumeFilter);

        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });

        AdLoader.getInstance().load(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                mVoiceViewModel.requestData(getActivity());
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                mVoiceViewModel.requestData(getActivity());
            }
        });

    }

    /**
     * Closes the isResume gate first, so play paths that arrive later are dropped, then stops both
     * players so no voice keeps playing off screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (videoGuidePopup != null) videoGuidePopup.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        VoicePlayManager.instance.stopAll();
        VoicePlayManager2.instance.release();

    }

    @Override
    public void initCurrentData(int statusBarType) {
        // Delegates with a null source.
        initCurrentData(statusBarType, null);
    }

    /**
     * Applies the status bar and reloads the area code. Offline, it shows the error status;
     * online, it scrolls to the item for the type and requests data with the type and source. The
     * insert ad check runs whether or not the network is up.
     */
    @Override
    public void initCurrentData(int statusBarType, @Nullable String source) {
        StatusBarHelper.applyStatusBar(getActivity());
        mAreaCode = AppContextProvider.getInstance().getAreaCode();
        Logger3.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAreaCode);

        if (!NetworkUtil.isConnected(getActivity())) {
            StatusViewManager.getInstance().showError(true, mBinding.voiceFrgtViewStatus);
        } else {
            autoSmooth(statusBarType);
            mVoiceViewModel.requestData(getActivity(), statusBarType, source);
        }

        if (statusBarType != 80 && statusBarType != 81) {
            //初始化插屏广告
            initInsertAd();
        }
        mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
    }

    /**
     * 获取背景资源
     */
    public int getBackgroundResource() {
        int reslutId = 0;

        CurrentWeatherInfo weatherInfo = WeatherManager.Companion.getInstance().getUser();

        if (weatherInfo != null) {
            reslutId = AirQualityUtils2.getAirLevelColor(getContext(), weatherInfo.getAreaCode(), weatherInfo.isDayTime());
        } else {
            reslutId = DimenUtil.getColor(getContext(), R.color.color_2c8fff);
        }

        return reslutId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both retry paths toast when offline and re-request data otherwise.
     */
    @Override
    public void clickEmptyRetry() {
        if (!NetworkUtil.isConnected(getActivity())) {
            ToastUtil.showCenterToast(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.requestData(getActivity());
            }
        }
    }

    @Override
    public void clickErrorRetry() {
        if (!NetworkUtil.isConnected(getActivity())) {
            ToastUtil.showCenterToast(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.requestData(getActivity());
            }
        }
    }

    /**
     * @desc 使用EventBus接收广告更新事件，页面可见时重新请求数据
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Updates that arrive while paused are ignored; onResume requests data anyway.
        if (isResume) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event){
        // Type 0 matches neither 80 nor 81, so there is no auto-scroll, the insert ad path runs,
        // and data is requested with a null source.
        initCurrentData(0, null);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(VoiceGoToModuleEvent voiceGoToModuleEvent) {
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @desc 使用EventBus监听用户登录结果
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {

        // Cleared for every login event, successful or not.
        AppState.loginChecked = false;

        // The task starts only when login succeeded and the event's source matches.
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                if (mTaskManager != null) {
                    mTaskManager.start(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public void toKeyCodeBack(KeyBackListener keyBackListener) {
        // Leaving or staying is decided by the exit tip view: onExit forwards to onBack and
        // onKeepOn to onBackCancel, and both skip a null listener.
        AdManager5.getShared().showExitTipAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), new TsAdExitTipView.ExitCallback() {
            @Override
            public void onExit() {
                if (keyBackListener != null) {
                    keyBackListener.onBack();
                }
            }

            @Override
            public void onKeepOn() {
                if (keyBackListener != null) {
                    keyBackListener.onBackCancel();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    public void launchActivity(Intent it) {

    }

    public void killMyself() {

    }

    /**
     * 广播接收，刷新音量进度条
     */
    public class VolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //更新seekbar的位置
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setSeekBarProgress(context);
            }
        }
    }

    public void onResponseData(List<CommItemBean> list, boolean isRefresh, boolean isCache) {
    }

    /**
     * Replaces whatever is in voiceTaskFlyt with a ranking view sized to the dp_107 by dp_90
     * dimensions, with a dp_6 left margin.
     */
    private void initTaskYyw() {
        mBinding.voiceTaskFlyt.removeAllViews();
        View rankingView = RankingFacade.getRankingView(getContext(), this);
        mBinding.voiceTaskFlyt.addView(rankingView);
        ViewExtensionsKt.setSize(rankingView, DimenUtil.getDimenPx(getContext(), R.dimen.dp_107),DimenUtil.getDimenPx(getContext(), R.dimen.dp_90));
        ViewExtensionsKt.setMargins2(rankingView,DimenUtil.getDimenPx(getContext(), R.dimen.dp_6), 0,0,0);

    }

    /**
     * The adapter must exist before initSmartRefreshView and before initObserver, which
     * onViewCreated calls next.
     */
    private void initData() {
        mAreaCode = AppContextProvider.getInstance().getAreaCode();
        setStatusBar();
        initRecyclerView();
        initSmartRefreshView();
    }

    private void setStatusBar(){
        // Sizes the placeholder to the status bar height so the content below starts under the
        // status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.weatherPlaceholderLeft.getLayoutParams();
        layoutParams.height = StatusBarHelper.getStatusBarHeight(getActivity());
        mBinding.weatherPlaceholderLeft.setLayoutParams(layoutParams);
    }
}
