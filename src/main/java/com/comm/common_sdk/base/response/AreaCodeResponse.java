package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 区域编码查询结果
 */
public class AreaCodeResponse implements Serializable {
    /** 区域编码 */
    public String areaCode;
    /** 上级区域编码 */
    public String parentAreaCode;
}
