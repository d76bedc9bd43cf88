/*
 * Adds the user info to the base code and message; getUserInfo returns null until setUserInfo has
 * been called.
 */
package com.jalriria.webview.entity;

/** Answer to the H5 page's user info request. */
public class OsUserInfoResponse extends OsBaseH5Response {
    private OsUserInfoBean userInfo;

    public OsUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
