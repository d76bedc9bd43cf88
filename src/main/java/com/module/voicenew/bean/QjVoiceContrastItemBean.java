/*
 * Wraps one SpeechDayInfo as a list item that always reports view type 1.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.SpeechDayInfo;

/**
 *
 *语音播报-语音对比
 */
public class QjVoiceContrastItemBean extends CommItemBean {
 public SpeechDayInfo data;

    public QjVoiceContrastItemBean(SpeechDayInfo data){
        this.data=data;
    }
    @Override
    public int getViewType() {
        return 1;
    }
}
