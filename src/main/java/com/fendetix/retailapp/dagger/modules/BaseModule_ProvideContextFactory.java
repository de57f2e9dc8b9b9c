/*
 * Supplies Context by returning BaseModule.provideContext, which is the Application passed to the
 * module, so every call yields the same object.
 */
package com.fendetix.retailapp.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
    private final BaseModule module;

    public BaseModule_ProvideContextFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static BaseModule_ProvideContextFactory create(BaseModule module) {
        return new BaseModule_ProvideContextFactory(module);
    }

    public static Context provideContext(BaseModule instance) {
        // A null Application in BaseModule would surface here as a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
