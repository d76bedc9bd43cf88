/*
 * Shows a 45-day forecast card with three parts: a list of daily rows that switches between the
 * first five days and up to fifteen, a summary panel that shows one of four panels (rain, warming,
 * cooling, temperature range), and a play button for the month voice broadcast. bindData drives
 * the flow: it hides the card when there are fewer than five days; otherwise it fills the panels,
 * trims the day list to start at today, builds the list and wires the clicks. The needMore flag is
 * shared by the expand button, the event-bus subscribers and the ad listener, and set45DayView
 * reads it to choose the collapsed or expanded list. Panel switches go through startAnim, which
 * uses currentView to animate only when the shown panel changes.
 */
package com.taldalin.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.voice.vm.QjVoiceViewModel;
import com.taldalin.weather.main.adapter.QjVideo45DayAdapter;
import com.taldalin.weather.main.bean.QjDayBean;
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean;
import com.taldalin.weather.main.view.QjVideo45DayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ClickGuard2;
import unnamed.DisplayUtils;
import unnamed.PlayState;
import unnamed.AdManager4;
import unnamed.AdEventDefaults;
import unnamed.Logger3;
import unnamed.FragmentCallback;
import unnamed.AdListener;
import unnamed.AdDialogController2;
import unnamed.StringDecoder;

public class QjVideo45DayItemHolder extends CommItemHolder<QjVideo45DayItemBean> {

    /**
     * True means the collapsed five-day list is shown with an expand control; false means the
     * expanded list. The more button flips it, and the ad close and error paths set it to false.
     */
    private boolean needMore = true;

    @BindView(R.id.rootView)
    public ViewGroup rootView;

    @BindView(R.id.rlyt_more)
    public View moreRlyt;
    @BindView(R.id.more)
    public ImageView more;
    @BindView(R.id.rv_video45day)
    public RecyclerView recyclerView;
    @BindView(R.id.play_icon)
    public ImageView playIcon;

    @BindView(R.id.llyt_rain)
    public View rainLlyt;
    @BindView(R.id.tv_rain_days)
    public TextView rainDays;
    @BindView(R.id.icon_rain_one)
    public ImageView rainOneIcon;
    @BindView(R.id.tv_rain_one_time)
    public TextView rainOneTime;
    @BindView(R.id.tv_rain_one_desc)
    public TextView rainOneDesc;
    @BindView(R.id.divide_one)
    public View rainOneDivide;
    @BindView(R.id.llyt_two)
    public View rainTwoLlyt;
    @BindView(R.id.icon_rain_two)
    public ImageView rainTwoIcon;
    @BindView(R.id.tv_rain_two_time)
    public TextView rainTwoTime;
    @BindView(R.id.tv_rain_two_desc)
    public TextView rainTwoDesc;
    @BindView(R.id.divide_two)
    public View rainTwoDivide;
    @BindView(R.id.llyt_three)
    public View rainThreeLlyt;
    @BindView(R.id.icon_rain_three)
    public ImageView rainThreeIcon;
    @BindView(R.id.tv_rain_three_time)
    public TextView rainThreeTime;
    @BindView(R.id.tv_rain_three_desc)
    public TextView rainThreeDesc;

    @BindView(R.id.llyt_temp_up)
    public QjVideo45DayVoiceView tempRiseLlyt;
    @BindView(R.id.llyt_temp_down)
    public QjVideo45DayVoiceView tempDownLlyt;
    @BindView(R.id.llyt_temp_range)
    public QjVideo45DayVoiceView tempRangeLlyt;

    @BindView(R.id.root_zan_container)
    public FrameLayout zanContainer;

    /**
     * Assigned only in bindData, and only after the day-count check passes. resetData replaces its
     * day45List with a sublist that starts at today.
     */
    private QjVideo45DayItemBean tsVideo45DayItemBean;
    private QjVideo45DayAdapter adapter;

    /**
     * The panel currently shown. startAnim compares against it to decide whether to run the enter
     * and exit animations, so initView must set it whenever it shows a panel.
     */
    public View currentView = null;
    /**
     * Reused across binds and cleared in initRecyclerView. allList and onlyList are subList views
     * of it, so they are only valid while its contents stay unchanged.
     */
    public List<QjDayBean> tsDayBeans = new ArrayList<>();
    public List<QjDayBean> allList;
    public List<QjDayBean> onlyList;
    public List<D45RainDayInfo> rainList;
    private FragmentCallback mCallback;
    /**
     * Set to true by the video-complete callback. The close callback unlocks the expanded list
     * only when this is true.
     */
    public boolean videoComplete = false;
    private Lifecycle mLifecycle;

