/*
 * Keeps the language switches in step with the app locale. When the user picks a language, it asks
 * Localizer to switch locales. On success it invalidates cached performance localization, applies
 * the locale and tells the view to update; on failure it logs the error and shows an error toast.
 */
package com.fendetix.retailapp.presentation.languages

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.languages.data.Language
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@InjectViewState
class LanguagesPresenter @Inject constructor(
        private val localizer: Localizer,
        private val performanceLocalization: PerformanceLocalizationRepository
) : BasePresenter<LanguagesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLanguageSelected(localeToLanguage(localizer.currentLocale))
    }

    fun onLanguageSelected(language: Language) {
        // The switch moves at once, before the locale update has finished.
        viewState.setLanguageSelected(language)
        disposables += localizer
                .updateCurrentLocale(languageToLocale(language))
                .composeLoading()
                .subscribe({
                    performanceLocalization.invalidate()
                    localizer.setupAppLocale()
                    viewState.showLocalizationChangesMsg()
                    viewState.invalidateUI()
                    viewState.recreateActivity()
                }, {
                    Timber.e(it)
                    viewState.showLocalizationLoadingErrorMsg()
                })
    }

    /**
     * Only the language code counts: Locale("pt", "BR") gives PORTUGUESE, and any code other than
     * es or pt, such as fr, falls back to ENGLISH.
     */
    private fun localeToLanguage(locale: Locale): Language = when (locale.language) {
        "es" -> Language.SPANISH
        "pt" -> Language.PORTUGUESE
        else -> Language.ENGLISH
    }

    private fun languageToLocale(language: Language): Locale = when (language) {
        // Each returned locale maps back to the same Language in localeToLanguage, since Locale.US
        // has language en.
        Language.ENGLISH -> Locale.US
        Language.SPANISH -> Locale("es")
        Language.PORTUGUESE -> Locale("pt", "PT")
    }
}
