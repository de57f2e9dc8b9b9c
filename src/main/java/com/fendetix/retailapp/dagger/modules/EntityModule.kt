/*
 * Supplies per-KPI dependencies to a Dagger component. The module is built with one KPI id and
 * passes it, together with repositories and a page helper from the graph, into an entity data
 * holder and a performance data holder.
 */
package com.fendetix.retailapp.dagger.modules

import com.fendetix.retailapp.dagger.scopes.EntityScope
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.GrossProfitKpiDataRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.OrdersKpiDataRepository
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceRepository
import com.fendetix.retailapp.helpers.PageHelper

import dagger.Module
import dagger.Provides

@Module
class EntityModule(private val kpiId: Int) {

    /**
     * Each entity-scoped component gets one EntityDataHolder, built with this module's kpiId.
     */
    @EntityScope
    @Provides
    internal fun provideKpiDataHolder(
        kpiDataRepository: KpiDataRepository,
        currencyRepository: CurrencyRepository,
        pageHelper: PageHelper,
        ordersKpiDataRepository: OrdersKpiDataRepository,
        grossProfitKpiDataRepository: GrossProfitKpiDataRepository
    ) =
        EntityDataHolder(
                kpiId,
                kpiDataRepository,
                currencyRepository,
                pageHelper,
                ordersKpiDataRepository,
                grossProfitKpiDataRepository)

    /**
     * Provides a PerformanceDataHolder, one per entity-scoped component, tied to the same kpiId as
     * the entity holder.
     */
    @EntityScope
    @Provides
    internal fun providePerformanceDataRepository(performanceRepository: PerformanceRepository) =
        PerformanceDataHolder(kpiId, performanceRepository)
}
