package com.fendetix.retailapp.presentation.languages

import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.languages.data.Language

/**
 * Every call goes through the view state, so it is replayed to views that attach later.
 */
interface LanguagesView : BaseView {

    fun setLanguageSelected(language: Language)

    fun showLocalizationLoadingErrorMsg()

    fun showLocalizationChangesMsg()

    fun recreateActivity()

    fun invalidateUI()
}
