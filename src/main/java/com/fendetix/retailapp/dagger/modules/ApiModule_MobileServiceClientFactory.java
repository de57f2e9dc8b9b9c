/*
 * Supplies MobileServiceClient instances by passing a Context from its provider to
 * ApiModule.mobileServiceClient and rejecting a null result.
 */
package com.fendetix.retailapp.dagger.modules;

import android.content.Context;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_MobileServiceClientFactory implements Factory<MobileServiceClient> {
    private final ApiModule module;

    private final Provider<Context> contextProvider;

    public ApiModule_MobileServiceClientFactory(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MobileServiceClient get() {
        // The Context is fetched anew on each get(); this class caches no client.
        return mobileServiceClient(module, contextProvider.get());
    }

    public static ApiModule_MobileServiceClientFactory create(ApiModule module, Provider<Context> contextProvider) {
        return new ApiModule_MobileServiceClientFactory(module, contextProvider);
    }

    public static MobileServiceClient mobileServiceClient(ApiModule instance, Context context) {
        // ApiModule returns null when the base URL is malformed; checkNotNull then throws a
        // NullPointerException with this message instead of handing null to the graph.
        return Preconditions.checkNotNull(instance.mobileServiceClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