    /**
     * Binds the views before registering for events, so the subscribers never touch unbound
     * fields.
     */
    public QjVideo45DayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);

        // The view model comes from the activity's provider, so every holder in the same activity
        // shares one instance. The observer follows the activity lifecycle and swaps the play icon
        // between pause and play.
        ViewModelProvider provider = new ViewModelProvider(fragment.getActivity());
        QjVoiceViewModel viewModel = provider.get(QjVoiceViewModel.class);
        viewModel.getMonthPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean playing) {
                if (playing) {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                } else {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                }
            }
        });
    }

    /**
     * Hides the zan container and sets a 15 dp bottom margin on the more row. The cast assumes the
     * row's parent gives it margin layout params.
     */
    private void showZanView() {
        ViewGroup.LayoutParams moreRlytLayoutParams = moreRlyt.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) moreRlytLayoutParams;

        zanContainer.setVisibility(View.GONE);
        marginLayoutParams.bottomMargin = DisplayUtils.dpToPx(mContext, 15.0F);

        moreRlyt.setLayoutParams(moreRlytLayoutParams);
    }

    /**
     * Maps a type string to one of the four panels. The rain, warming and cooling types animate
     * only when a bean is bound and has that data. The fourth type always animates the range
     * panel. A null or empty type returns after logging, and an unmatched type does nothing.
     */
    public void changeAnim(String type) {
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

        if (TextUtils.isEmpty(type)) return;
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != tsVideo45DayItemBean && tsVideo45DayItemBean.hasRainDays()) {
                startAnim(rainLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != tsVideo45DayItemBean && tsVideo45DayItemBean.hasTempUp()) {
                startAnim(tempRiseLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != tsVideo45DayItemBean && tsVideo45DayItemBean.hasTempDown()) {
                startAnim(tempDownLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * Scans the whole list and keeps the last index whose day is today. For example, with 45 days
     * and today at index 2, the list becomes indices 2 to 44, which is 43 days. If no day is
     * today, the list is left unchanged.
     */
    private void resetData() {
        int size = tsVideo45DayItemBean.day45List.size();
        int todayPosition = -1;
        for (int i = 0; i < size; i++) {
            D45WeatherX bean = tsVideo45DayItemBean.day45List.get(i);
            if (bean.isToday()) {
                todayPosition = i;
            }
        }

        if (todayPosition < size && todayPosition > -1) {
            tsVideo45DayItemBean.day45List = tsVideo45DayItemBean.day45List.subList(todayPosition, size);
        }
    }

    /**
     * Hides all four panels, then shows the first that applies in priority order: rain, warming,
     * cooling, range. It records that panel as currentView so a later startAnim to the same panel
     * skips animation.
     */
    private void initView() {
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        if (tsVideo45DayItemBean.hasRainDays()) {
            rainLlyt.setVisibility(View.VISIBLE);
            currentView = rainLlyt;

            // 雨情
            rainList = tsVideo45DayItemBean.day15RainTrend.getDayInfos();
            rainDays.setText(rainList.size() + "");
            rainOneTime.setText(rainList.get(0).getDateDesc());
            rainOneIcon.setImageDrawable(rainList.get(0).getSkycon().getSkycon(itemView.getContext(), false));
            rainOneDesc.setText(rainList.get(0).getWeatherDesc());

            // Fills up to three rows. For example, two entries show rows one and two with the
            // first divider, while the second divider and row three stay hidden.
            if (rainList.size() > 1) {
                rainOneDivide.setVisibility(View.VISIBLE);
                rainTwoLlyt.setVisibility(View.VISIBLE);
                rainTwoTime.setText(rainList.get(1).getDateDesc());
                rainTwoIcon.setImageDrawable(rainList.get(1).getSkycon().getSkycon(itemView.getContext(), false));
                rainTwoDesc.setText(rainList.get(1).getWeatherDesc());
            } else {
                rainOneDivide.setVisibility(View.GONE);
                rainTwoLlyt.setVisibility(View.GONE);
            }

            if (rainList.size() > 2) {
                rainTwoDivide.setVisibility(View.VISIBLE);
                rainThreeLlyt.setVisibility(View.VISIBLE);
                rainThreeTime.setText(rainList.get(2).getDateDesc());
                rainThreeIcon.setImageDrawable(rainList.get(2).getSkycon().getSkycon(itemView.getContext(), false));
                rainThreeDesc.setText(rainList.get(2).getWeatherDesc());
            } else {
                rainTwoDivide.setVisibility(View.GONE);
                rainThreeLlyt.setVisibility(View.GONE);
            }

        } else if (tsVideo45DayItemBean.hasTempUp()) {
            // 升温
            tempRiseLlyt.setVisibility(View.VISIBLE);
            currentView = tempRiseLlyt;
        } else if (tsVideo45DayItemBean.hasTempDown()) {
            // 降温
            tempDownLlyt.setVisibility(View.VISIBLE);
            currentView = tempDownLlyt;
        } else {
            tempRangeLlyt.setVisibility(View.VISIBLE);
            currentView = tempRangeLlyt;
        }

        // 更新升温、降温、温差view数据
        if (null != tsVideo45DayItemBean) {
            tempRiseLlyt.updateLeft1(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRiseLlyt.updateLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tsVideo45DayItemBean.day15TempTrend != null) {
                tempRiseLlyt.updateRight1(0, "" + tsVideo45DayItemBean.day15TempTrend.getHeatDays());
                tempRiseLlyt.updateRight2(0, tsVideo45DayItemBean.day15TempTrend.getHeatDateDesc());
                tempRiseLlyt.updateLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.updateRight3(0, tsVideo45DayItemBean.day15TempTrend.getHeadTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.updateIcon(0, R.mipmap.xt_icon_voice_temp_up);
            }

            tempDownLlyt.updateLeft1(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempDownLlyt.updateLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tsVideo45DayItemBean.day15TempTrend != null) {
                tempDownLlyt.updateRight1(0, "" + tsVideo45DayItemBean.day15TempTrend.getCoolDays());
                tempDownLlyt.updateRight2(0, tsVideo45DayItemBean.day15TempTrend.getCoolDateDesc());
                tempDownLlyt.updateLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.updateRight3(0, tsVideo45DayItemBean.day15TempTrend.getCoolTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.updateIcon(0, R.mipmap.xt_icon_voice_temp_down);
            }

            // The range panel hides its first row and uses only rows two and three.
            tempRangeLlyt.setRlyt1(View.GONE);
            tempRangeLlyt.updateLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            D45RainTrend day15TempTrend = tsVideo45DayItemBean.day15TempTrend;
            if (day15TempTrend != null) {
                tempRangeLlyt.updateRight2(0, day15TempTrend.getDiffDateDesc());
                tempRangeLlyt.updateLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.updateRight3(0, day15TempTrend.getDiffTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.updateIcon(0,R.mipmap.xt_icon_voice_temp_diff);
            }
        }
    }

    /**
     * Runs exit on the old panel and enter on the new one only when they differ. exit ignores a
     * null currentView. The visibility reset afterwards leaves exactly the target panel visible.
     */
    private void startAnim(View view) {
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }

        currentView = view;
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the view in over 500 ms. fillAfter keeps the final frame after the animation ends.
     */
    public void enter(View view) {
        if (itemView != null && view != null) {
            Animation leftInAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_in);
            leftInAnim.setDuration(500L);
            leftInAnim.setInterpolator(new AccelerateDecelerateInterpolator());

            leftInAnim.setFillAfter(true);
            view.startAnimation(leftInAnim);
        }
    }

    /**
     * Slides the view out over 300 ms, shorter than enter, with the final frame kept.
     */
    public void exit(View view) {
        if (itemView != null && view != null) {
            Animation rightOutAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_out);
            rightOutAnim.setDuration(300L);
            rightOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());

            rightOutAnim.setFillAfter(true);
            view.startAnimation(rightOutAnim);
        }
    }

    /**
     * Each handler reports the click to the tracker first, then returns early when ClickGuard2
     * flags a fast click. Because this runs on every bind, each bind installs fresh listeners.
     */
    private void initListener() {
        // Toggles between the collapsed and expanded list, sending a different statistic label for
        // each direction, then redraws the list.
        more.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard2.isFastClick()) return;
            if (needMore) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
            } else {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = true;
            }
            set45DayView();
        });

        // Launches the ad dialog without changing needMore. Expansion happens only later, through
        // the ad close or error events.
        moreRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard2.isFastClick()) return;
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toLoadAd();
        });

        // Pauses a playing day broadcast first so only one broadcast runs, then toggles the month
        // broadcast. The icon changes through the view-model observer, not here. With no callback
        // set, the button does nothing.
        playIcon.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard2.isFastClick()) return;
            if (PlayState.dayPlaying && mCallback != null) {
                mCallback.pause(playIcon,QjVoiceViewModel.TYPE_DAY);
            }

            if (mCallback != null) {
                if (PlayState.isMonthPlaying()) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.pause(playIcon,QjVoiceViewModel.TYPE_MONTH);
                } else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.play(playIcon,QjVoiceViewModel.TYPE_MONTH);
                }
            }
        });
    }

    /**
     * Rebuilds the day beans from the trimmed list. allList is capped at 15 days and onlyList is
     * the first 5; for example, 43 days give 15 and 5 rows. subList(0, 5) throws
     * IndexOutOfBoundsException when fewer than five beans exist. Each call creates a new adapter.
     */
    public void initRecyclerView() {
        tsDayBeans.clear();
        for (D45WeatherX day45WeatherX : tsVideo45DayItemBean.day45List) {
            tsDayBeans.add(new QjDayBean(day45WeatherX));
        }

        // 展开最多15天，收起5天
        allList = tsDayBeans.size() >= 15 ? tsDayBeans.subList(0, 15) : tsDayBeans;
        onlyList = tsDayBeans.subList(0, 5);

        adapter = new QjVideo45DayAdapter(mLifecycle, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);

        set45DayView();
    }

    /**
     * Hides both controls, then reveals one. When collapsed, the ad row replaces the down arrow if
     * the ad controller says an ad should be shown. When expanded, only the up arrow is shown.
     */
    public void set45DayView() {
        moreRlyt.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        if (needMore) {
            adapter.setData(onlyList);
            if (AdDialogController2.INSTANCE.shouldShowAd()) {
                moreRlyt.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.VISIBLE);
                more.setImageResource(R.mipmap.qj_icon_spread_down);
            }
        } else {
            adapter.setData(allList);
            more.setVisibility(View.VISIBLE);
            more.setImageResource(R.mipmap.qj_icon_spread_up);
        }
    }

    /**
     * isHint true gives full width and wrap_content height; false gives zero height, so the item
     * takes no space in the parent list (-1 is MATCH_PARENT, -2 is WRAP_CONTENT). Margins are
     * cleared either way. The cast needs RecyclerView params; any exception yields null.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean isHint) {
        try {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (params == null) params = new RecyclerView.LayoutParams(-1, -2);
            params.width = -1;

            if (isHint) {
                params.height = -2;
            } else {
                params.height = 0;
            }

            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);
            return params;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void bindData(QjVideo45DayItemBean tsVideo45DayItemBean, List<Object> payloads) {
        super.bindData(tsVideo45DayItemBean, payloads);
        if (null == tsVideo45DayItemBean || tsVideo45DayItemBean.day45List == null || tsVideo45DayItemBean.day45List.size() < 5) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);

        this.tsVideo45DayItemBean = tsVideo45DayItemBean;

        initView();
        resetData();
        initRecyclerView();
        initListener();

        // Reports a show event each time the card binds with enough data.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});

        QjStatistic.onShow(eventBean);
        showZanView();
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        if (event.isAdClose()) {
            needMore = false;
            set45DayView();
        }
    }

    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event) {
        needMore = false;
        set45DayView();
    }

    /**
     * Stores the callback that the play button uses; until one is set, play clicks have no effect.
     */
    public void setFragmentCallback(FragmentCallback tsFragmentCallback) {
        this.mCallback = tsFragmentCallback;
    }

    private void setDianZanView() {
    }

    /**
     * Returns to the default panel in the same priority order as initView, animating only if
     * another panel is shown. There is no null check, so a bean must already be bound.
     */
    public void resetAnim() {
        if (tsVideo45DayItemBean.hasRainDays()) {
            startAnim(rainLlyt);
        }else if(tsVideo45DayItemBean.hasTempUp()){
            startAnim(tempRiseLlyt);
        }else if(tsVideo45DayItemBean.hasTempDown()){
            startAnim(tempDownLlyt);
        }else{
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * Opens the ad dialog on the fragment's activity with both other arguments null.
     */
    private void toLoadAd(){
        AdDialogController2.INSTANCE.launch(mFragment.getActivity(),null,null);
    }

    /**
     * Resets videoComplete, then requests an ad. A close after the video completes records the
     * shown time and expands the list. A close without completion leaves the list collapsed. An
     * error expands the list.
     */
    private void loadVideoAd(){
        videoComplete = false;
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(mFragment.getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager4.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(videoComplete){
                    AdDialogController2.INSTANCE.saveAdShownTime();
                    needMore = false;
                    set45DayView();
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> ad) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                videoComplete = true;
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int errorCode, String errorMsg) {
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
                set45DayView();
            }

            // Callbacks that need default behaviour forward to AdEventDefaults; the empty ones
            // deliberately ignore their events.
            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdEventDefaults.onAdAnimShowNext(this, ad);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdEventDefaults.onAdNext(this, ad);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdEventDefaults.onImageLoadEnd(this, ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String first, String second, String third) {
                AdEventDefaults.onStartActivity(this, ad, first, second, third);
            }
        });
    }
}
