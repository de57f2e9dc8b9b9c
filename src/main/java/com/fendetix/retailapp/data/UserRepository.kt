/*
 * Provides the signed-in user's details and the customer report info, keeping the report info in
 * an in-memory field backed by Realm. loadCustomerReportInfo fetches the report from the API,
 * caches it, stamps it with the current user id and saves it to Realm. getCustomerReportInfo
 * serves the cache and falls back to the first stored Realm record. invalidate and clear drop the
 * cache, and clear also wipes the Realm data.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.UserDetails
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CustomerReportInfo
import com.fendetix.retailapp.network.ApiService

import io.reactivex.Observable
import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UserRepository @Inject constructor(
    private val apiService: ApiService,
    private val dataStore: PersistentDataStore
) : RealmRepository(), Repository {
    private var customerInfo: CustomerReportInfo? = null

    /**
     * No copy is kept here, so each read and write goes straight to the persistent data store.
     */
    var userDetails: UserDetails?
        get() = dataStore.getUserDetails()
        set(data) = dataStore.saveUserData(data!!)

    override fun clear() {
        customerInfo = null
        // Deletes every object in the repository's Realm, not only the customer report records.
        realm.executeTransaction(Realm::deleteAll)
    }

    fun getCustomerReportInfo(): CustomerReportInfo {
        if (customerInfo == null) {
            Realm.getDefaultInstance().run {
                // copyFromRealm detaches the object so it stays readable after the Realm instance
                // is closed below.
                customerInfo = where(CustomerReportInfo::class.java).findFirst()?.let {
                    copyFromRealm(it)
                }

                Timber.tag("DatabaseProfiling").v("Load CustomerReportInfo from database")
                close()
            }

        }
        // Throws when nothing is cached and no record is stored, so a load or a prior save must
        // have happened first.
        return customerInfo!!
    }

    @JvmOverloads
    fun loadCustomerReportInfo(date: String = ""): Observable<CustomerReportInfo> {
        return apiService.getCustomerRepoInfo(date).doOnNext { customerInfo ->
            this.customerInfo = customerInfo
            // Fails the stream with an exception if no user details are stored, and this happens
            // before the info is saved.
            this.customerInfo!!.userId = requireNotNull(userDetails).userId
            saveCustomerReportInfo(this.customerInfo)
        }
    }

    private fun saveCustomerReportInfo(info: CustomerReportInfo?) {
        Realm.getDefaultInstance().run {
            beginTransaction()
            insertOrUpdate(info!!)
            commitTransaction()
            close()
        }
    }

    fun invalidate() {
        // Only the memory cache is cleared, so the next getCustomerReportInfo reloads the stored
        // record from Realm.
        customerInfo = null
    }
}
