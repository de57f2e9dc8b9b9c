/*
 * Records each MenuView call as a command object and forwards it to whatever views are attached,
 * so a view that attaches later can be brought up to date from the queue. Every override takes the
 * same steps: build a command holding the arguments, pass it to mViewCommands.beforeApply so its
 * strategy can place it in the queue, call the method on each attached view, and only then call
 * afterApply. The inner command classes pair a method name with a strategy and repeat the call
 * through apply. Menu content and the loading indicator use AddToEndStrategy, and the sixteen
 * navigation commands use OneExecutionStateStrategy.
 */
package com.fendetix.retailapp.presentation.menu

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.dataModel.CustomerLogo
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.presentation.menu.adapters.MenuListItem

/**
 * Implements MenuView itself, so a caller can make view calls whether zero, one or several views
 * are attached; mViews holds the attached views and mViewCommands the queue, both inherited from
 * MvpViewState.
 */
class `MenuView$$State` :  MvpViewState<MenuView>(), MenuView {
    /**
     * setMenuItems shows the pattern that every override below repeats with its own command class
     * and arguments.
     */
    override fun setMenuItems(values: List<MenuListItem>) {
        val command = SetMenuItemsCommand(values)
        // beforeApply comes first so the strategy places the command in the queue before any view
        // sees the call, even when no view is attached.
        mViewCommands.beforeApply(command)

        // When mViews is null or empty, both the loop and afterApply are skipped, so the command
        // stays queued and is applied when a view next attaches.
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setMenuItems(values)
            }
            // afterApply runs once after all views have been called; under
            // OneExecutionStateStrategy this is where the command leaves the queue.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both arguments go into one command, so a replay restores menuItem and kpisSelected together;
     * a null menuItem is replayed as null.
     */
    override fun setSelectedMenuItem(menuItem: MenuItem?, kpisSelected: Boolean) {
        val command = SetSelectedMenuItemCommand(menuItem, kpisSelected)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setSelectedMenuItem(menuItem, kpisSelected)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued with AddToEndStrategy like the menu content, so a view attaching later is hidden
     * after the earlier commands are replayed in order.
     */
    override fun hideMenu() {
        val command = HideMenuCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.hideMenu()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command holds the logo object and passes it unchanged to each view and to any replay.
     */
    override fun showCustomerLogo(customerLogo: CustomerLogo) {
        val command = ShowCustomerLogoCommand(customerLogo)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showCustomerLogo(customerLogo)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This method and the screen changes after it, up to showBudgetScreen, use
     * OneExecutionStateStrategy, so each reaches the attached views now or, if none are attached,
     * the next view once.
     */
    override fun showAlertsListScreen() {
        val command = ShowAlertsListScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showAlertsListScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showGlossaryScreen() {
        val command = ShowGlossaryScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showGlossaryScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Example: showEntityScreen(7) with no view attached queues the command; when a view attaches
     * it receives showEntityScreen(7) and the command is removed, so a further attach sees
     * nothing.
     */
    override fun showEntityScreen(entityId: Int) {
        val command = ShowEntityScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showEntityScreen(entityId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showFeedbackScreen() {
        val command = ShowFeedbackScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showFeedbackScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This runs once like the other screen changes, so a view recreated afterwards does not repeat
     * the switch to the auth screen.
     */
    override fun closeMainAndStartAuthScreen() {
        val command = CloseMainAndStartAuthScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.closeMainAndStartAuthScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showLanguagesFragment() {
        val command = ShowLanguagesFragmentCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showLanguagesFragment()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showScreenReordering() {
        val command = ShowScreenReorderingCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showScreenReordering()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showNotificationsScreen() {
        val command = ShowNotificationsScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showNotificationsScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAppVersionScreen() {
        val command = ShowAppVersionScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showAppVersionScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showFavoritesScreen() {
        val command = ShowFavoritesScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showFavoritesScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showTutorialsScreen() {
        val command = ShowTutorialsScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showTutorialsScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showOverviewScreen(entityId: Int) {
        val command = ShowOverviewScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showOverviewScreen(entityId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showStatusScreens(entityId: Int) {
        val command = ShowStatusScreensCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showStatusScreens(entityId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showChecklistScreen(entityId: Int) {
        val command = ShowChecklistScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showChecklistScreen(entityId)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The isCheckList flag is carried in the command and passed through unchanged.
     */
    override fun showStub(isCheckList: Boolean) {
        val command = ShowStubCommand(isCheckList)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showStub(isCheckList)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * If showBudgetScreen(3) and showBudgetScreen(5) are both called before any view attaches,
     * both commands are queued, and the next view receives 3 then 5 before each is removed.
     */
    override fun showBudgetScreen(entityId: Int) {
        val command = ShowBudgetScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showBudgetScreen(entityId)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * showLoadingIndicator is inherited from BaseView and uses AddToEndStrategy: calling it with
     * true and then false keeps both commands, so a later view receives true then false and ends
     * on the last value.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showLoadingIndicator(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each inner command stores the call's arguments, uses the method name as its tag, and names
     * the strategy that beforeApply and afterApply consult; apply repeats the call on one view.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<MenuView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showLoadingIndicator(show)
        }
    }
    /**
     * From here through ShowAlertsListScreenCommand, every command uses OneExecutionStateStrategy
     * and matches a method that carries that annotation in MenuView.
     */
    inner class ShowBudgetScreenCommand(val entityId: Int) : ViewCommand<MenuView>("showBudgetScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showBudgetScreen(entityId)
        }
    }
    inner class ShowStubCommand(val isCheckList: Boolean) : ViewCommand<MenuView>("showStub", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showStub(isCheckList)
        }
    }
    inner class ShowChecklistScreenCommand(val entityId: Int) : ViewCommand<MenuView>("showChecklistScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showChecklistScreen(entityId)
        }
    }
    /**
     * The entityId is stored and replayed as given, the same as in the overview, checklist, budget
     * and entity commands; no command checks its value.
     */
    inner class ShowStatusScreensCommand(val entityId: Int) : ViewCommand<MenuView>("showStatusScreens", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showStatusScreens(entityId)
        }
    }
    inner class ShowOverviewScreenCommand(val entityId: Int) : ViewCommand<MenuView>("showOverviewScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showOverviewScreen(entityId)
        }
    }
    inner class ShowTutorialsScreenCommand : ViewCommand<MenuView>("showTutorialsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showTutorialsScreen()
        }
    }
    inner class ShowFavoritesScreenCommand : ViewCommand<MenuView>("showFavoritesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showFavoritesScreen()
        }
    }
    inner class ShowAppVersionScreenCommand : ViewCommand<MenuView>("showAppVersionScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showAppVersionScreen()
        }
    }
    inner class ShowNotificationsScreenCommand : ViewCommand<MenuView>("showNotificationsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showNotificationsScreen()
        }
    }
    inner class ShowScreenReorderingCommand : ViewCommand<MenuView>("showScreenReordering", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showScreenReordering()
        }
    }
    inner class ShowLanguagesFragmentCommand : ViewCommand<MenuView>("showLanguagesFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showLanguagesFragment()
        }
    }
    /**
     * This command carries no arguments, so apply only repeats the call itself.
     */
    inner class CloseMainAndStartAuthScreenCommand : ViewCommand<MenuView>("closeMainAndStartAuthScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.closeMainAndStartAuthScreen()
        }
    }
    inner class ShowFeedbackScreenCommand : ViewCommand<MenuView>("showFeedbackScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showFeedbackScreen()
        }
    }
    inner class ShowEntityScreenCommand(val entityId: Int) : ViewCommand<MenuView>("showEntityScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showEntityScreen(entityId)
        }
    }
    inner class ShowGlossaryScreenCommand : ViewCommand<MenuView>("showGlossaryScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showGlossaryScreen()
        }
    }
    inner class ShowAlertsListScreenCommand : ViewCommand<MenuView>("showAlertsListScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showAlertsListScreen()
        }
    }
    /**
     * The last four commands use AddToEndStrategy, matching the unannotated methods in MenuView,
     * so they stay in the queue for every later view.
     */
    inner class ShowCustomerLogoCommand(val customerLogo: CustomerLogo) : ViewCommand<MenuView>("showCustomerLogo", AddToEndStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showCustomerLogo(customerLogo)
        }
    }
    inner class HideMenuCommand : ViewCommand<MenuView>("hideMenu", AddToEndStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.hideMenu()
        }
    }
    /**
     * menuItem is nullable here as in MenuView, and the command keeps the null for replay.
     */
    inner class SetSelectedMenuItemCommand(val menuItem: MenuItem?, val kpisSelected: Boolean) : ViewCommand<MenuView>("setSelectedMenuItem", AddToEndStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.setSelectedMenuItem(menuItem, kpisSelected)
        }
    }
    /**
     * This command holds the list passed to setMenuItems; every call adds another such command to
     * the queue, and each is replayed in call order.
     */
    inner class SetMenuItemsCommand(val values: List<MenuListItem>) : ViewCommand<MenuView>("setMenuItems", AddToEndStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.setMenuItems(values)
        }
    }

}
