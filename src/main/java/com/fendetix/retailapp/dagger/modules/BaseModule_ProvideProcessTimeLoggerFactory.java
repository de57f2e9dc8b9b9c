/*
 * Supplies ProcessTimeLogger by calling BaseModule.provideProcessTimeLogger, which builds a new
 * one labelled UserAuthentication on each call.
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.utils.ProcessTimeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideProcessTimeLoggerFactory implements Factory<ProcessTimeLogger> {
    private final BaseModule module;

    public BaseModule_ProvideProcessTimeLoggerFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public ProcessTimeLogger get() {
        // This class caches nothing, so every get() constructs another logger with the same label.
        return provideProcessTimeLogger(module);
    }

    public static BaseModule_ProvideProcessTimeLoggerFactory create(BaseModule module) {
        return new BaseModule_ProvideProcessTimeLoggerFactory(module);
    }

    public static ProcessTimeLogger provideProcessTimeLogger(BaseModule instance) {
        // A null logger becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideProcessTimeLogger(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
