/*
 * Finds an EntityComponent for a fragment by walking its ancestors to the nearest
 * InjectorProvider, then either injects an EntityKpiPageFragment from it or returns the component
 * itself. Each call repeats the walk, so the fragment must already be attached beneath a provider.
 */
package com.fendetix.retailapp.dagger.kpiScreenScopeInjection;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.dagger.components.EntityComponent;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;

public class KpiScreenDataInjector {

    public static void inject(EntityKpiPageFragment fragment) {
        getInjectorProvider(fragment).getComponent().inject(fragment);
    }

    public static EntityComponent getComponent(Fragment fragment) {
        return getInjectorProvider(fragment).getComponent();
    }

    // Walks up the parent fragment chain to the nearest InjectorProvider
    private static InjectorProvider getInjectorProvider(Fragment fragment) {
        // The search starts at the parent, so the fragment itself is never checked even if it
        // implements InjectorProvider.
        Fragment parent = fragment.getParentFragment();
        do {
            if (parent != null) {
                if (parent instanceof InjectorProvider) {
                    return (InjectorProvider) parent;
                }
                parent = parent.getParentFragment();
            }
        } while (parent != null);
        // Reached when the fragment has no parent or no ancestor implements InjectorProvider.
        throw new RuntimeException("PageFragment should be child of injectorProvider class");
    }
}
