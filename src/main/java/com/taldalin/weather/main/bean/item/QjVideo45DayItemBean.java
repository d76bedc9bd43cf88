/*
 * Holds a city's 45-day and 15-day rain and temperature trend data for the list item with view
 * type 68. The three checks below look only at the 15-day trends.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

public class QjVideo45DayItemBean extends CommItemBean {

    public String cityName;
    public List<D45WeatherX> day45List;
    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;
    public D45RainTrend day15RainTrend;
    public D45RainTrend day15TempTrend;

    /**
     * True only when the 15-day rain trend exists and its day-info list has at least one entry. A
     * null trend or a null list gives false.
     */
    public boolean hasRainDays(){
        if(day15RainTrend != null
            && day15RainTrend.getDayInfos() != null
            && day15RainTrend.getDayInfos().size() > 0){
            return true;
        }
        return false;
    }

    /**
     * True when the 15-day temperature trend reports more than zero heat days; a null trend gives
     * false.
     */
    public boolean hasTempUp(){
        if(day15TempTrend != null && day15TempTrend.getHeatDays() > 0){
            return true;
        }
        return false;
    }

    /**
     * Same check as hasTempUp but on cool days, so both can be true at once.
     */
    public boolean hasTempDown(){
        if(day15TempTrend != null && day15TempTrend.getCoolDays() > 0){
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        return 68;
    }
}
