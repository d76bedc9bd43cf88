/*
 * Renders a home-screen card that previews up to three hourly forecast entries from the 24-hour
 * data and offers a button that leads to the 24-hour detail page. bindData decides whether the
 * card shows at all. When it does, it builds a fresh QjHourThreeAdapter, fills it through initData
 * and wires the voice and more buttons. The more button either opens the detail page directly or
 * first runs AdCountdownDialog, depending on isUnmock. When the dialog closes, a
 * QjHour24VideoFinishEvent is posted on EventBus, and onVideoFinish, registered in the
 * constructor, switches every listening holder to direct mode.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.main.adapter.QjHourThreeAdapter;
import com.taldalin.weather.main.bean.QjHourBean;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.main.bean.item.QjHours72ItemBean;
import com.taldalin.weather.main.event.QjHour24VideoFinishEvent;
import com.taldalin.weather.main.event.QjShow24HourEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCountdownDialog;
import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdOperationRouter;
import unnamed.AppContextProvider;
import unnamed.CodecUtil;
import unnamed.FragmentCallback;
import unnamed.StringDecoder;

public class QjHours24ItemHolder extends CommItemHolder<QjHours72ItemBean> {


    /**
     * A new instance replaces this on every bind that passes the size check, and initData writes
     * the selected entries into whichever instance is current.
     */
    private QjHourThreeAdapter adapter;

    @BindView
    public RecyclerView recyclerView;
    @BindView
    public RelativeLayout rootView;
    @BindView
    public TextView more;
    @BindView
    public ImageView moreTips;
    @BindView
    public View moreRlyt;

    @BindView
    public View voiceRlyt;
    @BindView
    public TextView voiceView;

    /**
     * True when the more button should open the detail page directly instead of showing the ad
     * dialog. setButton sets it from AdCountdownDialog.shouldShowAd(), and onVideoFinish forces it
     * to true.
     */
    public boolean isUnmock;

    /**
     * The owner supplies this and it may be null, so the voice button checks it before forwarding
     * a city click.
     */
    private final FragmentCallback mFragmentCallback;

    public QjHours24ItemHolder(View itemView, Fragment fragment, FragmentCallback fragmentCallback) {
        super(itemView, fragment);
        mFragmentCallback = fragmentCallback;
        // ButterKnife.bind has to run before anything touches the view fields, because they stay
        // null until the matching _ViewBinding class assigns them.
        ButterKnife.bind(this,itemView);
        // Registering here lets onVideoFinish receive QjHour24VideoFinishEvent, including the one
        // this holder posts itself from onAdClose.
        EventBus.getDefault().register(QjHours24ItemHolder.this);
    }

    private void gotoDetail24Hour() {
        // City code and name are read from AppContextProvider at call time, so the page opens for
        // whichever city is current then, not necessarily the one that was bound.
        AdOperationRouter.openHour24Detail(getContext(), AppContextProvider.getInstance().getCityCode(), AppContextProvider.getInstance().getCityName(), CodecUtil.getCurrentValue());
    }

    /**
     * 重新渲染列表
     */
    private void initData(QjHours72ItemBean hours72Bean) {
        //从匹配的时间点开始取最多3条数据展示
        List<QjHourBean> list = new ArrayList<>();
        List<QjHours72Bean.HoursEntity> listData;
        // position starts at size as a not-found sentinel, and the loop overwrites it with the
        // first index whose time equals the decoded marker.
        int position = hours72Bean.hour24Data.size();
        for (int i = 0; i < hours72Bean.hour24Data.size(); i++) {
            QjHours72Bean.HoursEntity hoursEntity = hours72Bean.hour24Data.get(i);


            if (StringDecoder.decode(new byte[0], new byte[0]).equals(hoursEntity.time)) {
                position = i;
                break;
            }
        }
        // The loop can never produce a negative value, but the sentinel lands here: with 24
        // entries and no match, position 24 falls back to 0.
        if (position >= hours72Bean.hour24Data.size() || position < 0) {//未找到时从第一条开始
            position = 0;
        }
        //如果加上后续的数据超出数组长度，则取到末尾为止
        if (position + 3 > hours72Bean.hour24Data.size()) {
            // Near the end only the remaining entries are taken. With 24 entries and a match at
            // 22, 22 + 3 > 24, so subList(22, 24) yields two rows.
            listData = hours72Bean.hour24Data.subList(position, hours72Bean.hour24Data.size());
        } else {
            // Otherwise exactly three entries are taken, for example indices 5 to 7 for a match at
            // 5. subList returns a view backed by hour24Data.
            listData = hours72Bean.hour24Data.subList(position, position + 3);
        }

        // Each entry is wrapped in a QjHourBean, the type the adapter takes. Because bindData
        // requires at least three entries, a start at 0 always yields three rows.
        for (QjHours72Bean.HoursEntity ell : listData) {
            QjHourBean qjHourBean = new QjHourBean();
            qjHourBean.setHoursEntity(ell);
            list.add(qjHourBean);
        }

        adapter.setData(list);
    }

    private void setButton() {
        // This is re-evaluated on every bind, so shouldShowAd() can override a true value that an
        // earlier onVideoFinish set.
        isUnmock = AdCountdownDialog.shouldShowAd();
        setButtonView(isUnmock);

        // Both branches send the same statistic call and differ only afterwards. isUnmock is read
        // at click time, so event updates take effect without rebinding.
        moreRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (isUnmock) {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0],new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]));

                 gotoDetail24Hour();
            } else {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]));

                toLoadAd();
            }
        });
    }

    /**
     * 更新按钮 视图
     */
    private void setButtonView(boolean unmock) {
        // Only the icon and label change here, while click behaviour follows isUnmock, so callers
        // must keep the two in step.
        if (unmock) {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_more);
            more.setText(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_video);
            more.setText(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }


    private void toLoadAd() {
        // The holder's fragment activity hosts the dialog. Both the error path and the close path
        // end by opening the 24-hour detail page.
        AdCountdownDialog.getInstance()
                .show(mFragment.getActivity(), new AdListener() {
                    @Override
                    public void onImageLoadEnd(OsAdCommModel adBean) {
                        AdEventDefaults.onImageLoadEnd(this, adBean);
                    }

                    @Override
                    public void onStartActivity(OsAdCommModel adBean, String nextPackageName, String nextActivityName, String showMsg) {
                        AdEventDefaults.onStartActivity(this, adBean, nextPackageName, nextActivityName, showMsg);
                    }

                    // Success alone triggers nothing, and navigation waits for onAdClose or
                    // onAdError.
                    @Override
                    public void onAdSuccess(OsAdCommModel<?> adBean) {

                    }

                    @Override
                    public void onAdVideoComplete(OsAdCommModel adBean) {
                        AdEventDefaults.onAdVideoComplete(this, adBean);
                    }

                    @Override
                    public void onAdNext(OsAdCommModel adBean) {
                        AdEventDefaults.onAdNext(this, adBean);
                    }

                    @Override
                    public void onAdAnimShowNext(OsAdCommModel adBean) {
                        AdEventDefaults.onAdAnimShowNext(this, adBean);
                    }

                    @Override
                    public void onAdError(OsAdCommModel<?> adBean, int code, String msg) {
                        // A failed ad still opens the detail page. No finish event is posted here,
                        // so the button keeps its ad-mode look.
                        gotoDetail24Hour();
                        // 延迟1秒后发送展示24小时事件
                        QjMainApp.postDelayed(() -> {
                            EventBus.getDefault().post(new QjShow24HourEvent());
                        }, 1000L);
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel<?> adBean) {
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel<?> adBean) {
                    }

                    @Override
                    public void onAdClose(OsAdCommModel<?> adBean) {
                        // Closing the ad opens the detail page and changes this button's look
                        // immediately. isUnmock itself becomes true only when the event posted
                        // next reaches onVideoFinish.
                        QjHours24ItemHolder.this.gotoDetail24Hour();
                        QjHours24ItemHolder.this.setButtonView(true);

                        EventBus.getDefault().post(new QjHour24VideoFinishEvent());

                    }

                });
    }

    /**
     * The annotation asks EventBus to deliver on the main thread, so touching views here is
     * allowed. Every registered holder reacts, so one finished ad switches the button on all of
     * them.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent video24HourFinishEvent) {
        isUnmock = true;
        setButtonView(isUnmock);
    }

    /**
     * Height 0 removes the item's space and WRAP_CONTENT restores it. Width is set to MATCH_PARENT
     * and margins to zero on both paths. The view's params must be RecyclerView.LayoutParams or
     * null, or the cast throws ClassCastException.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean show) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            // A view may have no params yet. The fresh ones get full width and wrapped height, and
            // the values are then overwritten below.
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (show) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = 0;
        }
        layoutParams.setMargins(0,0,0,0);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    @Override
    public void bindData(QjHours72ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Missing data or fewer than three hourly entries hides the whole card. Three or more
        // shows it and rebuilds the list and both buttons.
        if (data != null && data.hour24Data != null && !data.hour24Data.isEmpty() && data.hour24Data.size() >= 3) {
            QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[0],new byte[0]));
            setViewVisible(rootView, true);
            rootView.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are set on each bind, so rows held by the previous
            // adapter are dropped before initData fills the new one.
            adapter = new QjHourThreeAdapter(getLifecycle());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            initData(data);
            // The voice button forwards the current city code to the callback, if there is one,
            // with a null second argument, and then reports the statistic.
            voiceRlyt.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (mFragmentCallback != null) {
                    mFragmentCallback.onCityClick(AppContextProvider.getInstance().getCityCode(),null);
                 }
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0]),
                        StringDecoder.decode(new byte[0],new byte[0]));
            });
            // setButton runs last so the more button's look and listener reflect shouldShowAd() at
            // this bind.
            setButton();
        } else {
            // The zero height and GONE are both applied, so the card neither takes space nor is
            // drawn.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
        }
    }
}
