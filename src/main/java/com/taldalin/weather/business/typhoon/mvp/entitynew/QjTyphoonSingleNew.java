/*
 * Describes one storm: id and names, an active flag, name details, forecast tracks, recorded
 * history points and landfalls. The last history entry is taken as the current position, which
 * getLocation parses into numbers. getTitle builds a display string from the id and the name.
 */
package com.taldalin.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

public class QjTyphoonSingleNew implements Serializable {

    private String enname;
    private String name;
    private boolean active;
    private String id;
    private QjNameInfoBean name_info;
    private List<QjForecastBean> forecast;
    private List<QjHistoryBean> history;
    private List<QjLandInfoBean> land;

    /**
     * Gives null instead of throwing when history is null or empty. For a three-entry list it
     * returns the entry at index 2.
     */
    public QjHistoryBean getLastHistoryBean() {
        if (history != null && !history.isEmpty()) {
            return history.get(history.size() - 1);
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getEnname() {
        return enname;
    }

    public String getName() {
        return name;
    }

    public QjNameInfoBean getName_info() {
        return name_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_info(QjNameInfoBean name_info) {
        this.name_info = name_info;
    }

    public Double[] getLocation() {
        QjHistoryBean tmpBean = getLastHistoryBean();
        // Without history the caller gets null. Otherwise it gets a two-element array with
        // latitude first and longitude second.
        if (tmpBean == null) return null;
        // Double.valueOf throws on a null or unparsable coordinate string from the history bean.
        return new Double[]{Double.valueOf(tmpBean.getLatitude()), Double.valueOf(tmpBean.getLongitude())};
    }

    public List<QjForecastBean> getForecast() {
        return forecast;
    }

    public List<QjHistoryBean> getHistory() {
        return history;
    }

    public List<QjLandInfoBean> getLand() {
        return land;
    }

    public boolean isActive() {
        return active;
    }

    public String getTitle() {
        // String concatenation turns a null id or name into the text "null".
        return getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setForecast(List<QjForecastBean> forecast) {
        this.forecast = forecast;
    }

    public void setHistory(List<QjHistoryBean> history) {
        this.history = history;
    }

    public void setLand(List<QjLandInfoBean> land) {
        this.land = land;
    }
}
