/*
 * Records every GlossaryCardView call as a command and forwards it to whichever views are
 * attached, so the presenter can write to the view even when none is attached. Each override wraps
 * its argument in an inner command and passes it to mViewCommands.beforeApply. It then calls the
 * same method on each attached view, and finally calls afterApply. All five commands use
 * AddToEndStrategy, so they build up in call order, and their apply methods replay them to a view
 * that attaches later.
 */
package com.fendetix.retailapp.presentation.glossaryDetails

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `GlossaryCardView$$State` : MvpViewState<GlossaryCardView>(), GlossaryCardView {

    override fun showLoadingIndicator(show: Boolean) {
        val command: ViewCommand<GlossaryCardView> =
            ShowLoadingIndicatorCommand(
                show
            )
        // beforeApply runs before the views check, so the command is queued even when no view is
        // attached; with no views the method returns before afterApply is reached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun setFullForm(fullForm: String) {
        val command: ViewCommand<GlossaryCardView> =
            SetFullFormCommand(
                fullForm
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setFullForm(fullForm)
        }
        mViewCommands.afterApply(command)
    }

    override fun setDescription(description: String) {
        val command: ViewCommand<GlossaryCardView> =
            SetDescriptionCommand(
                description
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDescription(description)
        }
        mViewCommands.afterApply(command)
    }

    override fun setNotes(notes: String) {
        val command: ViewCommand<GlossaryCardView> =
            SetNotesCommand(
                notes
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setNotes(notes)
        }
        mViewCommands.afterApply(command)
    }

    override fun setName(name: String) {
        val command: ViewCommand<GlossaryCardView> =
            SetNameCommand(
                name
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setName(name)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand names the command in the queue; the held fullForm is what
     * apply passes on when the command is replayed to a newly attached view.
     */
    inner class SetFullFormCommand constructor(val fullForm: String) :
        ViewCommand<GlossaryCardView>("setFullForm", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryCardView) {
            view.setFullForm(fullForm)
        }
    }

    inner class SetDescriptionCommand constructor(val description: String) :
        ViewCommand<GlossaryCardView>("setDescription", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryCardView) {
            view.setDescription(description)
        }
    }

    /**
     * The text is kept in formatBestPractice and passed to setNotes on replay; it is the notes
     * text as the presenter already formatted it.
     */
    inner class SetNotesCommand constructor(val formatBestPractice: String) :
        ViewCommand<GlossaryCardView>("setNotes", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryCardView) {
            view.setNotes(formatBestPractice)
        }
    }

    inner class SetNameCommand constructor(val name: String) :
        ViewCommand<GlossaryCardView>("setName", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryCardView) {
            view.setName(name)
        }
    }

    /**
     * AddToEndStrategy keeps every command, so show=true followed by show=false both replay, in
     * that order, and the last one decides the indicator's state.
     */
    inner class ShowLoadingIndicatorCommand constructor(val show: Boolean) :
        ViewCommand<GlossaryCardView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryCardView) {
            view.showLoadingIndicator(show)
        }
    }
}
