/*
 * Supplies QjAddCityModel instances by taking a ServiceProvider from the stored ModelProvider each
 * time get() is called.
 */
package com.component.modifycity.mvp.model;

import unnamed.ModelProvider;
import unnamed.Provider;
import unnamed.ServiceProvider;

public final class QjAddCityModel_Factory implements Provider<QjAddCityModel> {
    private final ModelProvider<ServiceProvider> repositoryManagerProvider;

    public QjAddCityModel_Factory(ModelProvider<ServiceProvider> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static QjAddCityModel_Factory create(ModelProvider<ServiceProvider> repositoryManager) {
        return new QjAddCityModel_Factory(repositoryManager);
    }

    /**
     * Builds a model straight from the given ServiceProvider without going through the stored
     * provider.
     */
    public static QjAddCityModel newInstance(ServiceProvider repositoryManager) {
        return new QjAddCityModel(repositoryManager);
    }

    @Override
    public QjAddCityModel get() {
        // Every call builds a new model; no instance is cached here.
        return newInstance(repositoryManagerProvider.get());
    }
}
