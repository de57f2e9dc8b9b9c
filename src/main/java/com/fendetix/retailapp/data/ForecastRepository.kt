/*
 * Submits the user's budget forecast for the current month and requests forecast data from the
 * API. Both calls run on the IO scheduler and are observed on the main thread. After a forecast is
 * accepted, the current month is saved locally. isForecastRequired reads its flag from the user
 * details and is false when none exist.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.network.requests.ForecastPost

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

import javax.inject.Inject

class ForecastRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val persistentDataStore: PersistentDataStore,
    private val apiService: ApiService
) {

    fun makeForecast(forecast: Double): Observable<Boolean> {

        val data = ForecastPost()
        // Without user details, both ids are sent as 0.
        data.userId = userRepository.userDetails?.userId ?: 0
        data.customerId = userRepository.userDetails?.customerId ?: 0
        // Year and month are taken in GMT. Calendar.MONTH is zero-based, hence the +1, so March is
        // sent as 3.
        val calendar: Calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
        data.year = "" + calendar.get(Calendar.YEAR).toString()
        data.month = calendar.get(Calendar.MONTH) + 1
        data.budget = forecast

        // The saved month uses the device time zone and stays zero-based, so March is stored as 2.
        // It is written only when the API emits.
        return apiService.makeForecastN(data)
            .map { true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { persistentDataStore.saveLastForecastMonth(Calendar.getInstance().get(Calendar.MONTH)) }

    }

    fun requestForecastData(): Observable<Boolean> {
        return apiService.getForecastData()
            .map { true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun isForecastRequired(): Boolean {
        return userRepository.userDetails?.forecastRequired ?: false
    }
}
