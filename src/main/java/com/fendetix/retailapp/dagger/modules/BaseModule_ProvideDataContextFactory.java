/*
 * Supplies DataContext by calling BaseModule.provideDataContext, which returns a new DataContext
 * on every call.
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.data.DataContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideDataContextFactory implements Factory<DataContext> {
    private final BaseModule module;

    public BaseModule_ProvideDataContextFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public DataContext get() {
        // This class caches nothing, so sharing a single DataContext needs the caller to keep the
        // result.
        return provideDataContext(module);
    }

    public static BaseModule_ProvideDataContextFactory create(BaseModule module) {
        return new BaseModule_ProvideDataContextFactory(module);
    }

    public static DataContext provideDataContext(BaseModule instance) {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDataContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
