/*
 * Dagger scope for bindings kept once per entity component.
 */
package com.fendetix.retailapp.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EntityScope
