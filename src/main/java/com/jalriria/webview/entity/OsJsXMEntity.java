/*
 * Read-only holder of one page call. It has no setters and no constructor arguments, so its three
 * fields can only be filled through reflection and read null otherwise.
 */
package com.jalriria.webview.entity;

/** A call of an H5 page on XmWebViewBridge.showInterface: the method, its parameters and the JS callback's name. */
public class OsJsXMEntity {
    private String method;
    private String params;
    private String callback;

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public String getCallback() {
        return callback;
    }
}
