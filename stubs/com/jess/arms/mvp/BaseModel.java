// Stand-in for MVPArms' BaseModel: a model holding the repository (Retrofit service provider).
package com.jess.arms.mvp;

import unnamed.ServiceProvider;

public class BaseModel {
    public ServiceProvider mRepositoryManager;

    public BaseModel(ServiceProvider repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
