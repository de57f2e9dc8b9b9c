/*
 * Shows the glossary as a list of KPI localizations with a toolbar search field that filters the
 * list as the user types. The presenter drives the screen. It pushes either the data or an
 * empty-list message once, toggles search mode when the toolbar button is tapped, and opens the
 * details screen when an item is clicked. The fragment keeps no search flag of its own: it reads
 * back whether the search field is visible and sends that to the presenter, which inverts it.
 */
package com.fendetix.retailapp.presentation.glossaryList

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.hideKeyboard
import com.fendetix.retailapp.isVisible
import com.fendetix.retailapp.onTextChanged
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment
import com.fendetix.retailapp.presentation.glossaryList.adapters.GlossaryListAdapter
import kotlinx.android.synthetic.main.fr_glossary_list.*
import javax.inject.Inject

class GlossaryListFragment : BaseFragmentN(), GlossaryListView {

    companion object {
        fun newInstance(): GlossaryListFragment {
            return GlossaryListFragment()
        }
    }

    /**
     * Dagger fills this field in onCreate, and providePresenter hands that same instance to Moxy,
     * so Moxy binds the injected presenter instead of creating its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: GlossaryListPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override val layoutId: Int = R.layout.fr_glossary_list

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is set before base setup
        // can ask for it; reading it earlier would throw.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glossary = getString(R.string.glossary)
        setTitle(glossary)

        // Sends whether the search field is currently visible. The presenter flips this, so a tap
        // opens search when it is hidden and closes it when it is shown.
        setupToolbarActionButton(R.drawable.ic_search) {
            presenter.onSearchBtnClicked(toolbarSearchAutoCompleteTextView.isVisible())
        }

        // The query is refiltered on every text change. The adapter is null until showData has
        // run, for example while only the empty-list message is shown.
        toolbarSearchAutoCompleteTextView.onTextChanged { text ->
            if (glossaryRecyclerView.adapter != null) {
                (glossaryRecyclerView.adapter as GlossaryListAdapter).filter.filter(text)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((activity?.currentFocus ?: View(activity)).windowToken, 0)
    }

    override fun showData(data: List<KpiLocalization>) {
        glossaryEmptyListMsgTextView.hide()
        // Each call builds a fresh adapter, which drops any earlier filter; a clicked item is
        // routed back through the presenter.
        glossaryRecyclerView.adapter = GlossaryListAdapter(activity!!, data) {
            presenter.onGlossaryItemClicked(it)
        }

        // Reapplies the text already in the search field to the new adapter, so an existing query
        // still narrows the freshly shown list.
        if (!TextUtils.isEmpty(toolbarSearchAutoCompleteTextView.text)) {
            (glossaryRecyclerView.adapter as GlossaryListAdapter).filter.filter(toolbarSearchAutoCompleteTextView.text)
        }
    }

    override fun showEmptyListMsg() {
        glossaryEmptyListMsgTextView.show()
        glossaryRecyclerView.hide()
    }

    override fun showGlossaryCardScreen(localization: KpiLocalization) {
        replaceFragment(
            GlossaryDetailsFragment.newInstance(localization),
            true
        )
    }

    /**
     * Search mode swaps the toolbar title for the search field. Enabling it focuses the field and
     * shows the keyboard. Disabling it hides the keyboard and clears the text, so the next search
     * starts empty.
     */
    override fun setSearchEnabled(enable: Boolean) {
        val search = toolbarSearchAutoCompleteTextView
        toolbarTitleTextView.setVisible(!enable)
        search.setVisible(enable)
        if (enable) {
            search.requestFocusFromTouch()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(search, 0)
        } else {
            search.hideKeyboard()
            search.setText("")
        }
    }

}
