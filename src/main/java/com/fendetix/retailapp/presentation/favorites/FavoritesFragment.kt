/*
 * Shows the favourites as a list, or an empty-list message when there are none, and opens an
 * entity's screen when a row is tapped. Row clicks and delete taps go to the presenter through the
 * adapter callbacks, and the presenter answers by calling one of the three view methods below.
 */
package com.fendetix.retailapp.presentation.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.favorites.adapters.FavoritesListAdapter
import com.fendetix.retailapp.presentation.favorites.adapters.FavoritesListItem
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TextViewWithImages
import javax.inject.Inject

class FavoritesFragment: BaseFragmentN(), FavoritesView {

    /**
     * Set by dependency injection in onCreate and handed to the MVP delegate through
     * providePresenter, so the delegate uses this instance rather than building its own.
     */
    @Inject @InjectPresenter
    lateinit var presenter: FavoritesPresenter
    @ProvidePresenter
    fun providePresenter(): FavoritesPresenter = presenter

    override val layoutId: Int = R.layout.fr_favorites

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit presenter is set before providePresenter can read
        // it; reading it while unset throws.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.main_menu_favorites))
    }

    override fun showNoFavouritesMsg() {
        // requireView throws if the fragment has no view at the time of the call.
        requireView().findViewById<TextViewWithImages>(R.id.favoritesEmptyListMsgTextView).show()
        requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView).hide()
    }

    /**
     * Builds a new adapter over the whole list on each call; swapAdapter with false replaces the
     * old one without forcing every current row view to be recycled.
     */
    override fun showFavourites(favorites: List<FavoritesListItem>) {
        val adapter = FavoritesListAdapter(
            objects = favorites,
            onClick = { presenter.onFavoriteClicked(it) },
            onDelete = { presenter.onRemoveFavoriteClicked(it) }
        )

        requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView).swapAdapter(adapter, false)
        requireView().findViewById<TextViewWithImages>(R.id.favoritesEmptyListMsgTextView).hide()
        requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView).show()
    }

    /**
     * Nothing happens if the host activity is not a MainActivityN.
     */
    override fun showEntity(entityId: Int) {
        (activity as? MainActivityN)?.showEntityScreen(entityId = entityId)
    }

}
