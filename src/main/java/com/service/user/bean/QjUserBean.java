/*
 * Gson fills these fields from the account answer, and QjUserCenter stores the whole object as
 * JSON. Renaming a SerializedName therefore changes both the parsing and what is read back from
 * saved data across starts.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the account server returns it.
 */
public class QjUserBean {
    @SerializedName("id")
    public String id;
    @SerializedName("token")
    public String token;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("openId")
    public String openId;
    @SerializedName("phone")
    public String phone;
    /** 1 when the account is a visitor account (not bound to WeChat). */
    @SerializedName("visitor")
    public int visitor;
    /** true when this sign-in created the account. */
    @SerializedName("isNewUser")
    public boolean isNewUser;
}
