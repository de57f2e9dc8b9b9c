/*
 * Supplies the password-recovery Retrofit service by fetching an OkHttpClient and a Gson and
 * passing them to ApiModule.providePasswordRecoveryApiService, whose base address is the
 * retailapp.recovery.url property or the module's default.
 */
package com.fendetix.retailapp.dagger.modules;

import com.google.gson.Gson;
import com.fendetix.retailapp.network.PasswordRecoveryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePasswordRecoveryApiServiceFactory implements Factory<PasswordRecoveryApiService> {
    private final ApiModule module;

    /**
     * This is the same kind of client as the main service uses, so recovery calls also carry the
     * stored auth token when one exists.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvidePasswordRecoveryApiServiceFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PasswordRecoveryApiService get() {
        // Both providers are queried on every get(), so each call builds a fresh Retrofit
        // instance.
        return providePasswordRecoveryApiService(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvidePasswordRecoveryApiServiceFactory create(
            ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvidePasswordRecoveryApiServiceFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static PasswordRecoveryApiService providePasswordRecoveryApiService(
            ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        // A null service becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePasswordRecoveryApiService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
