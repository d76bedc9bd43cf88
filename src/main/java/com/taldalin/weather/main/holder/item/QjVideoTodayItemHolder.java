/*
 * Renders one list row for a daily voice-broadcast card. The row holds six info cards (alert,
 * real-time, today, tomorrow, wind and rain), a horizontal 24-hour strip and a play/pause icon.
 * bindData drives the work: it either collapses the row or stores the bean, fills the cards
 * through initView, fills the strip through initData and attaches the click handler. The icon
 * image follows the activity-scoped voice view model, while play and pause requests go out through
 * the FragmentCallback. changeAnim and resetAnim later swap the visible card, and currentView
 * records which card is showing so a swap only animates when the target changes.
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
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.voice.vm.QjVoiceViewModel;
import com.taldalin.weather.main.adapter.QjVideo24HourAdapter;
import com.taldalin.weather.main.bean.QjHourBean;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.main.bean.item.QjHours72ItemBean;
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean;
import com.taldalin.weather.main.view.QjVideoTodayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityUtils2;
import unnamed.ClickGuard2;
import unnamed.CodecUtil;
import unnamed.DisplayUtils;
import unnamed.EventTracker;
import unnamed.FloatFormatter;
import unnamed.FragmentCallback;
import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.PlayState;
import unnamed.WeatherResources;

public class QjVideoTodayItemHolder extends CommItemHolder<QjVideoTodayItemBean> {

    @BindView(R.id.rootView)
    public ViewGroup rootView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.zanContainer)
    public FrameLayout zanContainer;

    @BindView( R.id.today_view)
    public QjVideoTodayVoiceView dayView;

    @BindView( R.id.realTimeView)
    public QjVideoTodayVoiceView realTimeView;

    @BindView( R.id.tl_view)
    public QjVideoTodayVoiceView tomorrowView;

    @BindView( R.id.wind_view)
    public QjVideoTodayVoiceView windView;

    @BindView( R.id.water_view)
    public QjVideoTodayVoiceView waterView;

    @BindView(R.id.alert_view)
    public QjVideoTodayVoiceView alertView;

    /**
     * Card currently on screen. initView sets it to the alert or real-time card, and startAnim
     * updates it on each call. startAnim compares against it to decide whether the slide
     * animations run.
     */
    public QjVideoTodayVoiceView currentView = null;

    public QjVideo24HourAdapter adapter;

    @BindView(R.id.playIcon)
    public ImageView playIcon;

    private FragmentCallback mCallback;

    /**
     * Last bean that bound with hour data. resetAnim reads it and does nothing while it is null. A
     * later bind that collapses the row does not clear it.
     */
    private QjVideoTodayItemBean tsVideoTodayItemBean;

    private Lifecycle mLifecycle;

    public QjVideoTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        // The fragment's lifecycle is handed to the 24-hour adapter a few lines below.
        this.mLifecycle = fragment.getLifecycle();
        EventBus.getDefault().register(this);
        // Binding must come before any use of recyclerView or playIcon, because those fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        adapter = new QjVideo24HourAdapter(mLifecycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each time scrolling settles into the idle state, one hour24Click event is recorded and
        // an EventTracker call is made. That call's callback supplies the two values that
        // hour24Slide records.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new EventTracker.EventCallback() {
                        @Override
                        public void onEvent(String day, String lastDate) {
                            QjStatisticHelper.hour24Slide(day, "" + lastDate, "");
                        }
                    });
                }
            }

        });
        // Recorded once per holder construction, not once per bind.
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The view model is scoped to the activity, so every observer in that activity shares the
        // same day-play state. The activity is also the LifecycleOwner, so observation lasts as
        // long as the activity rather than the fragment. The Boolean is unboxed, so the LiveData
        // must carry non-null values.
        new ViewModelProvider(fragment.getActivity()).get(QjVoiceViewModel.class)
                .getDayPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result) {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                } else {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                }

            }
        });
    }

    /**
     * Wraps each hour entity in its own QjHourBean, so the adapter receives CommItemBean items in
     * the source order; for example, 24 entities become 24 beans. When hour24Data is null, the
     * method returns early and the adapter keeps its previous list.
     */
    private void initData(QjHours72ItemBean tsHours72Bean) {
        if (tsHours72Bean.hour24Data == null) {
            return;
        }
        List<CommItemBean> hours2 = new ArrayList<>();
        for (QjHours72Bean.HoursEntity hoursEntity : tsHours72Bean.hour24Data) {
            QjHourBean hourBean = new QjHourBean();
            hourBean.setHoursEntity(hoursEntity);
            hours2.add(hourBean);
        }
        adapter.setData(hours2);
    }

    /**
     * While this is null, a click on the icon only reaches the tracker and the fast-click guard,
     * and no play or pause request is sent.
     */
    public void setFragmentCallback(FragmentCallback fragmentCallback) {
        this.mCallback = fragmentCallback;
    }

    /**
     * Runs on every bindData call, and each call replaces the icon's previous click listener.
     */
    private void initListener() {
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Clicks that ClickGuard2 flags as too fast are dropped before any playback
                // change.
                if (ClickGuard2.isFastClick()) {
                    return;
                }
                // When the PlayState.dayPlaying field is false, a pause for the month voice type
                // is sent first. After that, the day type is toggled based on
                // PlayState.isDayPlaying().
                if (!PlayState.dayPlaying){
                    if (mCallback != null) {
                        mCallback.pauseVoice(playIcon, QjVoiceViewModel.TYPE_MONTH);
                    }
                }
                if (mCallback != null) {
                    if (PlayState.isDayPlaying()) {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mCallback.pauseVoice(playIcon, QjVoiceViewModel.TYPE_DAY);
                    } else {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mCallback.playVoice(playIcon, QjVoiceViewModel.TYPE_DAY);
                    }
                }
            }
        });
    }

    /**
     * Chooses the first visible card: the alert card when warnings exist, otherwise the real-time
     * card. Each later block fills a card only when its data is present. A card whose data is
     * missing keeps whatever it showed from an earlier bind.
     */
    private void initView(QjVideoTodayItemBean tsVideoTodayItemBean) {
        if (!tsVideoTodayItemBean.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            currentView = alertView;
            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);
            alertView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            // hasWarnData returning true is taken to mean warnList has at least one entry, since
            // index 0 is read without a size check.
            alertView.updateLeft1WithMargin(View.VISIBLE, tsVideoTodayItemBean.warnList.get(0).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}), 1f);
            alertView.updateRight1WithTextSize(View.VISIBLE, tsVideoTodayItemBean.warnList.get(0).getLevel(), 20);
            // The second warning row appears only when there are at least two warnings. With
            // exactly one warning, that row is hidden.
            if (tsVideoTodayItemBean.warnList.size() > 1) {
                alertView.setRlyt2(View.VISIBLE);
                alertView.updateLeft2WithMargin(View.VISIBLE, tsVideoTodayItemBean.warnList.get(1).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}), 1f);
                alertView.updateRight21WithTextSize(View.VISIBLE, tsVideoTodayItemBean.warnList.get(1).getLevel(), 20);
            } else {
                alertView.setRlyt2(View.GONE);
            }
            alertView.updateIcon(View.VISIBLE, R.mipmap.qj_icon_voice_warn);
        }
        if (tsVideoTodayItemBean.hasTodayData()) {
            dayView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            dayView.updateLeft1(View.GONE, "");
            // Today's card reads day2List at index 0, guarded by hasTodayData, and tomorrow's card
            // reads index 1, guarded by hasTomorrowData. The temperature line is built as minimum,
            // a decoded separator, maximum, then a decoded suffix.
            D45WeatherX weatherX = tsVideoTodayItemBean.day2List.get(0);
            dayView.updateRight1(View.VISIBLE, weatherX.getSkyStatusDesc());

            dayView.updateLeft2(View.GONE, "");
            dayView.updateRight21(View.VISIBLE, weatherX.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherX.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayView.updateSkycon(View.VISIBLE, mContext, weatherX.getSkyDayValue(), weatherX.isNight());
        }

        // Both the real-time card and the wind card depend on realTime, so a null realTime leaves
        // both untouched.
        if (tsVideoTodayItemBean.realTime != null) {
            realTimeView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            realTimeView.updateLeft1(View.GONE, "");
            realTimeView.updateRight1(View.VISIBLE, WeatherResources.getWeatherText(tsVideoTodayItemBean.realTime.skycon));

            realTimeView.updateLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Math.round rounds half up, so 23.5 shows as 24, 23.4 as 23, and -0.5 as 0.
            realTimeView.updateRight21(View.VISIBLE, String.valueOf(Math.round(tsVideoTodayItemBean.realTime.getTemperature())) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            realTimeView.updateSkycon(View.VISIBLE, mContext, tsVideoTodayItemBean.realTime.skycon, tsVideoTodayItemBean.realTime.isNight);

            windView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            windView.updateLeft1(View.VISIBLE, tsVideoTodayItemBean.realTime.windDirection);
            windView.updateRight1(View.VISIBLE, FloatFormatter.format(tsVideoTodayItemBean.realTime.windSpeed));
            windView.updateRight12(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));

            windView.updateLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.updateRight21(View.VISIBLE, tsVideoTodayItemBean.realTime.aqiDesc);
            windView.updateIcon(View.VISIBLE, R.mipmap.qj_icon_voice_wind);
        }

        // The rain card needs both the trend bean and its skycon.
        if (tsVideoTodayItemBean.hourRainTrendBean != null && tsVideoTodayItemBean.hourRainTrendBean.skycon != null) {
            waterView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            // When it is not raining, the card shows the parsed time until rain starts with the
            // start icon. When it is raining, it shows the parsed time until rain stops with the
            // end icon.
            if (!tsVideoTodayItemBean.hourRainTrendBean.isRaining) {
                int time = CodecUtil.parseTime(tsVideoTodayItemBean.hourRainTrendBean.rainTime);
                waterView.updateLeft1(View.VISIBLE, time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.updateIcon(View.VISIBLE, R.mipmap.xt_icon_voice_water_start);
            } else {
                int time = CodecUtil.parseTime(tsVideoTodayItemBean.hourRainTrendBean.rainStopTime);
                waterView.updateLeft1(View.VISIBLE, time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.updateIcon(View.VISIBLE, R.mipmap.qj_icon_voice_water_end);
            }
            waterView.updateRight1(View.VISIBLE, AirQualityUtils2.getSkyconDesc(tsVideoTodayItemBean.hourRainTrendBean.skycon));

            waterView.updateLeft2(View.GONE, "");
            waterView.updateRight21(View.GONE, "");
        }

        if (tsVideoTodayItemBean.hasTomorrowData()) {
            tomorrowView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            tomorrowView.updateLeft1(View.GONE, "");
            D45WeatherX weatherX = tsVideoTodayItemBean.day2List.get(1);
            tomorrowView.updateRight1(View.VISIBLE, weatherX.getSkyStatusDesc());
            tomorrowView.updateLeft2(View.GONE, "");
            tomorrowView.updateRight21(View.VISIBLE, weatherX.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherX.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Tomorrow's sky icon always uses the daytime variant, unlike today's card, which
            // passes isNight.
            tomorrowView.updateSkycon(View.VISIBLE, mContext, weatherX.getSkyDayValue(), false);
        }

    }

    /**
     * Logs the incoming event, then ignores null or empty input. Each of the six decoded keys maps
     * to exactly one card, and an event matching none of them changes nothing.
     */
    public void changeAnim(String event) {
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }
        // each event key selects the card to slide in
        if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(alertView);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(realTimeView);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(windView);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(dayView);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(waterView);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(tomorrowView);
        }
    }

    /**
     * The slide animations run only when the target differs from currentView, so repeating the
     * same event just re-applies visibility. All six cards are hidden and then only the target is
     * shown, so exactly one card stays visible. Any exception is printed and swallowed, which can
     * leave visibility partly updated.
     */
    private void startAnim(QjVideoTodayVoiceView view) {
        try {
            if (currentView != view) {
                // When currentView is null, exit returns early and only the enter animation plays.
                exit(currentView);
                enter(view);
            }
            currentView = view;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The slide-in lasts 500 ms against the 300 ms slide-out, so the outgoing card finishes first.
     * fillAfter keeps each view at its final animated position. A null view or itemView makes the
     * method return without animating.
     */
    public void enter(View view) {
        if (this.itemView == null || view == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.qj_slide_left_to_right_in);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    public void exit(View view) {
        if (this.itemView == null || view == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.qj_slide_left_to_right_out);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    //重置动画
    public void resetAnim() {
        // Returns to the starting card that initView picks: alert when warnings exist, otherwise
        // real-time. It does nothing until a bean with data has been bound.
        if (this.tsVideoTodayItemBean == null) {
            return;
        }
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }
    }

    /**
     * @param viewGroup view
     * @param toShow    是否显示
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewGroup, boolean toShow) {
        // The cast requires rootView's layout params to be RecyclerView.LayoutParams or null. Any
        // other params type throws a ClassCastException.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Showing uses WRAP_CONTENT height, while hiding sets the height to 0 so the row takes no
        // space in the list. Width is always MATCH_PARENT, and all margins are reset to 0 in both
        // cases. The params applied to the view are returned.
        if (toShow) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        } else {
            lp.height = 0;
        }
        lp.setMargins(0, 0, 0, 0);
        viewGroup.setLayoutParams(lp);
        return lp;
    }


    @Override
    public void bindData(QjVideoTodayItemBean tsVideoTodayItemBean, List<Object> payloads) {
        super.bindData(tsVideoTodayItemBean, payloads);

        // Both the zero height and GONE are applied, so an empty bean, or one without hour data,
        // leaves no gap in the list.
        if (tsVideoTodayItemBean == null || tsVideoTodayItemBean.tsHours72ItemBean == null) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        // The bean is stored before the cards are filled so that resetAnim can later rebuild the
        // starting card from it.
        this.tsVideoTodayItemBean = tsVideoTodayItemBean;
        initView(tsVideoTodayItemBean);
        initData(tsVideoTodayItemBean.tsHours72ItemBean);
        initListener();
        showZanView();
    }

    /**
     * Always hides the zan container and sets the strip's bottom margin to 15 dp, converted
     * through DisplayUtils. The cast requires recyclerView's layout params to be
     * MarginLayoutParams.
     */
    private void showZanView() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        lp.bottomMargin = DisplayUtils.dp2px(mContext, 15);
        recyclerView.setLayoutParams(lp);
    }

}
