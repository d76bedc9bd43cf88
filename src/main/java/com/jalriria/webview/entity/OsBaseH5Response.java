/*
 * Holds the code and message that every answer to an H5 page carries. Subclasses such as
 * OsUserInfoResponse add their payload beside them, and both fields stay null until set.
 */
package com.jalriria.webview.entity;

/** Base of the answers sent back to an H5 page: result code and message. */
public class OsBaseH5Response {
    private String __code__;
    private String __message__;

    public String get__code__() {
        return __code__;
    }

    public void set__code__(String code) {
        this.__code__ = code;
    }

    public String get__message__() {
        return __message__;
    }

    public void set__message__(String message) {
        this.__message__ = message;
    }
}
