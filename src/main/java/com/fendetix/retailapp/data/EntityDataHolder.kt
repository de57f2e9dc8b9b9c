/*
 * Caches data for the entity with id entityId: its hierarchy, KPI results and ranking list, each
 * loaded from a repository on first use and reused afterwards. The entity, children and omitted
 * children load synchronously into nullable backing fields. The KPI getters return Rx Singles that
 * either wrap the cached value or fetch it and store it on success. invalidate clears the
 * hierarchy and ranking caches but keeps orders, gross profit and franchiseeId. The page state
 * subject and pageHelper are updated together through setEntityKpiPagesState.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity
import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.entityKpiPage.data.EntityKpiPageState

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class EntityDataHolder(
    var entityId: Int,
    val kpiDataRepository: KpiDataRepository,
    private val currencyRepository: CurrencyRepository,
    private val pageHelper: PageHelper,
    private val ordersKpiDataRepository: OrdersKpiDataRepository,
    private val grossProfitKpiDataRepository: GrossProfitKpiDataRepository) {

    /**
     * A null backing field means the value has not been loaded yet (or was invalidated), so the
     * matching getter fetches it again.
     */
    private var _entity: ClassicSimpleEntity? = null
    private var _ommitedChildren: List<ClassicSimpleEntity>? = null
    private var _children: List<ClassicSimpleEntity>? = null
    private var _rankingData: List<ClassicSimpleEntity>? = null
    private var _orders: OrdersEntity? = null
    private var _childrenOrders: List<OrdersEntity>? = null
    private var _grossProfit: GrossProfitEntity? = null
    private var _childrenGrossProfit: List<GrossProfitEntity>? = null
    private var _franchiseeId: Int? = null

    val globalEntity: ClassicSimpleEntity? get() = kpiDataRepository.getTopLevelEntity()

    var entity: ClassicSimpleEntity?
        get() {
            // A null result is not remembered, so each access repeats the lookup until the
            // repository returns an entity.
            if (_entity == null) _entity = kpiDataRepository.getEntity(entityId)
            return _entity
        }
        set(value) { _entity = value }

    var children: List<ClassicSimpleEntity>
        get() {
            if (_children == null) _children = kpiDataRepository.getEntityChildren(entityId)
            return _children!!
        }
        set(value) { _children = value }

    var ommitedChildren: List<ClassicSimpleEntity>
        get() {
            if (_ommitedChildren == null) _ommitedChildren = kpiDataRepository.getOmittedChildren(entityId)
            return _ommitedChildren!!
        }
        set(value) { _ommitedChildren = value }

    fun getOrdersKpiData(): Single<OrdersEntity> {
        // The cache is written only in doOnSuccess, so a failed request leaves it empty and the
        // next call retries. Subscriptions made before the first success each go to the
        // repository.
        return if (_orders != null) Single.just(_orders!!) else
            ordersKpiDataRepository.getOrdersKpiData(entityId).doOnSuccess { _orders = it }
    }

    fun getChildrenOrdersKpiData(): Single<List<OrdersEntity>> {
        return if (_childrenOrders != null) Single.just(_childrenOrders!!) else
            ordersKpiDataRepository.getChildrenOrdersKpiData(entityId).doOnSuccess { _childrenOrders = it }
    }

    fun getGrossProfitKpiData(): Single<GrossProfitEntity> {
        return if (_grossProfit != null) Single.just(_grossProfit!!) else
            grossProfitKpiDataRepository.getGrossProfitKpiData(entityId).doOnSuccess { _grossProfit = it }
    }

    fun getChildrenGrossProfitKpiData(): Single<List<GrossProfitEntity>> {
        return if (_childrenGrossProfit != null) Single.just(_childrenGrossProfit!!) else
            grossProfitKpiDataRepository.getChildrenGrossProfitKpiData(entityId).doOnSuccess { _childrenGrossProfit = it }
    }

    /**
     * Each read recomputes the currency from the current entity and
     * currencyRepository.isLocalCurrency, so it follows changes to either.
     */
    var currencyData: ClassicSimpleCurrencyData? = null
        get() {
            return entity?.getCurrency(currencyRepository.isLocalCurrency)
        }

    val entityKpiPageStateSubject: BehaviorSubject<EntityKpiPageState>

    /**
     * The subject must be created before setEntityKpiPagesState runs, since that call emits into
     * it. Any nonzero page stored for the entity's level restores STATE_TABLE; for example, page 1
     * gives STATE_TABLE and page 0 gives STATE_KPI.
     */
    init {
        entityKpiPageStateSubject = BehaviorSubject.createDefault(EntityKpiPageState.STATE_KPI)
        var state: EntityKpiPageState = EntityKpiPageState.STATE_KPI
        entity?.let {
            state = if (pageHelper.getPageForLevel(it.level) != 0)
                EntityKpiPageState.STATE_TABLE
            else EntityKpiPageState.STATE_KPI
        }
        // If the entity cannot be loaded, nothing is saved or emitted and the subject keeps its
        // default STATE_KPI.
        setEntityKpiPagesState(state)
    }

    /**
     * Walks up the parent chain until it finds a franchisee. For example, entity 5 with parent 3,
     * whose parent 1 is a franchisee, yields 1. A missing parent or parentId 0 ends the walk with
     * 0. Because 0 is cached too and invalidate does not reset this field, the result is fixed
     * after the first read.
     */
    val franchiseeId: Int get() {
        if (_franchiseeId != null) return _franchiseeId!!

        val entity = entity
        if (entity == null || !entity.isFranchisee()) {
            var id = entity?.parentId ?: 0
            while (id != 0) {
                val parent = kpiDataRepository.getEntity(id)
                if (parent != null && parent.isFranchisee()) {
                    _franchiseeId = parent.id
                    break
                }
                id = parent?.parentId ?: 0
            }
        } else _franchiseeId = entityId

        if (_franchiseeId == null) _franchiseeId = 0
        return _franchiseeId!!
    }

    fun setEntityKpiPagesState(state: EntityKpiPageState) {
        entity?.let {
            // The enum ordinal is stored as the page index, which is the value the init block
            // compares against 0.
            pageHelper.onPageSelected(it.level, state.ordinal)
            entityKpiPageStateSubject.onNext(state)
        }
    }

    fun invalidate() {
        _entity = null
        _children = null
        _ommitedChildren = null
        _rankingData = null
    }

    fun getRankingEntities(): Observable<List<ClassicSimpleEntity>> {
        val rankingData = _rankingData
        if (rankingData == null) {
            // With no stores, a null id list is passed through. Each emitted list overwrites the
            // cache, so the latest emission is what later calls return.
            return kpiDataRepository.getEntitiesWithIds(entity?.storesIds)
                .map { it.also { _rankingData = it } }
        } else return Observable.just(rankingData)
    }
}
