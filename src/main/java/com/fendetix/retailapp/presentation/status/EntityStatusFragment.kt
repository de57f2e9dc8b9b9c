/*
 * Shows the status page of one entity. newInstance puts the entity id into the arguments. onCreate
 * reads the id, builds an entity-scoped Dagger component from it, injects the presenter and keeps
 * the component before it calls super.onCreate. Moxy then gets that same instance through
 * providePresenter. showEntity hands navigation to the hosting MainActivityN.
 */
package com.fendetix.retailapp.presentation.status

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dagger.components.EntityComponent
import com.fendetix.retailapp.dagger.modules.EntityModule
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment
import com.fendetix.retailapp.presentation.main.MainActivityN

import javax.inject.Inject

class EntityStatusFragment : BaseEntityFragment<EntityStatusPresenter>(), StatusView {

    /**
     * Set only in onCreate, so calling getComponent before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entityComponent: EntityComponent

    companion object {
        private const val KEY_ENTITY_ID = "entityId"

        fun newInstance(entityId: Int): EntityStatusFragment {
            val fragment = EntityStatusFragment()

            val bundle = Bundle()
            bundle.putInt(KEY_ENTITY_ID, entityId)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getComponent(): EntityComponent {
        return entityComponent
    }

    @Inject
    @InjectPresenter
    override lateinit var presenter: EntityStatusPresenter

    /**
     * Gives Moxy the Dagger-injected instance instead of letting Moxy construct one.
     */
    @ProvidePresenter
    fun providePresenter(): EntityStatusPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the arguments exist but lack the key, getInt returns 0 and a component is built for
        // entity 0.
        arguments?.let {
            val entityId = it.getInt(KEY_ENTITY_ID)

            val component = RetailApp.component.newComponent(EntityModule(entityId))
            component.inject(this)
            entityComponent = component
        } ?: throw RuntimeException("Arguments must contains entity id")
        // Injection runs first, so presenter and entityComponent are already set when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    /**
     * The as? cast makes this do nothing when the host is not a MainActivityN or the fragment is
     * detached.
     */
    override fun showEntity(id: Int) {
        (activity as? MainActivityN)?.showEntityStatuswScreen(id)
    }

}
