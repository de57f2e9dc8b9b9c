/*
 * Shows one entity's overview for an id passed in its arguments. onCreate builds a per-entity
 * Dagger component and injects the presenter before the base class runs. The MVP library then
 * takes that same presenter through providePresenter. Requests to open another entity go up to
 * MainActivityN.
 */
package com.fendetix.retailapp.presentation.entityOverview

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

class EntityOverviewFragment: BaseEntityFragment<EntityOverviewPresenter>(), EntityOverviewView, InjectorProvider {

    companion object {
        private const val KEY_ENTITY_ID = "entityId"

        /**
         * Android restores a fragment's arguments when it recreates the fragment, but not its
         * fields.
         */
        fun newInstance(entityId: Int): EntityOverviewFragment {
            val fragment = EntityOverviewFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_ENTITY_ID, entityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    @InjectPresenter
    override lateinit var presenter: EntityOverviewPresenter
    private lateinit var component: EntityComponent
    override fun getComponent() = component

    @ProvidePresenter
    fun providePresenter(): EntityOverviewPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            throw RuntimeException("Arguments must contains entity id")
        }

        // If the arguments exist but lack the key, getInt returns 0 and the component is built for
        // id 0.
        val entityId = arguments!!.getInt(KEY_ENTITY_ID)
        component = RetailApp.component.newComponent(EntityModule(entityId))
        component.inject(this)

        // Injection comes first because providePresenter reads the lateinit presenter, which
        // throws until inject has set it.
        super.onCreate(savedInstanceState)
    }

    override fun showEntity(id: Int) {
        (activity as? MainActivityN)?.showEntityOverviewScreen(id)
    }
}
