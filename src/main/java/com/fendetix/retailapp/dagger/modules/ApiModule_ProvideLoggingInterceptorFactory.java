/*
 * Supplies the logging interceptor by calling ApiModule.provideLoggingInterceptor, which needs no
 * dependencies, so only the module is held.
 */
package com.fendetix.retailapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
    private final ApiModule module;

    public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        // Each get() builds a new HttpLoggingInterceptor at level NONE.
        return provideLoggingInterceptor(module);
    }

    public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
        return new ApiModule_ProvideLoggingInterceptorFactory(module);
    }

    public static Interceptor provideLoggingInterceptor(ApiModule instance) {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
