/*
 * Carries only the user id, which stays null until setUserId is called.
 */
package com.jalriria.webview.entity;

/** The signed-in user as the app tells an H5 page. */
public class OsUserInfoBean {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
