package com.comm.common_sdk.config.bean;

/** An operation config as the server sends it: the living-index operation slots are lists of its attribute maps. */
public class ConfigEntity {

    /** The attributes of one operation slot. */
    public static class AttributeMapBean {
    }
}
