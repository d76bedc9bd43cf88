/*
 * Wraps one MonthModel as a list item that always reports view type 2.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.MonthModel;

public class QjVoiceMonthItemBean extends CommItemBean {
    public MonthModel data;
    public QjVoiceMonthItemBean(MonthModel data){
        this.data=data;
    }
    @Override
    public int getViewType() {
        return 2;
    }
}
