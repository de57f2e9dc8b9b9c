/*
 * Stands between MenuOverlayPresenter and its attached views. Each method wraps its arguments in a
 * command, records it in mViewCommands, passes the call to every attached view and then calls
 * afterApply. With no views attached it returns right after recording, so the command stays queued
 * for the next view that attaches. Every command uses AddToEndStrategy, which keeps each call at
 * the end of the queue, so a view attached later replays the whole sequence in call order. This
 * includes notifyActionClicked and closeScreen.
 */
package com.fendetix.retailapp.presentation.menuOverlay

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.fendetix.retailapp.dataModel.actions.ActionType

open class `MenuOverlayView$$State` : MvpViewState<MenuOverlayView>(),
MenuOverlayView {

   override fun setShareBtnVisible(visible: Boolean) {
       
       val command = SetShareBtnVisibleCommand(
               visible)
       // Recorded before the view check, so a call made while no view is attached is still kept
       // for replay.
       mViewCommands.beforeApply(command)

       // Returning here skips afterApply as well as delivery. The command stays queued exactly as
       // beforeApply left it.
       if (mViews == null || mViews.isEmpty()) {
           return
       }
       // Every attached view gets the call, not only the most recent one.
       for (view in mViews) {
           view.setShareBtnVisible(visible)
       }

       // Lets the strategy adjust the queue after delivery. Every other method here follows this
       // same before, deliver, after order.
       mViewCommands.afterApply(command)
   }

   override fun setReportBtnVisible(visible: Boolean) {
       
       val command = SetReportBtnVisibleCommand(
               visible)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }
       for (view in mViews) {
           view.setReportBtnVisible(visible)
       }

       mViewCommands.afterApply(command)
   }

   override fun setLikeBtnVisible(visible: Boolean) {
       
       val command = SetLikeBtnVisibleCommand(
               visible)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }
       for (view in mViews) {
           view.setLikeBtnVisible(visible)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Both the action type and the KPI number are stored in the command, so a replay reports the
    * same action for the same KPI.
    */
   override fun notifyActionClicked(actionType: ActionType, kpiNumber: Int) {
       
       val command = NotifyActionClickedCommand(
               actionType, 
kpiNumber)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }
       for (view in mViews) {
           view.notifyActionClicked(actionType, kpiNumber)
       }

       mViewCommands.afterApply(command)
   }

   override fun closeScreen() {
       
       val command = CloseScreenCommand()
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }
       for (view in mViews) {
           view.closeScreen()
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Comes from BaseView rather than from MenuOverlayView, and is queued the same way.
    */
   override fun showLoadingIndicator(show: Boolean) {
       
       val command = ShowLoadingIndicatorCommand(
               show)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }
       for (view in mViews) {
           view.showLoadingIndicator(show)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The name string and the strategy class tell the queue how to store this command. apply is
    * what runs when the command is replayed to a view that attaches later.
    */
   inner class SetShareBtnVisibleCommand(val visible: Boolean) : ViewCommand<MenuOverlayView>(
               
               "setShareBtnVisible", 
               AddToEndStrategy::class.java
       ) {
       override fun apply(view: MenuOverlayView) {
           view.setShareBtnVisible(visible)
       }
   }

   inner class SetReportBtnVisibleCommand(val visible: Boolean) : ViewCommand<MenuOverlayView>(
               
               "setReportBtnVisible", 
               AddToEndStrategy::class.java
       ) {
       override fun apply(view: MenuOverlayView) {
           view.setReportBtnVisible(visible)
       }
   }

   inner class SetLikeBtnVisibleCommand(val visible: Boolean) : ViewCommand<MenuOverlayView>(
               
               "setLikeBtnVisible", 
               AddToEndStrategy::class.java
       ) {
       override fun apply(view: MenuOverlayView) {
           view.setLikeBtnVisible(visible)
       }
   }

   /**
    * Replaying this command calls onEntityActionClicked on the fragment's parent again.
    */
   inner class NotifyActionClickedCommand(val actionType: ActionType,
        val kpiNumber: Int) : ViewCommand<MenuOverlayView>(
               
               "notifyActionClicked", 
               AddToEndStrategy::class.java
       ) {
       override fun apply(view: MenuOverlayView) {
           view.notifyActionClicked(actionType, kpiNumber)
       }
   }

   /**
    * Carries no data. Each replay calls closeScreen on the view again.
    */
   inner class CloseScreenCommand : ViewCommand<MenuOverlayView>(
               
               "closeScreen", 
               AddToEndStrategy::class.java
       ) {
       override fun apply(view: MenuOverlayView) {
           view.closeScreen()
       }
   }

   /**
    * Same pattern for the BaseView loading indicator, keeping the show flag for replay.
    */
   inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<MenuOverlayView>(
               
               "showLoadingIndicator", 
               AddToEndStrategy::class.java
       ) {
       override fun apply(view: MenuOverlayView) {
           view.showLoadingIndicator(show)
       }
   }
}
