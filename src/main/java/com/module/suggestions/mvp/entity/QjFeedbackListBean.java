/*
 * Feedback list item holding an id, content text, image URL, creation and modification time
 * strings, a status and a parent id, exposed through getters with only parentId settable.
 * getViewType always returns 0, and hasClosed derives a closed state from status and modifyTime.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

import unnamed.CityCodeProvider;
import unnamed.StringDecoder;

public class QjFeedbackListBean extends CommItemBean {

    /**
     * hasClosed checks only for STATUS_DONE; any other status, STATUS_DOING included, is never
     * closed.
     */
    public static final int STATUS_DOING = 0;
    public static final int STATUS_DONE = 1;
    private static final long serialVersionUID = -4818641550699353007L;

    private int id;
    private String content;
    private String createTime;
    private String imgUrl;
    private String modifyTime;
    private int status;
    private int parentId;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public int getViewType() {
        return 0;
    }


    /**
     * A finished feedback counts as closed two days after its last modification.
     */
    public boolean hasClosed() {
        boolean result = false;
        if (status == STATUS_DONE) {
            // The parsed value is used as epoch milliseconds, with the pattern taken from
            // StringDecoder.decode.
            long now = CityCodeProvider.parseTime(modifyTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 2 * 24 * 3600 * 1000 is 172,800,000 ms and fits in int; a modification 49 hours ago
            // gives 176,400,000, so closed, while 47 hours is not.
            result = System.currentTimeMillis() - now >= 2 * 24 * 3600 * 1000;
        }
        return result;
    }
}
