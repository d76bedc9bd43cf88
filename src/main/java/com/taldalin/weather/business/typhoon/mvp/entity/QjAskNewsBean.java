/*
 * Plain serializable holder for one entry of a question-and-answer list. It carries text fields
 * for id, title, content, tags, channel, display time, icons, author details, remote access path
 * and web link, plus Long read, like and share counts. Every getter returns the field as stored
 * and every setter overwrites it with no checks. Any field can therefore be null, and that
 * includes the counts.
 */
package com.taldalin.weather.business.typhoon.mvp.entity;

import java.io.Serializable;

/**
 * 问答列表
 */
public class QjAskNewsBean implements Serializable {

    /**
     * Uses default Java serialization with no declared serialVersionUID. Adding, removing or
     * retyping fields therefore changes the computed id, and instances serialized before the
     * change will no longer deserialize.
     */
    private String id;

    /**
     * 文章
     */
    private String content;
    /**
     * 关联标签
     */
    private String tags;
    /**
     * 标题
     */
    private String title;
    /**
     * 远程访问路径
     */
    private String remoteAccess;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 展示时间
     */
    private String showTime;
    /**
     * 阅读数量
     */
    private Long readNum;
    /**
     * 点赞数量
     */
    private Long zanNum;
    /**
     * 分享数量
     */
    private Long shareNum;
    /**
     * 图标
     */
    private String icons;
    /**
     * 作者姓名
     */
    private String authorName;
    /**
     * 作者图标
     */
    private String authorIcon;
    /**
     * 网页链接
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemoteAccess() {
        return remoteAccess;
    }

    public void setRemoteAccess(String remoteAccess) {
        this.remoteAccess = remoteAccess;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The display time is kept as a raw string; nothing here parses it or checks its format.
     */
    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * Returns a boxed Long that is null until set, so unboxing it straight into a long throws
     * NullPointerException for an unfilled bean; the same holds for the like and share counts.
     */
    public Long getReadNum() {
        return readNum;
    }

    public void setReadNum(Long readNum) {
        this.readNum = readNum;
    }

    public Long getZanNum() {
        return zanNum;
    }

    public void setZanNum(Long zanNum) {
        this.zanNum = zanNum;
    }

    public Long getShareNum() {
        return shareNum;
    }

    public void setShareNum(Long shareNum) {
        this.shareNum = shareNum;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public void setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
    }

    /**
     * Kept apart from remoteAccess; nothing here ties the two strings together or checks that
     * either is a valid address.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
