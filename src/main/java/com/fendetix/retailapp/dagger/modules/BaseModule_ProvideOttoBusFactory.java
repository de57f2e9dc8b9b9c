/*
 * Supplies MainThreadBus by calling BaseModule.provideOttoBus, which constructs a new bus on each
 * call.
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.classes.MainThreadBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideOttoBusFactory implements Factory<MainThreadBus> {
    private final BaseModule module;

    public BaseModule_ProvideOttoBusFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public MainThreadBus get() {
        // Nothing is cached here, so two get() calls return two separate buses.
        return provideOttoBus(module);
    }

    public static BaseModule_ProvideOttoBusFactory create(BaseModule module) {
        return new BaseModule_ProvideOttoBusFactory(module);
    }

    public static MainThreadBus provideOttoBus(BaseModule instance) {
        // A null bus becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOttoBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
