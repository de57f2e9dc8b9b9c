/*
 * Entity-scoped Dagger graph, a child of DaggerComponent obtained through its
 * newComponent(EntityModule) call. It adds EntityModule's bindings on top of every parent binding.
 * The fragments listed here (KPI pages, their tables, overview, budget, checklist and status
 * pages) receive @Inject members from the combined graph. Objects marked @EntityScope live as long
 * as one EntityComponent instance, so screens injected through the same instance share them, and a
 * new instance starts a fresh set.
 */
package com.fendetix.retailapp.dagger.components

import com.fendetix.retailapp.dagger.modules.EntityModule
import com.fendetix.retailapp.dagger.scopes.EntityScope
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistFragment
import com.fendetix.retailapp.presentation.entity.EntityFragment
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTableFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTableFragment
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiFragment
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTableFragment
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTableFragment
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTableFragment
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiFragment
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTableFragment
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiFragment
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTableFragment
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiFragment
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTableFragment
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiFragment
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTableFragment
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiFragment
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTableFragment
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiFragment
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTableFragment
import com.fendetix.retailapp.presentation.kpis.ranking.RankingFragment
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiFragment
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTableFragment
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTableFragment
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTableFragment
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiFragment
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTableFragment
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiFragment
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTableFragment
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiFragment
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardFragment
import com.fendetix.retailapp.presentation.overview.score.ScoreFragment
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTableFragment
import com.fendetix.retailapp.presentation.status.EntityStatusFragment
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimeFragment
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimeFragment
import com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimeTableFragment
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelFragment
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationFragment
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationsTableFragment
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsFragment
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappFragment
import com.fendetix.retailapp.presentation.status.pages.status.StatusFragment
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTableFragment
import dagger.Subcomponent

/**
 * Dagger requires a subcomponent's scope to differ from its ancestors' scopes, so EntityScope
 * cannot be replaced by Singleton. No builder is declared here, so the parent's newComponent
 * factory method is how an instance is created.
 */
@Subcomponent(modules = [EntityModule::class])
@EntityScope
interface EntityComponent {

    /**
     * DaggerComponent declares no overloads for these types, so they must be injected through an
     * EntityComponent instance.
     */
    fun inject(fragment: EntityChecklistFragment)

    fun inject(fragment: ChecklistFragment)

    fun inject(fragment: EntityFragment)

    fun inject(instance: EntityBudgetFragment)

    fun inject(instance: EntityKpiPageFragment)

    fun inject(instance: EntityOverviewFragment)

    fun inject(instance: BestSellersSlowMoversKpiFragment)

    fun inject(instance: BestSellersTableFragment)

    fun inject(instance: SlowMoversTableFragment)

    fun inject(instance: CategoriesKpiFragment)

    fun inject(instance: CategoriesTableFragment)

    fun inject(instance: ChildEntitiesTableFragment)

    fun inject(instance: ClassicKpiFragment)

    fun inject(instance: ClassicKpiTableFragment)

    fun inject(instance: ConversionKpiFragment)

    fun inject(instance: ConversionTableFragment)

    fun inject(instance: CoverageKpiFragment)

    fun inject(instance: CoverageTableFragment)

    fun inject(instance: GrossProfitKpiFragment)

    fun inject(instance: GrossProfitTableFragment)

    fun inject(instance: OrdersKpiFragment)

    fun inject(instance: OrdersTableFragment)

    fun inject(instance: PaymentKpiFragment)

    fun inject(instance: PaymentTableFragment)

    fun inject(instance: PreviousWeekSalesKpiFragment)

    fun inject(instance: PreviousWeekTableFragment)

    fun inject(instance: RankingFragment)

    fun inject(instance: RollingKpiFragment)

    fun inject(instance: RollingTableFragment)

    fun inject(instance: SaleTableFragment)

    fun inject(instance: SalesTableFragment)

    fun inject(instance: StockTurnKpiFragment)

    fun inject(instance: StockTurnTableFragment)

    fun inject(instance: TicketKpiFragment)

    fun inject(instance: TicketTableFragment)

    fun inject(instance: WeeklySalesKpiFragment)

    fun inject(instance: DashboardFragment)

    fun inject(instance: ScoreFragment)

    fun inject(instance: ScoreTableFragment)

    /**
     * Status pages and their tables also sit in this subcomponent, so each one depends on the
     * EntityModule instance that was passed when its EntityComponent was created.
     */
    fun inject(instance: EntityStatusFragment)

    fun inject(instance: AreaTimeFragment)

    fun inject(instance: AverageTimeFragment)

    fun inject(instance: AverageTimeTableFragment)

    fun inject(instance: CompleteAnswersLevelFragment)

    fun inject(instance: DailyEscalationFragment)

    fun inject(instance: DailyEscalationsTableFragment)

    fun inject(instance: RepetitionsFragment)

    fun inject(instance: ScoreRetailappFragment)

    fun inject(instance: StatusFragment)

    fun inject(instance: StatusTableFragment)
}
