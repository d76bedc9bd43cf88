/*
 * Holds hourly forecast data for one area, with view type 3. It keeps a 24-hour and a 72-hour
 * list, plus the two-day daily list and the hour focus bean.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.taldalin.weather.main.bean.QjHourFocusBean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

public class QjHours72ItemBean extends CommItemBean {
    public String areaCode;

    public ArrayList<D45WeatherX> day2List;

    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;//24小时数据
    public ArrayList<QjHours72Bean.HoursEntity> hour72Data;//72小时数据

    public QjHourFocusBean hourFocus;//实时降水、空气质量和小时数据

    @Override
    public int getViewType() {
        return 3;
    }

}
