/*
 * Screen that lists completed checklists for one entity. newInstance packs
 * CompletedChecklistsArguments into the bundle. onCreate injects the presenter and gives it those
 * arguments, and Moxy then drives the view through CompletedChecklistsView. The presenter calls
 * back to toggle the progress overlay, to show either the list or an empty message, and to open
 * ChecklistsAchievementsFragment when an item is clicked.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.ChecklistsAchievementsArguments
import com.fendetix.retailapp.data.arguments.CompletedChecklistsArguments
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters.CompletedChecklistListItem
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters.CompletedChecklistsAdapter
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class CompletedChecklistsFragment: BaseFragmentN(), CompletedChecklistsView {

    override val layoutId = R.layout.fr_completed_checklists

    /**
     * Dagger fills this in onCreate, and providePresenter returns it, so Moxy uses the injected
     * instance and does not create one of its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CompletedChecklistsPresenter

    @ProvidePresenter
    fun providePresenter(): CompletedChecklistsPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setData run before super.onCreate, so the presenter already has its
        // arguments before the base class can attach the view. If the bundle has no arguments,
        // setData is skipped.
        RetailApp.component.inject(this)
        arguments?.getParcelable<CompletedChecklistsArguments>(ARGS)?.let {
            presenter.setData(it)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("")

        setBackBtnEnabled()
    }

    override fun showEmptyListMsg() {
        requireView().findViewById<TypefaceTextView>(R.id.completedChecklistsMsgTextView).show()
    }

    /**
     * Each call hides the empty message, installs a fresh adapter whose clicks go back to the
     * presenter, and then reveals the list container.
     */
    override fun showCompletedChecklists(items: List<CompletedChecklistListItem>) {
        requireView().findViewById<TypefaceTextView>(R.id.completedChecklistsMsgTextView).hide()

        requireView().findViewById<RecyclerView>(R.id.completedChecklistsRecyclerView).apply {
            adapter =
                CompletedChecklistsAdapter(
                    items)
                { presenter.onCompletedChecklistClicked(it) }
        }

        requireView().findViewById<LinearLayout>(R.id.completedChecklistsLinearLayout).show()
    }

    /**
     * Opens the achievements screen for the chosen checklist, passing its id, store entity id,
     * name and already formatted date in one arguments object.
     */
    override fun showChecklistAchievement(checklistId: Int, storeEntityId: Int, checklistName: String, date: String) {
        replaceFragment(
            ChecklistsAchievementsFragment.newInstance(
                ChecklistsAchievementsArguments(checklistId, storeEntityId,
                checklistName, date)
            ), true)
    }

    override fun showLoadingIndicator(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.completedChecklistsProgressBar).setVisible(show)
    }

    companion object {

        private const val ARGS = "args"

        /**
         * The arguments go into the Bundle under ARGS, and onCreate reads them back from there. A
         * fragment's argument bundle is restored when the system recreates the fragment.
         */
        fun newInstance(args: CompletedChecklistsArguments): CompletedChecklistsFragment {
            return CompletedChecklistsFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS, args)
                }
            }
        }
    }
}
