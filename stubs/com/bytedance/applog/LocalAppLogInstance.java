/**
 * Stand-in AppLog instance: no statistics server is reachable, so there is no attribution data, no remote ids
 * and no OAID; init gives the install a local device id (kept in preferences). Events are recorded in the process
 * (AppLog.recordedEvents()), and sent nowhere.
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

final class LocalAppLogInstance implements IAppLogInstance {
    private final List<IDataObserver> observers = new ArrayList<>();
    private final HashMap<String, Object> header = new HashMap<>();
    private IALinkListener aLinkListener;
    private IOaidObserver oaidObserver;
    private String did;
    private String userUniqueId;
    private int eventCount;

    @Override
    public synchronized void init(Context context, InitConfig config) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
        did = prefs.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            prefs.edit().putString("did", did).apply();
        }
    }

    @Override
    public void init(Context context, InitConfig config, Activity activity) {
        init(context, config);
    }

    @Override
    public synchronized String getDid() {
        return did;
    }

    @Override
    public synchronized String getSsid() {
        // Gives the id set by setUserUniqueID, not a server-assigned ssid as AppLog does.
        return userUniqueId;
    }

    @Override
    public synchronized void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    @Override
    public synchronized void addDataObserver(IDataObserver observer) {
        // Observers are kept but never called in this stub; AppLog calls onIdLoaded once its ids
        // load.
        observers.add(observer);
    }

    @Override
    public synchronized void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
    }

    @Override
    public synchronized void setHeaderInfo(HashMap<String, Object> info) {
        if (info != null) {
            header.putAll(info);
        }
    }

    @Override
    public synchronized void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    @Override
    public synchronized void onEventV3(String event, JSONObject params) {
        eventCount++;
        AppLog.record(event + " " + params);
    }

    synchronized int getEventCount() {
        return eventCount;
    }
}
