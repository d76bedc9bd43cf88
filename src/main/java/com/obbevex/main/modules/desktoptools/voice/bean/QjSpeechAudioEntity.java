/*
 * Data holder for an area's forecast audio: per-part speech URLs, one merged URL, and OsUrlEntity
 * entries.
 */
package com.obbevex.main.modules.desktoptools.voice.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {
    public String areaCode;
    // 预报内容音频Url
    public List<String> speechContentUrls;
    // 预报合并播放音频Url
    public String mergeUrl;

    public List<OsUrlEntity> speechMergeList;
}
