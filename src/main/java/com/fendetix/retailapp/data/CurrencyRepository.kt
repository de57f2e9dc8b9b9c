/*
 * Decides which currency to show for an entity. The global currency is the first mapping in the
 * customer report info. The entity currency is the mapping whose code matches the entity's
 * currency code. Resolved pairs are cached per entity id until clear(). A stored flag picks local
 * or global. Changing the flag emits the current entity's pair, delivered on the main thread.
 */
package com.fendetix.retailapp.data

import android.content.Context
import android.content.SharedPreferences
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.dataModel.warranty.EntityCurrencies
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyRepository @Inject constructor(
    context: Context,
    private val appState: AppStateRepository,
    private val kpiDataRepository: KpiDataRepository,
    private val userRepository: UserRepository
) : RealmRepository(), Repository {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_CURRENCY, Context.MODE_PRIVATE)

    /**
     * Keyed by entity id and filled only by getCurrencies(entity); entries are dropped only in
     * clear(), so a later change to the report mappings is not reflected for cached ids.
     */
    private val entityCurrenciesMap = HashMap<Int, EntityCurrencies>()

    private val currencyChangedSubject = PublishSubject.create<EntityCurrencies>()

    fun subscribeToCurrencyUpdates(): Observable<EntityCurrencies> = currencyChangedSubject.observeOn(AndroidSchedulers.mainThread())

    override fun clear() {
        preferences.edit().clear().apply()
        // Deletes every object in the Realm held by the RealmRepository base, not only currency
        // data.
        realm.executeTransaction { realm -> realm.deleteAll() }
        entityCurrenciesMap.clear()
    }

    var isLocalCurrency: Boolean
        get() = preferences.getBoolean("currency", false)
        set(isLocalCurrency) {
            preferences.edit().putBoolean("currency", isLocalCurrency).apply()
            // Emitted after the flag is stored, and computed for appState.currentEntityId at that
            // moment.
            currencyChangedSubject.onNext(currencies)
        }

    val currencies: EntityCurrencies
        get() = getCurrencies(appState.currentEntityId)

    val entityCurrency: Currency
        get() {
            val currencies = currencies
            return if (isLocalCurrency) currencies.entity else currencies.global
        }

    /**
     * When kpiDataRepository has no entity for the id, it returns a pair with both sides set to
     * the first mapping, and that pair is not cached.
     */
    fun getCurrencies(entityId: Int): EntityCurrencies {
        val entity = kpiDataRepository.getEntity(entityId)
        if (entity != null) {
            val currencies = getCurrencies(entity)
            if (currencies != null) {
                return currencies
            }
        }
        return EntityCurrencies().apply {
            global = userRepository.getCustomerReportInfo().currencyMappings[0]
            this.entity = global
        }
    }

    /**
     * Requires at least one currency mapping. Example: with mappings [USD, EUR], an entity with
     * code EUR gives global USD and entity EUR, while code GBP gives USD for both.
     */
    fun getCurrencies(entity: ClassicSimpleEntity): EntityCurrencies {
        val saved = entityCurrenciesMap[entity.id]
        if (saved != null) return saved

        Timber.tag("DatabaseProfiling").v("Load Currency")
        val currencies = userRepository.getCustomerReportInfo().currencyMappings

        return EntityCurrencies().apply {
            global = currencies[0]
            // The code match here is exact and case-sensitive.
            this.entity = currencies.firstOrNull { it.code == entity.currencyCode } ?: global
            entityCurrenciesMap[entity.id] = this
            Timber.tag("DatabaseProfiling").v("------------------------------------------------------")
        }
    }

    /**
     * Defaults to the entity currently selected in AppStateRepository.
     */
    fun getEntityCurrency(entityId: Int = appState.currentEntityId): Currency {
        val currencies = getCurrencies(entityId)
        return if (isLocalCurrency) currencies.entity else currencies.global
    }

    fun getEntityCurrency(entity: ClassicSimpleEntity): Currency {
        val currencies = getCurrencies(entity)
        return if (isLocalCurrency) currencies.entity else currencies.global
    }

    /**
     * Example: with global USD, choosing usd or USD sets global mode and choosing EUR sets local
     * mode. Either way the flag setter emits an update.
     */
    fun saveCurrency(currency: Currency) {
        // global currency usually on first position in the list
        val global = userRepository.getCustomerReportInfo().currencyMappings[0]!!
        isLocalCurrency = !currency.code.equals(global.code, ignoreCase = true)
    }

    companion object {
        private const val PREFERENCES_CURRENCY = "preferences_currency"
    }
}
