/*
 * Supplies the header-adding OkHttp interceptor by fetching a PersistentDataStore and handing it
 * to ApiModule.provideGeneralInterceptor.
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.data.PersistentDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideGeneralInterceptorFactory implements Factory<Interceptor> {
    private final ApiModule module;

    /**
     * The store obtained here is the one the interceptor reads the auth token from on every
     * request it handles.
     */
    private final Provider<PersistentDataStore> dataStoreProvider;

    public ApiModule_ProvideGeneralInterceptorFactory(ApiModule module, Provider<PersistentDataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public Interceptor get() {
        // Each call fetches the store and builds a new interceptor; nothing is cached here.
        return provideGeneralInterceptor(module, dataStoreProvider.get());
    }

    public static ApiModule_ProvideGeneralInterceptorFactory create(ApiModule module, Provider<PersistentDataStore> dataStoreProvider) {
        return new ApiModule_ProvideGeneralInterceptorFactory(module, dataStoreProvider);
    }

    public static Interceptor provideGeneralInterceptor(ApiModule instance, PersistentDataStore dataStore) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideGeneralInterceptor(dataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
