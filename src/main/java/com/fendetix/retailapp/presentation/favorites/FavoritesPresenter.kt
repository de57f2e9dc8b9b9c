/*
 * Loads the favourite ids, pairs each one with its entity name and tells the view to show the list
 * or an empty message. The list is rebuilt in full on first attach and again after each removal.
 */
package com.fendetix.retailapp.presentation.favorites

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.FavouritesRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.favorites.adapters.FavoritesListItem
import javax.inject.Inject

@InjectViewState
class FavoritesPresenter @Inject constructor(
    private val favouritesRepository: FavouritesRepository,
    private val kpiDataRepository: KpiDataRepository
): BasePresenter<FavoritesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        invalidateFavoritesList()
    }

    fun onRemoveFavoriteClicked(item: FavoritesListItem) {
        favouritesRepository.removeFavorite(item.id)
        invalidateFavoritesList()
    }

    fun onFavoriteClicked(item: FavoritesListItem) {
        viewState.showEntity(entityId = item.id)
    }

    private fun invalidateFavoritesList() {
        val favorites = favouritesRepository.getFavourites()

        // A null result and an empty list both lead to the empty message.
        if(favorites.isNullOrEmpty()) {
            viewState.showNoFavouritesMsg()
        } else {
            viewState.showFavourites(
                favorites = favorites.map {
                    val entity = kpiDataRepository.getEntity(it)
                    // A missing entity still gets a row: with ids 3 and 7 where only 3 is known,
                    // the names are entity 3's name and "n/a".
                    FavoritesListItem(
                        id = it,
                        name = entity?.name ?: "n/a"
                    )
                }
            )
        }
    }

}
