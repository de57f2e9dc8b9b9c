/*
 * Sits between FavoritesPresenter and the attached views. Each view method wraps its call in a
 * command, queues it according to its strategy, sends it to every attached view and then lets the
 * strategy update the queue. When no view is attached, the call returns after queuing, so the
 * library can replay the queue to the next view that attaches. showNoFavouritesMsg, showFavourites
 * and showLoadingIndicator use AddToEndStrategy, so each call is appended and replayed in order.
 * showEntity uses OneExecutionStateStrategy.
 */
package com.fendetix.retailapp.presentation.favorites

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.favorites.adapters.FavoritesListItem

class `FavoritesView$$State`: MvpViewState<FavoritesView>(), FavoritesView {

    inner class ShowNoFavouritesMsgCommand: ViewCommand<FavoritesView>("showNoFavouritesMsg", AddToEndStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showNoFavouritesMsg()
        }
    }

    override fun showNoFavouritesMsg() {
        val c = ShowNoFavouritesMsgCommand()
        // The command is queued before delivery so that it is still kept for later when no view is
        // attached.
        mViewCommands.beforeApply(c)

        // Returning here skips afterApply, which leaves the command queued.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNoFavouritesMsg()
        }

        mViewCommands.afterApply(c)
    }

    inner class ShowFavouritesCommand(val favorites: List<FavoritesListItem>): ViewCommand<FavoritesView>("showFavourites", AddToEndStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showFavourites(favorites = favorites)
        }
    }

    override fun showFavourites(favorites: List<FavoritesListItem>) {
        val c = ShowFavouritesCommand(favorites = favorites)
        mViewCommands.beforeApply(c)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFavourites(favorites = favorites)
        }

        mViewCommands.afterApply(c)
    }

    /**
     * afterApply drops this command once it has been delivered, so a navigation reaches views only
     * once; if no view was attached, it stays queued until one attaches.
     */
    inner class ShowEntityCommand(val entityId: Int): ViewCommand<FavoritesView>("showEntity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showEntity(entityId = entityId)
        }
    }

    override fun showEntity(entityId: Int) {
        val c = ShowEntityCommand(entityId = entityId)
        mViewCommands.beforeApply(c)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntity(entityId = entityId)
        }

        mViewCommands.afterApply(c)
    }

    /**
     * showLoadingIndicator comes from BaseView, because FavoritesView does not declare it itself.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean): ViewCommand<FavoritesView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showLoadingIndicator(show)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        val c = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(c)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(c)
    }
}
