/*
 * Carries the pieces of a weather voice broadcast: area code, merged audio address, background
 * sound address, content audio addresses and a list of OsUrlEntity items. Only some fields have
 * both accessors here: areaCode and the merge list can be read, and the two broadcast-sound fields
 * can only be set.
 */
package com.obbevex.main.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {

    /**
     * 天气地址
     */
    private String areaCode;
    /**
     * 合成音频地址
     */
    private String mergeUrl;
    /**
     * 语音播报标题
     */
    private List<OsUrlEntity> speechMergeList;
    /**
     * 语音播报背景音
     */
    private String speechBgUrl;
    /**
     * 语音播报标题内容
     */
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

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }


    public void setSpeechBgUrl(String speechBgUrl) {
        this.speechBgUrl = speechBgUrl;
    }

    public void setSpeechContentUrls(List<String> speechContentUrls) {
        this.speechContentUrls = speechContentUrls;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }

}
