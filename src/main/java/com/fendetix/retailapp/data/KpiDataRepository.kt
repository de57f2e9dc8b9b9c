/*
 * Keeps detached copies of KPI entities from Realm and reloads them from the network.
 * loadClassicKpiData fetches customer report info, then requests every KPI page on the io
 * scheduler, merges the pages, writes them to Realm and drops the cached current and top-level
 * entities so they are read again. currentKpiEntity and currentKpiEntityChildren cache their
 * results against appStateRepository.currentEntityId and query again when that id changes. Some
 * queries use the inherited realm field, while others open and close a default instance, inside
 * fromCallable for the observables, so the query runs when and where the caller subscribes.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.insertOrUpdateData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CustomerReportInfo
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.utils.ProcessTimeLogger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class KpiDataRepository @Inject constructor(
    private val apiService: ApiService,
    private val appStateRepository: AppStateRepository,
    private val processTimeLogger: ProcessTimeLogger,
    private val userRepository: UserRepository
) : RealmRepository(), Repository {

    /**
     * Cached copy of the current entity, replaced when its id no longer matches currentEntityId.
     */
    private var currentKpis: ClassicSimpleEntity? = null
    /**
     * Filled lazily by getTopLevelEntity; cleared by clear and after each successful data load.
     */
    private var globalEntity: ClassicSimpleEntity? = null

    /**
     * Starts empty so the first read queries. The list has no separate key: the first child's
     * parentId serves as one, so an entity without children is queried again on every read.
     */
    private var children: List<ClassicSimpleEntity>? = arrayListOf()

    /**
     * An entity with currentEntityId must exist in Realm, otherwise the final !! throws.
     */
    val currentKpiEntity: ClassicSimpleEntity
        get() {
            val currentEntityId = appStateRepository.currentEntityId
            if (currentKpis != null) {
                if (currentKpis!!.id != currentEntityId) {
                    currentKpis = getEntity(currentEntityId)
                }
            } else {
                currentKpis = getEntity(currentEntityId)
            }
            return this.currentKpis!!
        }

    val currentKpiEntityChildren: List<ClassicSimpleEntity>
        get() {
            val currentEntityId = appStateRepository.currentEntityId
            if (children?.isNotEmpty() == true) {
                // If, say, the cached children have parentId 5 and the current id becomes 8, the
                // list is reloaded for 8.
                if (children!![0].parentId != currentEntityId) {
                    children = getEntityChildren(currentEntityId)
                }
            } else {
                children = getEntityChildren(currentEntityId)
            }
            return this.children ?: emptyList()
        }

    /**
     * Store-level entities sorted by name, returned as detached copies, or an empty list when
     * there are none.
     */
    val shopKpis: List<ClassicSimpleEntity>
        get() {
            val results =
                realm.where(ClassicSimpleEntity::class.java).equalTo("isStoreLevel", true)
                    .findAll().sort("name")
            return if (results != null && !results.isEmpty()) {
                realm.copyFromRealm(results)
            } else ArrayList()
        }

    fun getTopLevelEntity(): ClassicSimpleEntity {
        // Fetched on first request and kept until clear or a data reload; the top-level entity must
        // exist then. The field is read once, as a reload may reset it from another thread.
        return globalEntity ?: getEntity(appStateRepository.topLevelEntityId)!!.also { globalEntity = it }
    }

    /**
     * Resetting the cached fields makes the getters query again instead of returning copies of
     * rows that the transaction below deletes.
     */
    override fun clear() {
        children = null
        currentKpis = null
        globalEntity = null
        realm.executeTransaction { realm -> realm.deleteAll() }
    }

    /**
     * Opens its own default instance, closed by use, and returns a detached copy, or null when no
     * row has the id.
     */
    fun getEntity(id: Int): ClassicSimpleEntity? {
        Timber.tag("DatabaseProfiling").v("Load Kpi Entity %s", id)
        return Realm.getDefaultInstance().use { realm ->
            val entities = realm.where(ClassicSimpleEntity::class.java).equalTo("id", id).findFirst()
            Timber.tag("DatabaseProfiling").v("Kpi Entity %s loaded", id)
            if (entities != null) {
                realm.copyFromRealm(entities)
            } else null
        }
    }

    /**
     * Case-insensitive substring match on name. The results are copied before the instance is
     * closed, because managed results cannot be read after that.
     */
    fun getEntityWithName(name: String): List<ClassicSimpleEntity> {
        val realm = Realm.getDefaultInstance()
        Timber.tag("DatabaseProfiling").v("Load Kpi Entity $name")
        val results = realm.where(ClassicSimpleEntity::class.java)
            .contains("name", name, Case.INSENSITIVE)
            .findAll()
        Timber.tag("DatabaseProfiling").v("Kpi Entity $name loaded")
        val entitiesWithName = results?.let { realm.copyFromRealm(it) }
        realm.close()
        return entitiesWithName ?: emptyList()
    }

    /**
     * Nothing is queried until subscription, so the caller's subscribeOn decides the thread.
     */
    fun getEntityObservable(id: Int): Observable<ClassicSimpleEntity> {
        return Observable.fromCallable {
            Realm.getDefaultInstance().use { instance ->
                instance.where(ClassicSimpleEntity::class.java).equalTo("id", id)
                    .findFirst()?.let { instance.copyFromRealm(it) }
            }
        }
    }

    /**
     * Unlike the observable variant below, this runs at once on the shared realm field.
     */
    fun getEntityChildren(id: Int): List<ClassicSimpleEntity> {
        Timber.tag("DatabaseProfiling").v("Load Kpi Entity %s children", id)
        val kpiRealmList = realm.where(ClassicSimpleEntity::class.java)
            .equalTo("parentId", id)
            .findAll()
            .sort("name")
        Timber.tag("DatabaseProfiling").v("Kpi Entity %s children loaded", id)
        return realm.copyFromRealm(kpiRealmList)
    }

    fun getEntityChildrenObservable(id: Int): Observable<List<ClassicSimpleEntity>> {
        return Observable.fromCallable {
            Realm.getDefaultInstance().use { instance ->
                instance.copyFromRealm(
                    instance.where(ClassicSimpleEntity::class.java).equalTo("parentId", id)
                        .findAll().sort("name")
                )
            }
        }
    }

    /**
     * hasMissingData is a stored flag, set for each entity when its page is downloaded, so it can
     * be used in this query.
     */
    fun getOmittedChildren(id: Int): List<ClassicSimpleEntity> {
        Timber.tag("DatabaseProfiling").v("Load Kpi Entity %s omitted children", id)
        val kpiRealmList = realm.where(ClassicSimpleEntity::class.java)
            .equalTo("parentId", id)
            .equalTo("hasMissingData", true)
            .findAll()
            .sort("name")

        return realm.copyFromRealm(kpiRealmList)
    }

    /**
     * Deletes only customer report info and KPI entities, in one transaction. The cached entity
     * fields are left as they are.
     */
    fun clearKpiData() {
        realm.executeTransaction { transactionRealm ->
            val kpis = transactionRealm.where(ClassicSimpleEntity::class.java).findAll()
            val customerInfo =
                transactionRealm.where(CustomerReportInfo::class.java).findAll()
            customerInfo.deleteAllFromRealm()
            kpis.deleteAllFromRealm()
        }
    }

    fun getEntitiesWithIds(entityIds: List<Int>?): Observable<List<ClassicSimpleEntity>> {
        // Null or empty input gives an empty list without opening Realm.
        if (entityIds.isNullOrEmpty()) {
            return Observable.just<List<ClassicSimpleEntity>>(emptyList())
        }
        Timber.tag("DatabaseProfiling").v("Load Kpi Entities list")
        val kpisIds = entityIds.toTypedArray()
        return Observable.fromCallable {
            Realm.getDefaultInstance().use { instance ->
                instance.copyFromRealm(
                    instance.where(ClassicSimpleEntity::class.java).`in`("id", kpisIds)
                        .findAll().sort("name")
                )
            }
        }
    }

    /**
     * The default argument lets callers omit the date; the same value goes to customer info and to
     * every page request.
     */
    @JvmOverloads
    fun loadClassicKpiData(data: String = ""): Observable<Boolean> {
        val time = System.currentTimeMillis()
        processTimeLogger.onSubprocessStarted("Customer report info loading")
        return userRepository.loadCustomerReportInfo(data)
            .flatMap { info ->
                processTimeLogger.onSubProcessFinished("Customer report info loading", true)
                processTimeLogger.onSubprocessStarted("Kpis data loading")
                createKpisDataLoadingObservable(info.kpiPagesCount, data)
            }
            .map { data ->
                appStateRepository.topLevelEntityId = userRepository.userDetails!!.entityId
                processTimeLogger.onSubProcessFinished("Kpis data loading", true)
                processTimeLogger.onSubprocessStarted("Kpis data processing")
                Timber.tag("NewApiTesting").d("New data successfully loaded!")
                val timeTo = System.currentTimeMillis()
                val realm = Realm.getDefaultInstance()
                // The merged pages are written in one call on a fresh instance that is closed
                // right after.
                realm.insertOrUpdateData(data)
                realm.close()
                // Only these two caches are reset; the children cache is checked by parentId on
                // its next read.
                currentKpis = null
                globalEntity = null
                Timber.tag("NewApiTestingTime")
                    .d("Total data loading time is %s, count %s", System.currentTimeMillis() - time, data.size)
                processTimeLogger.onSubProcessFinished("Kpis data processing", true)
                Timber.tag("NewApiTestingTime").d("Data Saved! Time is %s", System.currentTimeMillis() - timeTo)
                true
            }
    }

    // Loads every KPI page and merges the pages into one list
    private fun createKpisDataLoadingObservable(pagesCount: Int, date: String): Observable<List<ClassicSimpleEntity>> {
        val observables = arrayListOf<Observable<List<ClassicSimpleEntity>>>()
        // With kpiPagesCount 3 this builds requests for pages 1, 2 and 3; with 0 the range is
        // empty.
        for (page in 1..pagesCount) {
            observables.add(createKpiEntitiesDataLoadingObservable(page, date))
        }
        // combineLatest emits only after every page has emitted, giving the latest list of each
        // page in the order of the list. With no sources it completes without emitting, so the
        // load then ends without a true. The cast is needed because the combiner receives
        // Array<Any>.
        return Observable.combineLatest(observables) {
            val data = arrayListOf<ClassicSimpleEntity>()
            it.forEach { data.addAll(it as? List<ClassicSimpleEntity> ?: emptyList()) }
            data
        }
    }

    private fun createKpiEntitiesDataLoadingObservable(
        page: Int,
        date: String
    ): Observable<List<ClassicSimpleEntity>> {
        Timber.tag("NewApiTesting").d("Start Kpis loading for %s page!", page)
        val time = System.currentTimeMillis()
        processTimeLogger.onSubprocessStarted(String.format("Start Kpis loading for %s page!", page))
        // Each entity's computed hasMissingData() is copied into the field so that it is saved and
        // can be queried.
        return apiService.getKpiEntities(page, date).map {
            processTimeLogger.onSubProcessFinished(String.format("Start Kpis loading for %s page!", page), false)
            Timber.tag("NewApiTestingTime")
                .d("Kpi loading %s  time: %s", page, System.currentTimeMillis() - time)
            it.forEach {
                it.hasMissingData = it.hasMissingData()
            }
            it
        }.doOnError {
            processTimeLogger.onSubProcessFinishedWithError(String.format("Start Kpis loading for %s page!", page), false)
            Timber.tag("NewApiTesting").d("Kpis loading error for %s page!", page)
            Timber.tag("NewApiTestingTime")
                .d("Kpi loading %s  with error time: %s", page, System.currentTimeMillis() - time)
            Timber.e(it)
        }.retry(5).subscribeOn(Schedulers.io())
    }
}
