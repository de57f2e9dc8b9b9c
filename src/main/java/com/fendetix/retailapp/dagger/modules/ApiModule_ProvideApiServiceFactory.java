/*
 * Supplies an ApiService by pulling an OkHttpClient and a Gson from their providers and passing
 * both to ApiModule.provideApiService. The static create and provideApiService methods let callers
 * build the factory or invoke the module without an instance.
 */
package com.fendetix.retailapp.dagger.modules;

import com.google.gson.Gson;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final ApiModule module;

    /**
     * Queried on every get(), so each ApiService is built around whatever client this provider
     * returns at that moment.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ApiService get() {
        return provideApiService(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvideApiServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideApiServiceFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static ApiService provideApiService(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideApiService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
