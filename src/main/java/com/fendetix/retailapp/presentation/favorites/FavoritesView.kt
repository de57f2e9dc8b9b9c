/*
 * Commands that the favourites screen accepts from its presenter.
 */
package com.fendetix.retailapp.presentation.favorites

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.favorites.adapters.FavoritesListItem

interface FavoritesView: BaseView {

    fun showNoFavouritesMsg()
    fun showFavourites(favorites: List<FavoritesListItem>)
    /**
     * Opening an entity runs once and is not replayed when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntity(entityId: Int)

}
