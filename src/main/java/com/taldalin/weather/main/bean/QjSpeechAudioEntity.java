/*
 * Plain holder for speech audio data: an area code, a merged URL and a list of OsUrlEntity items.
 * Each setter stores the value given and each getter returns the stored reference as it is,
 * without checks or copying.
 */
package com.taldalin.weather.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {
    private String areaCode;
    private String mergeUrl;
    private List<OsUrlEntity> speechMergeList;

    private List<String> speechContentUrls;
    public String getAreaCode() {
        return areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }


    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
