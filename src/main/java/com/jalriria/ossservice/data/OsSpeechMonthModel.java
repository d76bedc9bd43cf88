package com.jalriria.ossservice.data;

import java.io.Serializable;

/** Speech (voice broadcast) data of one city for the coming month. */
public class OsSpeechMonthModel implements Serializable {
    private final String areaCode;

    public OsSpeechMonthModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
