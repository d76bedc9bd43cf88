/*
 * List row for one day of a multi-day forecast. It binds a QjDayBean's date label, date, weather
 * icon, sky condition and temperature range into the bound views. Rows built with fromHome set
 * become clickable: a tap is logged and then opens that day's detail page for the current area.
 * Any other row has clicking turned off. The divider is hidden on the last row.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.bean.QjDayBean;

import java.util.List;

import unnamed.AdOperationRouter;
import unnamed.AppContextProvider;
import unnamed.ClickGuard2;
import unnamed.StringDecoder;

public class QjDay45ItemHolderNew extends CommItemHolder<QjDayBean> {

    @BindView(R.id.root_view)
    public View rootView;
    @BindView(R.id.tv_dateinfo)
    public TextView time;
    @BindView(R.id.tv_date)
    public TextView date;
    @BindView(R.id.iv_weather)
    public ImageView icon;
    @BindView(R.id.tv_weather)
    public TextView skycon;
    @BindView(R.id.tv_wendu)
    public TextView temp;
    @BindView(R.id.viewDivider)
    public View divide;

    private boolean mFromHome = false;

    /**
     * ButterKnife binds the annotated view fields before anything else uses them. The fromHome
     * flag then decides in bindData whether the row gets a click listener.
     */
    public QjDay45ItemHolderNew(@NonNull View itemView, boolean fromHome) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFromHome = fromHome;
    }

    /**
     * The last row drops its divider. A recycled holder that is no longer last shows the divider
     * again, so both branches are needed.
     */
    @Override
    public void setLastView(boolean isLast) {
        if(isLast){
            divide.setVisibility(View.GONE);
        }else{
            divide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjDayBean bean, List<Object> payload) {
        super.bindData(bean, payload);
        // A null bean leaves the views as they were, because there is no weatherX to read.
        if(bean==null)
            return;

        // All five texts and the icon come from bean.weatherX. The date label uses getDateDesc
        // with argument 3.
        time.setText(bean.weatherX.getDateDesc(3));
        date.setText(bean.weatherX.getCurrentDateForNormal());
        icon.setImageDrawable(bean.weatherX.getSkycon(mContext));
        skycon.setText(bean.weatherX.getWeatherStatus(true));
        temp.setText(bean.weatherX.getTempScopeValue());
        if (mFromHome){
            // The listener captures this bean, so a recycled row gets a fresh listener on each
            // bind.
            rootView.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Repeated taps inside the guard's window are dropped before anything is logged or
                // opened.
                if (ClickGuard2.isFastClick())
                    return;
                // If the shown date label equals any of three decoded labels, the label itself is
                // logged. Otherwise the row's normal-format date is logged.
                if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(time.getText().toString())
                        ||StringDecoder.decode(new byte[]{},new byte[]{}).equals(time.getText().toString())
                        ||StringDecoder.decode(new byte[]{},new byte[]{}).equals(time.getText().toString())){
                    QjStatisticHelper.nearbydayClick(time.getText().toString(),"");
                }else{
                    QjStatisticHelper.nearbydayClick(bean.weatherX.getCurrentDateForNormal(),"");
                }
                // The day detail page opens for the app-wide area code and city name from
                // AppContextProvider, not values held by the bean, keyed by this row's date
                // string.
                AdOperationRouter.openDayDetail(getContext(),AppContextProvider.getInstance().getAreaCode(),
                        AppContextProvider.getInstance().getCityName(),bean.weatherX.getDateStr());
            });
        }else{
            // Rows built without fromHome turn off clicking, so tapping them does nothing.
            rootView.setClickable(false);
        }
    }
}
