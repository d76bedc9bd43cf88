/*
 * Model for the push-switch settings screen. It hands the repository manager to BaseModel in its
 * constructor. On destroy it runs the base cleanup first and then drops its Gson and Application
 * references, which are public and set from outside.
 */
package com.obbevex.main.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.PushSwitchModelContract;
import unnamed.ServiceProvider;

public class QjPushSwitchModel extends BaseModel implements PushSwitchModelContract {
    public Gson mGson;
    public Application mApplication;

    public QjPushSwitchModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
