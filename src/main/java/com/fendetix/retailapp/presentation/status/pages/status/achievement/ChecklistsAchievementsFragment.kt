/*
 * Displays a list of checklist area achievements in a two-column grid, acting as the view for
 * ChecklistsAchievementsPresenter. newInstance puts the arguments in the bundle, and onCreate
 * injects the presenter and hands it those arguments. The presenter then drives the screen through
 * the view methods below: the title, the loading indicator, and either the list or the empty
 * message.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.ChecklistsAchievementsArguments
import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.status.pages.status.achievement.adapters.AchievementsAdapter
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import kotlinx.android.synthetic.main.fr_checklists_achievements.*
import javax.inject.Inject

class ChecklistsAchievementsFragment: BaseFragmentN(), ChecklistsAchievementsView {

    companion object {
        fun newInstance(args: ChecklistsAchievementsArguments): ChecklistsAchievementsFragment {
            // Class.newInstance calls the no-argument constructor, and the key "args" must match
            // the one read back in onCreate.
            val fragment = ChecklistsAchievementsFragment::class.java.newInstance()
            fragment.arguments = Bundle().apply { putParcelable("args", args) }
            return fragment
        }
    }

    @Inject @InjectPresenter
    lateinit var presenter: ChecklistsAchievementsPresenter

    @ProvidePresenter fun providePresenter() = presenter

    override val layoutId: Int
        get() = R.layout.fr_checklists_achievements

    /**
     * Injection and setData come before super.onCreate so the lateinit presenter exists and holds
     * its arguments before anything later asks providePresenter for it. Without an "args" entry,
     * setData is skipped and the presenter's arguments stay unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        arguments?.getParcelable<ChecklistsAchievementsArguments>("args")?.let(presenter::setData)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns, so items are laid out in pairs per row.
        checklistAchievementsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        setBackBtnEnabled()
    }

    /**
     * The title goes into the layout's own text view, while setTitle gets an empty string.
     */
    override fun setToolbarTitle(title: String) {
        checklistAchievementsTitleTextView.text = title
        setTitle("")
    }

    override fun showEmptyListMsg() {
        checklistAchievementsMsgTextView.show()
    }

    /**
     * A new adapter is created on every call, and the message is hidden because the presenter only
     * calls this with a non-empty list.
     */
    override fun showAchievements(data: List<ChecklistAreaAchievement>) {
        checklistAchievementsRecyclerView.adapter = AchievementsAdapter(data)
        checklistAchievementsRecyclerView.show()
        checklistAchievementsMsgTextView.hide()
    }

    override fun showLoadingIndicator(show: Boolean) {
        checklistAchievementsProgressBar.setVisible(show)
    }

}
