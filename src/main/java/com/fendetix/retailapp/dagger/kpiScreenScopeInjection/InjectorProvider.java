/*
 * Lets an ancestor fragment hand out the EntityComponent that descendant fragments inject from.
 */
package com.fendetix.retailapp.dagger.kpiScreenScopeInjection;

import com.fendetix.retailapp.dagger.components.EntityComponent;

public interface InjectorProvider {
    EntityComponent getComponent();
}
