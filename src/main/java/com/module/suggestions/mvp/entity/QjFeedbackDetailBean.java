/*
 * Bean for one feedback message, with private fields behind plain getters and setters, built on
 * CommItemBean.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/**
 * One message of a feedback conversation: the user's feedback or the service's reply (type 1), its text, time
 * and the URLs of its photos (one string, separated as the server joins them).
 */
public class QjFeedbackDetailBean extends CommItemBean {
    /**
     * These are the values to compare with getType(); a type that was never set reads as 0, which
     * is TYPE_USER.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_REPLY = 1;

    /**
     * The ints default to 0 and the strings to null until they are set.
     */
    private int id;
    private int parentId;
    private int type;
    private String content;
    private String createTime;
    private String imgUrl;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getParentId() { return parentId; }
    public void setParentId(int parentId) { this.parentId = parentId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    /**
     * Returns the joined string as stored, so splitting it into single URLs is left to the caller.
     */
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
}
