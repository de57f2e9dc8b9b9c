/*
 * Supplies the push-notification Retrofit service by fetching an OkHttpClient and a Gson and
 * passing them to ApiModule.providePushNotificationsApiService, which points it at the main base
 * address with api/ removed. The system property is read on each call, so a changed
 * retailapp.api.url affects services built afterwards.
 */
package com.fendetix.retailapp.dagger.modules;

import com.google.gson.Gson;
import com.fendetix.retailapp.network.PushNotificationsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePushNotificationsApiServiceFactory implements Factory<PushNotificationsApiService> {
    private final ApiModule module;

    /**
     * This is the same kind of client as the other services use, so push calls share the auth
     * header, logging and timeout settings.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvidePushNotificationsApiServiceFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PushNotificationsApiService get() {
        // No instance is cached; every get() yields a new service proxy.
        return providePushNotificationsApiService(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvidePushNotificationsApiServiceFactory create(
            ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvidePushNotificationsApiServiceFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static PushNotificationsApiService providePushNotificationsApiService(
            ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        // A null service becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePushNotificationsApiService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
