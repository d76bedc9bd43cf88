/** Stand-in for an AppLog instance: the calls the app makes on it. */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.HashMap;

public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void init(Context context, InitConfig config, Activity activity);

    String getDid();

    String getSsid();

    void setALinkListener(IALinkListener listener);

    void addDataObserver(IDataObserver observer);

    void setOaidObserver(IOaidObserver observer);

    void setHeaderInfo(HashMap<String, Object> header);

    void setUserUniqueID(String id);

    void onEventV3(String event, JSONObject params);
}
