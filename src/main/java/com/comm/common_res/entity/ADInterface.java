/*
 * Lets ad holders read an item's ad position and use up its refresh flag.
 */
package com.comm.common_res.entity;

/**
 * 列表中的广告位数据: 广告位与是否需要重新请求
 */
public interface ADInterface {
    String getAdPosition();

    boolean getRefresh();

    void setRefresh(boolean refresh);
}
