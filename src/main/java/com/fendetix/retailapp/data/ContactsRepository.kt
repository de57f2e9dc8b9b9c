/*
 * Fetches contact entities from the API once and keeps them in memory. Later calls are served from
 * that list. Work runs on the IO scheduler and results arrive on the main thread. A separate check
 * reports whether a given package is installed on the device.
 */
package com.fendetix.retailapp.data

import android.content.Context
import android.content.pm.PackageManager
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactsRepository @Inject constructor(
    private val context: Context,
    private val apiService: ApiService
) {

    /**
     * An empty list stands for "not loaded", so an empty API response is stored but leads to a new
     * request on the next call.
     */
    private var contacts: List<ContactEntity> = emptyList()

    fun loadContacts(): Observable<List<ContactEntity>> {
        val observable =
            if (contacts.isNotEmpty()) Observable.just(contacts)
            else {
                // The cache is filled as a side effect when the response is mapped, on the IO
                // thread.
                apiService.getContactEntities().map { response ->
                    contacts = response
                    contacts
                }
            }

        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * getPackageInfo throws for a package that is not installed; any exception here, including
     * that one, yields false.
     */
    fun isMessengerInstalled(): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.retailapp.messenger", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }
}
