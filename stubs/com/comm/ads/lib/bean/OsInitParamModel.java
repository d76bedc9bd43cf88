/** Stand-in for the ad library's init parameters: context, app and network ids, channel, switches. */
package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.List;

public class OsInitParamModel {
    private final Context context;
    private final String appId;
    private final String[] keys;
    private final String channel;
    private final boolean enabled;
    private final List<?> extras;

    public OsInitParamModel(Context context, String appId, String key1, String key2, String key3, String key4,
                            String key5, String key6, String key7, String key8, String key9, String channel,
                            boolean enabled, List<?> extras) {
        this.context = context;
        this.appId = appId;
        this.keys = new String[]{key1, key2, key3, key4, key5, key6, key7, key8, key9};
        this.channel = channel;
        this.enabled = enabled;
        this.extras = extras;
    }

    public Context getContext() { return context; }
    public String getAppId() { return appId; }
    public String getKey(int index) { return keys[index]; }
    public String getChannel() { return channel; }
    public boolean isEnabled() { return enabled; }
    public List<?> getExtras() { return extras; }
}
