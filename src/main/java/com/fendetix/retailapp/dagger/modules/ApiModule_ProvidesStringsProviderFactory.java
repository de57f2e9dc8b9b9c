/*
 * Supplies the StringsProvider by fetching a Context and passing it to
 * ApiModule.providesStringsProvider, which wraps it in a StringsProviderImpl.
 */
package com.fendetix.retailapp.dagger.modules;

import android.content.Context;

import com.fendetix.retailapp.data.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesStringsProviderFactory implements Factory<StringsProvider> {
    private final ApiModule module;

    private final Provider<Context> contextProvider;

    public ApiModule_ProvidesStringsProviderFactory(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StringsProvider get() {
        // This class applies no scope itself, so each get() yields a new StringsProviderImpl
        // unless the caller keeps the result.
        return providesStringsProvider(module, contextProvider.get());
    }

    public static ApiModule_ProvidesStringsProviderFactory create(ApiModule module, Provider<Context> contextProvider) {
        return new ApiModule_ProvidesStringsProviderFactory(module, contextProvider);
    }

    public static StringsProvider providesStringsProvider(ApiModule instance, Context context) {
        // If the module returned null, checkNotNull would throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.providesStringsProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
