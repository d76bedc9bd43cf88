package com.jalriria.ossservice.data;

import java.io.Serializable;

/** Speech (voice broadcast) data of one city for today and tomorrow. */
public class OsSpeechDayModel implements Serializable {
    private final String areaCode;

    public OsSpeechDayModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
