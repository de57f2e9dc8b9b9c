/*
 * Budget screen for one entity. It reads the entity id from its arguments, builds an
 * EntityComponent for that id, injects itself and hands the injected presenter to the MVP
 * framework. The component is exposed through InjectorProvider, and showEntity forwards to the
 * main activity.
 */
package com.fendetix.retailapp.presentation.entityBudget

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dagger.components.EntityComponent
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.InjectorProvider
import com.fendetix.retailapp.dagger.modules.EntityModule
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment
import com.fendetix.retailapp.presentation.main.MainActivityN

import javax.inject.Inject

class EntityBudgetFragment : BaseEntityFragment<EntityBudgetPresenter>(),
                             EntityBudgetView,
                             InjectorProvider {

    @Inject
    @InjectPresenter
    override lateinit var presenter: EntityBudgetPresenter

    private lateinit var component: EntityComponent
    override fun getComponent() = component

    @ProvidePresenter
    fun providePresenter(): EntityBudgetPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws only when arguments are null; a bundle lacking the key gives 0 from getInt.
        val entityId = arguments?.getInt(KEY_ENTITY_ID)
                ?: throw RuntimeException("Arguments must contains entity id")
        // Injection runs before super.onCreate so the lateinit presenter is set before the base
        // class or providePresenter reads it.
        component = RetailApp.component.newComponent(EntityModule(entityId)).also {
            it.inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing when the host is any other activity.
     */
    override fun showEntity(id: Int) {
        (activity as? MainActivityN)?.showEntityBudget(id)
    }

    companion object {

        private const val KEY_ENTITY_ID = "entityId"

        fun newInstance(entityId: Int): EntityBudgetFragment {
            val fragment = EntityBudgetFragment()
            val args = Bundle()
            args.putInt(KEY_ENTITY_ID, entityId)
            fragment.arguments = args
            return fragment
        }
    }
}
