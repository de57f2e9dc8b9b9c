/*
 * Supplies OkHttpClient instances by fetching two interceptors and passing them to
 * ApiModule.provideOkHttpClient. The first provider fills the module's generalInterceptor slot,
 * which adds the auth header, and the second its logging slot, so the order of constructor
 * arguments fixes which interceptor runs first.
 */
package com.fendetix.retailapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    /**
     * Nothing here checks that this is the header-adding interceptor rather than the logger, since
     * both share the Interceptor type.
     */
    private final Provider<Interceptor> authorizationInterceptorProvider;

    private final Provider<Interceptor> loggingInterceptorProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Interceptor> authorizationInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider) {
        this.module = module;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each get() produces a separate client from a new builder, with its own connection pool.
        return provideOkHttpClient(module, authorizationInterceptorProvider.get(), loggingInterceptorProvider.get());
    }

    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<Interceptor> authorizationInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, authorizationInterceptorProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(ApiModule instance, Interceptor authorizationInterceptor, Interceptor loggingInterceptor) {
        // A null client becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(authorizationInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
