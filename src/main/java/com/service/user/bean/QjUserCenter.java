/*
 * Keeps one process-wide instance, made lazily by getInstance, which reads the saved user from
 * MMKV when it is built. setUserBean saves each new user as JSON, and on sign-out it also wipes
 * the rights fields. The rights fields themselves are plain in-memory state with setters.
 */
package com.service.user.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.MmkvStore;

/**
 * Who is signed in, and the rights (VIP, no-ads) the server granted. The user is kept across starts;
 * the rights are only what the last rights request answered (nothing until then).
 */
public class QjUserCenter {
    /**
     * The MMKV key for the user JSON; changing it loses every saved sign-in.
     */
    private static final String KEY_USER = "qj_user_center_user";

    /**
     * volatile so a thread that sees a non-null instance also sees it fully built, as the
     * double-checked locking in getInstance needs.
     */
    private static volatile QjUserCenter instance;

    public QjUserBean userBean;
    public boolean isVips;
    public boolean isAdVips;
    public long effectiveTime;
    public long adEffectiveTime;
    public final ArrayList<QjRightsBean.RightDTO> rights = new ArrayList<>();

    private QjUserCenter() {
        try {
            String json = MmkvStore.getString2(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                // The empty string saved on sign-out is skipped here, so the user stays null.
                userBean = new Gson().fromJson(json, QjUserBean.class);
            }
        } catch (Exception e) {
            // Unreadable saved JSON leaves the user signed out instead of failing the constructor.
            userBean = null;
        }
    }

    public static QjUserCenter getInstance() {
        if (instance == null) {
            synchronized (QjUserCenter.class) {
                if (instance == null) {
                    instance = new QjUserCenter();
                }
            }
        }
        return instance;
    }

    public QjUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(QjUserBean bean) {
        this.userBean = bean;
        try {
            MmkvStore.putString2(KEY_USER, bean == null ? "" : new Gson().toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a sign-out clears the rights; setting a new user keeps the old rights until the
        // caller replaces them.
        if (bean == null) {
            clearRights();
        }
    }

    public void setLogout() {
        setUserBean(null);
    }

    private void clearRights() {
        isVips = false;
        isAdVips = false;
        effectiveTime = 0;
        adEffectiveTime = 0;
        rights.clear();
    }

    public boolean isLogin() {
        // A user with no token, e.g. a parsed answer that lacks one, counts as signed out.
        return userBean != null && !TextUtils.isEmpty(userBean.token);
    }

    public boolean isVisitor() {
        return userBean != null && userBean.visitor == 1;
    }

    public String getToken() {
        return userBean == null ? "" : userBean.token;
    }

    public String getUserId() {
        return userBean == null ? "" : userBean.id;
    }

    public String getNickName() {
        return userBean == null ? "" : userBean.nickName;
    }

    public String getOpenId() {
        return userBean == null ? "" : userBean.openId;
    }

    public String getPhone() {
        return userBean == null ? "" : userBean.phone;
    }

    public boolean isVips() {
        return isVips;
    }

    public void setVips(boolean vips) {
        isVips = vips;
    }

    public boolean isAdVips() {
        return isAdVips;
    }

    public void setAdVips(boolean adVips) {
        isAdVips = adVips;
    }

    /**
     * Returns the list itself, not a copy, so callers that add or clear items change this state.
     */
    public ArrayList<QjRightsBean.RightDTO> getRights() {
        return rights;
    }

    public void setEffectiveTime(long time) {
        effectiveTime = time;
    }

    public void setAdEffectiveTime(long time) {
        adEffectiveTime = time;
    }
}
