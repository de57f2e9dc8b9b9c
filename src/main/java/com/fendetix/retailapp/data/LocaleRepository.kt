/*
 * Loads the rate-screen localizations and picks the entry whose language code matches the user's
 * locale language. The network call runs on the io scheduler, and results are delivered on the
 * Android main thread.
 */
package com.fendetix.retailapp.data

import android.content.Context
import com.fendetix.retailapp.dataModel.localization.RateLocalization
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocaleRepository @Inject constructor(
    private val context: Context,
    private val localizer: Localizer,
    private val apiService: ApiService
) {
    fun getRateAppLocalization(): Observable<RateLocalization> {
        return apiService.getRateScreenLocalization().map {
            val localeLanguage = localizer.userLocale.language
            // If no entry matches, the first entry is used. For example, language "de" with
            // entries "en" and "fr" returns "en". An empty list makes first() throw, which reaches
            // subscribers as onError.
            it.firstOrNull { rateObj -> rateObj.languageCode == localeLanguage } ?: it.first()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
