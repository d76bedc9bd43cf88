/*
 * Adds a title, a link and two lists of monitor addresses to the shared CommItemBean. The getters
 * hand back the lists themselves, null if never assigned, so changes made through them show in the
 * bean.
 */
package com.module.weathernews.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/**
 * An ad item of a news list, with the addresses to report its being seen.
 */
public class QjResultBean extends CommItemBean {
    public String title;
    public String url;
    public List<String> viewMonitorUrls;
    public List<String> clickMonitorUrls;

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }
}
