/*
 * Gson maps each right to its own field; a right missing from the answer stays null, so read its
 * status only after a null check.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The rights (VIP, no-ads, maps) of the signed-in user.
 */
public class QjRightsBean {
    @SerializedName("maps")
    public RightDTO maps;
    @SerializedName("nonAd")
    public RightDTO nonAd;
    @SerializedName("vipGold")
    public RightDTO vipGold;
    @SerializedName("vipWhite")
    public RightDTO vipWhite;
    @SerializedName("vipDiamond")
    public RightDTO vipDiamond;

    public static class RightDTO {
        @SerializedName("rightType")
        public String rightType;
        /** true while the right is in force. */
        @SerializedName("status")
        public boolean status;
        /**
         * Stays 0 when the answer omits it.
         */
        @SerializedName("expireDate")
        public long expireDate;
    }
}
