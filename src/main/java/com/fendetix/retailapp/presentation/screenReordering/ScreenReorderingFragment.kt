/*
 * Shows the app's screens as a vertical list that the user can reorder by long-press dragging, and
 * reports each move to the presenter so it can save the new order. The presenter is injected in
 * onCreate and handed to the MVP library through providePresenter. It sends the list back through
 * setPagesData, which replaces the adapter. The toolbar refresh button asks the presenter to
 * restore the default order and show it again.
 */
package com.fendetix.retailapp.presentation.screenReordering

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.screenReordering.adapters.ScreenReorderingAdapter
import com.fendetix.retailapp.presentation.screenReordering.adapters.ScreenReorderingListItem
import javax.inject.Inject

class ScreenReorderingFragment : BaseFragmentN(), ScreenReorderingView {

    /**
     * Dagger fills this field in onCreate, and providePresenter returns the same object, so the
     * MVP library uses the injected presenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: ScreenReorderingPresenter

    @ProvidePresenter
    fun providePresenter(): ScreenReorderingPresenter = presenter

    override val layoutId = R.layout.fr_screen_reordering

    companion object {
        fun newInstance() =
                ScreenReorderingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is already set if the superclass's
        // setup reaches providePresenter; reading the lateinit field before it is set would throw.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.reordering))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.screenReorderingRecyclerView)
        // Only up and down drags are allowed, and the swipe flags are 0. A drag starts on long
        // press, and swiping is disabled, so onSwiped does nothing.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                    recyclerView: RecyclerView,
                    from: RecyclerView.ViewHolder,
                    to: RecyclerView.ViewHolder
            ): Boolean {
                (recyclerView.adapter as? ScreenReorderingAdapter)?.apply {
                    // The whole adapter list goes to the presenter after every single-step move,
                    // so the order is saved at each hop of a drag. For example, dragging item 0 to
                    // position 2 saves after the 0→1 move and again after 1→2.
                    move(from.adapterPosition, to.adapterPosition)
                    @Suppress("UNCHECKED_CAST")
                    presenter.onScreenPositionChanged(data as List<ScreenReorderingListItem>)
                }
                // Returning true tells ItemTouchHelper that the move was accepted, even if the
                // adapter is not a ScreenReorderingAdapter and nothing moved.
                return true
            }

            override fun isLongPressDragEnabled(): Boolean = true
            override fun isItemViewSwipeEnabled(): Boolean = false
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        })
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // This only triggers the reset. The refreshed list arrives later through setPagesData.
        setupToolbarActionButton(R.drawable.ic_refresh) { presenter.onSetDefaultScreenOrderClicked() }
    }

    override fun setPagesData(data: List<ScreenReorderingListItem>) {
        // Each call builds a new adapter, so both the rows shown and the list sent back after
        // drags match the presenter's latest data.
        requireView().findViewById<RecyclerView>(R.id.screenReorderingRecyclerView).adapter = ScreenReorderingAdapter(data)
    }

}
