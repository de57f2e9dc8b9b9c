/*
 * Screen that lists category rows in a table. newInstance stores the arguments in the bundle, and
 * onCreate injects the presenter and hands it those arguments. The presenter then calls
 * showCategories or showEmptyMessage, which switch between the table and the empty message.
 */
package com.fendetix.retailapp.presentation.allCategories

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.AllCategoriesArguments
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter
import com.fendetix.retailapp.show
import kotlinx.android.synthetic.main.fr_all_categories.*
import javax.inject.Inject

class AllCategoriesFragment : BaseFragmentN(), AllCategoriesView {

    companion object {
        private const val KEY_ARGS = "arguments"

        fun newInstance(args: AllCategoriesArguments) = AllCategoriesFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_ARGS, args) }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: AllCategoriesPresenter

    /**
     * Returns the injected instance so that Moxy uses it instead of building its own, which is why
     * injection has to happen before the presenter is requested.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    override val layoutId = R.layout.fr_all_categories

    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        // Throws when the fragment was not created through newInstance, since the cast rejects a
        // missing value.
        val args = arguments?.getParcelable<AllCategoriesArguments>(KEY_ARGS) as AllCategoriesArguments

        // Must come before super.onCreate: the presenter's data is lateinit and is read on the
        // first view attach.
        presenter.setData(args)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.all_categories))
        setBackBtnEnabled()
    }

    override fun showCategories(data: List<TableRow>) {
        allCategoriesEmptyListMsgTextView.hide()
        allCategoriesDataLinearLayout.show()

        // Each call builds a new TableAdapter over the given rows.
        allCategoriesTableRecyclerView.swapAdapter(TableAdapter(data), false)
    }

    override fun showEmptyMessage() {
        allCategoriesEmptyListMsgTextView.show()
        allCategoriesDataLinearLayout.hide()
    }
}
