/** Stand-in for AppLog's visual event picker (an on-screen tool): does nothing here. */
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
