/*
 * Hosts the checklist page for one entity. newInstance stores the entity id in the arguments
 * bundle. onCreate reads the id back, builds an EntityComponent around EntityModule(id) and
 * injects the Dagger-built presenter, all before the base class runs. Moxy then receives that same
 * instance through providePresenter.
 */
package com.fendetix.retailapp.presentation.checklist

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dagger.components.EntityComponent
import com.fendetix.retailapp.dagger.modules.EntityModule
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import javax.inject.Inject

class EntityChecklistFragment : BaseEntityFragment<EntityChecklistPresenter>(), EntityChecklistView {

    @InjectPresenter
    @Inject
    override lateinit var presenter: EntityChecklistPresenter

    private lateinit var component: EntityComponent
    override fun getComponent() = component

    companion object {
        private const val KEY_ENTITY_ID = "entityId"

        /**
         * Example: newInstance(42) gives a fragment whose arguments hold entityId = 42, which
         * onCreate turns into EntityModule(42).
         */
        fun newInstance(entityId: Int): EntityChecklistFragment {
            val fragment = EntityChecklistFragment()
            val args = Bundle().apply { putInt(KEY_ENTITY_ID, entityId) }
            fragment.arguments = args
            return fragment
        }
    }

    @ProvidePresenter
    fun providePresenter(): EntityChecklistPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key, so this exception fires only when no arguments
        // bundle was set at all.
        val entityId = arguments?.getInt(KEY_ENTITY_ID) ?: throw RuntimeException("Arguments must contains entity id")

        component = RetailApp.component.newComponent(EntityModule(entityId))
        component.inject(this)

        // This runs after injection, so presenter and getComponent() are set before the base
        // onCreate; read earlier, these lateinit properties throw.
        super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing when the fragment is detached or hosted by another activity, because the safe
     * cast then yields null.
     */
    override fun showEntity(id: Int) {
        (activity as? MainActivityN)?.showEntityChecklist(id)
    }

}
