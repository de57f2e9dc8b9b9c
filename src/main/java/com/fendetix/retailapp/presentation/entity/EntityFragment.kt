/*
 * Hosts the KPI entity page for one entity id. newInstance stores the id in the arguments.
 * onCreate reads it, builds an EntityComponent from it, and injects the presenter. The presenter
 * binder then receives that same injected instance through providePresenter.
 */
package com.fendetix.retailapp.presentation.entity

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dagger.components.EntityComponent
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.InjectorProvider
import com.fendetix.retailapp.dagger.modules.EntityModule
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment

import javax.inject.Inject

class EntityFragment : BaseEntityFragment<EntityPresenter>(), EntityView, InjectorProvider {

    @InjectPresenter
    @Inject
    override lateinit var presenter: EntityPresenter

    private lateinit var component: EntityComponent
    override fun getComponent() = component

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the exception is thrown only when
        // arguments itself is null.
        val entityId = arguments?.getInt(KEY_ENTITY_ID)
                ?: throw RuntimeException("Arguments must contains entity id")

        // This runs before super.onCreate, so presenter is already injected if the base class asks
        // for it there. Reading the lateinit field any earlier would throw.
        component = RetailApp.component.newComponent(EntityModule(entityId)).also { it.inject(this) }
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val KEY_ENTITY_ID = "entityId"

        fun newInstance(entityId: Int): EntityFragment {
            return EntityFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ENTITY_ID, entityId)
                }
            }
        }
    }
}
