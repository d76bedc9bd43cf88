/*
 * Pairs the real-time weather with a speech audio entity for the voice-play list item with view
 * type 44.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.bean.QjSpeechAudioEntity;

public class QjVoicePlayItemBean extends CommItemBean {

    public QjRealTimeWeatherBean realTime;
    public QjSpeechAudioEntity tsSpeechAudioEntity;


    @Override
    public int getViewType() {
        return 44;
    }
}
