package com.fendetix.retailapp.presentation.languages

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.languages.data.Language

/**
 * Every call goes through the view state, so it is replayed to views that attach later; the
 * messages and the recreation run once.
 */
interface LanguagesView : BaseView {

    fun setLanguageSelected(language: Language)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocalizationLoadingErrorMsg()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocalizationChangesMsg()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun recreateActivity()

    fun invalidateUI()
}
