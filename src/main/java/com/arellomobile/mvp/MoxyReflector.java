/*
 * Holds three static lookup tables keyed by Class objects: presenter classes map to view-state
 * providers, host classes map to lists of presenter binders, and strategy classes map to strategy
 * instances. The three static initializer blocks build these HashMaps once, in textual order, when
 * the JVM first initializes the class. That happens before any of the three static getters can
 * run. After that the maps are only read. getViewState finds a provider and asks it for a view
 * state, while getPresenterBinders and getStrategy return the stored value directly. A class that
 * was never put into a map gets null from the matching getter, so every caller must be ready for
 * null.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsPresenter;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListPresenter;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesFragment;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesPresenter;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.appVersion.AppVersionPresenter;
import com.fendetix.retailapp.presentation.appVersion.AppVersionPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.audio.AudioFragment;
import com.fendetix.retailapp.presentation.audio.AudioFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.audio.AudioPresenter;
import com.fendetix.retailapp.presentation.audio.AudioPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistPresenter;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasPresenter;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistFragment;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistPresenter;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentPresenter;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsPresenter;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entity.EntityFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.entity.EntityPresenter;
import com.fendetix.retailapp.presentation.entity.EntityPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetPresenter;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPagePresenter;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPagePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewPresenter;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.favorites.FavoritesPresenter;
import com.fendetix.retailapp.presentation.favorites.FavoritesPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.feedback.FeedbackPresenter;
import com.fendetix.retailapp.presentation.feedback.FeedbackPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment;
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.flashReports.FlashReportPresenter;
import com.fendetix.retailapp.presentation.flashReports.FlashReportPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.forecast.ForecastActivity;
import com.fendetix.retailapp.presentation.forecast.ForecastActivity$$PresentersBinder;
import com.fendetix.retailapp.presentation.forecast.ForecastPresenter;
import com.fendetix.retailapp.presentation.forecast.ForecastPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmationPresenter;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmationPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputPresenter;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsPresenter;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListPresenter;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiFragment;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTableFragment;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTablePresenter;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTableFragment;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTablePresenter;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiFragment;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTableFragment;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTablePresenter;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTableFragment;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTablePresenter;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTableFragment;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTablePresenter;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiFragment;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTableFragment;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTablePresenter;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiFragment;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTableFragment;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTablePresenter;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiFragment;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTableFragment;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTablePresenter;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiFragment;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTableFragment;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTablePresenter;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiFragment;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTableFragment;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTablePresenter;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiFragment;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTableFragment;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTablePresenter;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingFragment;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingPresenter;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiFragment;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTableFragment;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTablePresenter;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTableFragment;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTablePresenter;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTableFragment;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTablePresenter;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiFragment;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTableFragment;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTablePresenter;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiFragment;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTableFragment;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTablePresenter;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiFragment;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.languages.LanguagesFragment;
import com.fendetix.retailapp.presentation.languages.LanguagesFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.languages.LanguagesPresenter;
import com.fendetix.retailapp.presentation.languages.LanguagesPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.main.MainActivityN$$PresentersBinder;
import com.fendetix.retailapp.presentation.main.MainPresenter;
import com.fendetix.retailapp.presentation.main.MainPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.menu.MenuFragment;
import com.fendetix.retailapp.presentation.menu.MenuFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.menu.MenuPresenter;
import com.fendetix.retailapp.presentation.menu.MenuPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayPresenter;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsFragment;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsPresenter;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment;
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.notifications.NotificationsPresenter;
import com.fendetix.retailapp.presentation.notifications.NotificationsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardFragment;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardPresenter;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.overview.score.ScoreFragment;
import com.fendetix.retailapp.presentation.overview.score.ScoreFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.overview.score.ScorePresenter;
import com.fendetix.retailapp.presentation.overview.score.ScorePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTableFragment;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTablePresenter;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.photo.PhotoFragment;
import com.fendetix.retailapp.presentation.photo.PhotoFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.photo.PhotoPresenter;
import com.fendetix.retailapp.presentation.photo.PhotoPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryDialogFragment;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryDialogFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryPresenter;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingPresenter;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.EntityStatusPresenter;
import com.fendetix.retailapp.presentation.status.EntityStatusPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimeFragment;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimeFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimePresenter;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimeFragment;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimeFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimePresenter;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimeTableFragment;
import com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimeTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelFragment;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelPresenter;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationFragment;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationPresenter;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationTablePresenter;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationsTableFragment;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationsTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsFragment;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsPresenter;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappFragment;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappPresenter;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.StatusFragment;
import com.fendetix.retailapp.presentation.status.pages.status.StatusFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.StatusPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.StatusPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTableFragment;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTableFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTablePresenter;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTablePresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.stub.StubFragment;
import com.fendetix.retailapp.presentation.stub.StubFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.stub.StubPresenter;
import com.fendetix.retailapp.presentation.stub.StubPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment;
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.tutorials.TutorialsPresenter;
import com.fendetix.retailapp.presentation.tutorials.TutorialsPresenter$$ViewStateProvider;
import com.fendetix.retailapp.presentation.video.VideoFragment;
import com.fendetix.retailapp.presentation.video.VideoFragment$$PresentersBinder;
import com.fendetix.retailapp.presentation.video.VideoPresenter;
import com.fendetix.retailapp.presentation.video.VideoPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is final and exposes only static members, so it works as a static registry with no
 * instance state and cannot be subclassed. The annotation silences warnings across the whole body,
 * including those caused by storing every value as Object and casting it back in getViewState.
 */
@SuppressWarnings("ALL")
public final class MoxyReflector {
    /**
     * Maps each presenter class to an object that getViewState casts to ViewStateProvider. Values
     * are typed Object, so the compiler does not check that an entry really is a provider. A value
     * of another type would show up only as a ClassCastException at lookup time. Each provider is
     * constructed once during class initialization and shared by every caller that asks for its
     * presenter class.
     */
    private static Map<Class<?>, Object> sViewStateProviders;

    /**
     * Maps a host class to the list of binder objects that getPresenterBinders hands back
     * unchanged. In every entry of the second static block the list holds exactly one binder,
     * built with Arrays.asList, which gives a fixed-size list. Calling add or remove on it throws
     * UnsupportedOperationException. Calling set would replace the binder for all later callers,
     * because the same list instance is returned each time.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;

    /**
     * Maps each strategy class to one instance of that same class, so all callers of getStrategy
     * share a single object per strategy type. Keys are compared with Class.equals, which is
     * identity. A subclass of a listed strategy therefore finds no entry and gets null.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // Fills the view-state table. HashMap.put silently replaces the value on a repeated key.
        // If two lines ever used the same presenter class, the later provider would win and the
        // earlier one would be constructed but unreachable. The constructors run during class
        // initialization. If any of them throws, initialization fails with
        // ExceptionInInitializerError, and every later use of MoxyReflector fails with
        // NoClassDefFoundError.
        sViewStateProviders = new HashMap<>();
        // Trace of a lookup: getViewState(AlertSettingsPresenter.class) hashes this Class key,
        // finds the provider stored here and returns whatever that provider's getViewState()
        // yields. A misspelled class name on either side fails compilation rather than leaving a
        // hole. Pairing a key with the wrong provider class, however, compiles fine and only shows
        // when that presenter's view state is requested.
        sViewStateProviders.put(AlertSettingsPresenter.class, new AlertSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(AlertSettingsListPresenter.class, new AlertSettingsListPresenter$$ViewStateProvider());
        sViewStateProviders.put(AllCategoriesPresenter.class, new AllCategoriesPresenter$$ViewStateProvider());
        sViewStateProviders.put(AppVersionPresenter.class, new AppVersionPresenter$$ViewStateProvider());
        sViewStateProviders.put(AudioPresenter.class, new AudioPresenter$$ViewStateProvider());
        // The entries from here through ChecklistQuestionsPresenter come from the checklist
        // package and its areas, checklist, newTicket and questions subpackages. Their simple
        // names are all different, so each can be imported and written without package
        // qualification.
        sViewStateProviders.put(EntityChecklistPresenter.class, new EntityChecklistPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChecklistAreasPresenter.class, new ChecklistAreasPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChecklistPresenter.class, new ChecklistPresenter$$ViewStateProvider());
        sViewStateProviders.put(NewIncidentPresenter.class, new NewIncidentPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChecklistQuestionsPresenter.class, new ChecklistQuestionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(EntityPresenter.class, new EntityPresenter$$ViewStateProvider());
        sViewStateProviders.put(EntityBudgetPresenter.class, new EntityBudgetPresenter$$ViewStateProvider());
        sViewStateProviders.put(EntityKpiPagePresenter.class, new EntityKpiPagePresenter$$ViewStateProvider());
        sViewStateProviders.put(EntityOverviewPresenter.class, new EntityOverviewPresenter$$ViewStateProvider());
        sViewStateProviders.put(FavoritesPresenter.class, new FavoritesPresenter$$ViewStateProvider());
        sViewStateProviders.put(FeedbackPresenter.class, new FeedbackPresenter$$ViewStateProvider());
        sViewStateProviders.put(FlashReportPresenter.class, new FlashReportPresenter$$ViewStateProvider());
        // The three forecast entries come from the forecast package and its forecastConfirm and
        // forecastInput subpackages. The confirm presenter is keyed as
        // ForecastConfirmationPresenter, while the binder table uses ForecastConfirmFragment. A
        // text search for one name will not find the other, so edit both tables by their exact
        // names.
        sViewStateProviders.put(ForecastPresenter.class, new ForecastPresenter$$ViewStateProvider());
        sViewStateProviders.put(ForecastConfirmationPresenter.class, new ForecastConfirmationPresenter$$ViewStateProvider());
        sViewStateProviders.put(ForecastInputPresenter.class, new ForecastInputPresenter$$ViewStateProvider());
        sViewStateProviders.put(GlossaryDetailsPresenter.class, new GlossaryDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(GlossaryListPresenter.class, new GlossaryListPresenter$$ViewStateProvider());
        // The kpis subpackages start here. Most contribute a Kpi presenter plus a Table presenter.
        // bestSellersSlowMovers adds two tables. ranking and weeklySales contribute no table.
        // childEntitiesTable, sale and sales contribute only a table presenter.
        sViewStateProviders.put(BestSellersSlowMoversKpiPresenter.class, new BestSellersSlowMoversKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(BestSellersTablePresenter.class, new BestSellersTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(SlowMoversTablePresenter.class, new SlowMoversTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(CategoriesKpiPresenter.class, new CategoriesKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(CategoriesTablePresenter.class, new CategoriesTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(ChildEntitiesTablePresenter.class, new ChildEntitiesTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(ClassicKpiPresenter.class, new ClassicKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(ClassicKpiTablePresenter.class, new ClassicKpiTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(ConversionKpiPresenter.class, new ConversionKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(ConversionTablePresenter.class, new ConversionTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(CoverageKpiPresenter.class, new CoverageKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(CoverageTablePresenter.class, new CoverageTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(GrossProfitKpiPresenter.class, new GrossProfitKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(GrossProfitTablePresenter.class, new GrossProfitTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(OrdersKpiPresenter.class, new OrdersKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(OrdersTablePresenter.class, new OrdersTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(PaymentKpiPresenter.class, new PaymentKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(PaymentTablePresenter.class, new PaymentTablePresenter$$ViewStateProvider());
        // PreviousWeekSalesKpiPresenter and PreviousWeekTablePresenter share the previousWeek
        // package but differ by the word Sales. Each key is the Class object that its import
        // resolves to, so the names must be used exactly as they stand.
        sViewStateProviders.put(PreviousWeekSalesKpiPresenter.class, new PreviousWeekSalesKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviousWeekTablePresenter.class, new PreviousWeekTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(RankingPresenter.class, new RankingPresenter$$ViewStateProvider());
        sViewStateProviders.put(RollingKpiPresenter.class, new RollingKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(RollingTablePresenter.class, new RollingTablePresenter$$ViewStateProvider());
        // SaleTablePresenter and SalesTablePresenter are distinct classes from the kpis.sale.table
        // and kpis.sales.table packages, so they occupy two separate keys. Dropping or duplicating
        // the wrong one of these near-identical lines would leave the other presenter with no
        // entry, and getViewState would return null for it.
        sViewStateProviders.put(SaleTablePresenter.class, new SaleTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(SalesTablePresenter.class, new SalesTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(StockTurnKpiPresenter.class, new StockTurnKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(StockTurnTablePresenter.class, new StockTurnTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(TicketKpiPresenter.class, new TicketKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(TicketTablePresenter.class, new TicketTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(WeeklySalesKpiPresenter.class, new WeeklySalesKpiPresenter$$ViewStateProvider());
        sViewStateProviders.put(LanguagesPresenter.class, new LanguagesPresenter$$ViewStateProvider());
        // MainPresenter sits among the screen-level presenters. A HashMap keeps no insertion
        // order, so the position of a line in this block has no effect on lookups.
        sViewStateProviders.put(MainPresenter.class, new MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(MenuPresenter.class, new MenuPresenter$$ViewStateProvider());
        sViewStateProviders.put(MenuOverlayPresenter.class, new MenuOverlayPresenter$$ViewStateProvider());
        sViewStateProviders.put(NotificationSettingsPresenter.class, new NotificationSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(NotificationsPresenter.class, new NotificationsPresenter$$ViewStateProvider());
        // DashboardPresenter, ScorePresenter and ScoreTablePresenter come from subpackages of
        // overview, while EntityOverviewPresenter comes from entityOverview. The similar names
        // belong to separate packages and are separate keys.
        sViewStateProviders.put(DashboardPresenter.class, new DashboardPresenter$$ViewStateProvider());
        sViewStateProviders.put(ScorePresenter.class, new ScorePresenter$$ViewStateProvider());
        sViewStateProviders.put(ScoreTablePresenter.class, new ScoreTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(PhotoPresenter.class, new PhotoPresenter$$ViewStateProvider());
        sViewStateProviders.put(ReportHistoryPresenter.class, new ReportHistoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(ScreenReorderingPresenter.class, new ScreenReorderingPresenter$$ViewStateProvider());
        // The presenters from the status package and its pages subpackages follow, starting with
        // the one from status itself.
        sViewStateProviders.put(EntityStatusPresenter.class, new EntityStatusPresenter$$ViewStateProvider());
        sViewStateProviders.put(AreaTimePresenter.class, new AreaTimePresenter$$ViewStateProvider());
        sViewStateProviders.put(AverageTimePresenter.class, new AverageTimePresenter$$ViewStateProvider());
        // Two classes named AverageTimePresenter exist, one in status.pages.averageTime and one in
        // its table subpackage. Java cannot import both simple names into one file, so the table
        // variant is written fully qualified. The two Class objects are different keys, so both
        // entries survive. getViewState on the averageTime class returns the previous provider,
        // and getViewState on the table class returns this one.
        sViewStateProviders.put(com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimePresenter.class,
                new com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimePresenter$$ViewStateProvider());
        sViewStateProviders.put(CompleteAnswersLevelPresenter.class, new CompleteAnswersLevelPresenter$$ViewStateProvider());
        sViewStateProviders.put(DailyEscalationPresenter.class, new DailyEscalationPresenter$$ViewStateProvider());
        // DailyEscalationTablePresenter is keyed here with a singular name, while the binder table
        // keys the plural-named DailyEscalationsTableFragment. Copy both names exactly as they
        // stand when editing either entry.
        sViewStateProviders.put(DailyEscalationTablePresenter.class, new DailyEscalationTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(RepetitionsPresenter.class, new RepetitionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ScoreRetailappPresenter.class, new ScoreRetailappPresenter$$ViewStateProvider());
        // StatusPresenter lives in status.pages.status, a different package from
        // EntityStatusPresenter in status. The next entries come from the achievement,
        // completedChecklists, incidentCard, incidentClosing, incidentsList and table subpackages
        // under status.pages.status.
        sViewStateProviders.put(StatusPresenter.class, new StatusPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChecklistsAchievementsPresenter.class, new ChecklistsAchievementsPresenter$$ViewStateProvider());
        sViewStateProviders.put(CompletedChecklistsPresenter.class, new CompletedChecklistsPresenter$$ViewStateProvider());
        sViewStateProviders.put(IncidentCardPresenter.class, new IncidentCardPresenter$$ViewStateProvider());
        sViewStateProviders.put(CloseIncidentPresenter.class, new CloseIncidentPresenter$$ViewStateProvider());
        sViewStateProviders.put(IncidentsListPresenter.class, new IncidentsListPresenter$$ViewStateProvider());
        sViewStateProviders.put(StatusTablePresenter.class, new StatusTablePresenter$$ViewStateProvider());
        sViewStateProviders.put(StubPresenter.class, new StubPresenter$$ViewStateProvider());
        sViewStateProviders.put(TutorialsPresenter.class, new TutorialsPresenter$$ViewStateProvider());
        // The block ends with the last presenter class this registry knows. Any presenter class
        // not listed in this block gets null from getViewState instead of a provider.
        sViewStateProviders.put(VideoPresenter.class, new VideoPresenter$$ViewStateProvider());
    }

    static {
        // Fills the binder table. Static initializers execute in textual order, so this block runs
        // after the view-state block. If a constructor in the earlier block fails, this block
        // never runs. Keys here are the classes named Fragment or Activity, not presenter classes.
        // For example, getPresenterBinders(AlertSettingsPresenter.class) returns null even though
        // that presenter has a view-state entry.
        sPresenterBinders = new HashMap<>();
        // The explicit type witness fixes the list's element type as Object. That makes it match
        // the map's List<Object> value type regardless of how the compiler would otherwise infer
        // the element type from the single binder argument.
        sPresenterBinders.put(AlertSettingsFragment.class, Arrays.<Object>asList(new AlertSettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(AlertSettingsListFragment.class, Arrays.<Object>asList(new AlertSettingsListFragment$$PresentersBinder()));
        sPresenterBinders.put(AllCategoriesFragment.class, Arrays.<Object>asList(new AllCategoriesFragment$$PresentersBinder()));
        sPresenterBinders.put(AppVersionFragment.class, Arrays.<Object>asList(new AppVersionFragment$$PresentersBinder()));
        sPresenterBinders.put(AudioFragment.class, Arrays.<Object>asList(new AudioFragment$$PresentersBinder()));
        sPresenterBinders.put(EntityChecklistFragment.class, Arrays.<Object>asList(new EntityChecklistFragment$$PresentersBinder()));
        sPresenterBinders.put(ChecklistAreasFragment.class, Arrays.<Object>asList(new ChecklistAreasFragment$$PresentersBinder()));
        sPresenterBinders.put(ChecklistFragment.class, Arrays.<Object>asList(new ChecklistFragment$$PresentersBinder()));
        sPresenterBinders.put(NewIncidentFragment.class, Arrays.<Object>asList(new NewIncidentFragment$$PresentersBinder()));
        sPresenterBinders.put(ChecklistQuestionsFragment.class, Arrays.<Object>asList(new ChecklistQuestionsFragment$$PresentersBinder()));
        sPresenterBinders.put(EntityFragment.class, Arrays.<Object>asList(new EntityFragment$$PresentersBinder()));
        sPresenterBinders.put(EntityBudgetFragment.class, Arrays.<Object>asList(new EntityBudgetFragment$$PresentersBinder()));
        sPresenterBinders.put(EntityKpiPageFragment.class, Arrays.<Object>asList(new EntityKpiPageFragment$$PresentersBinder()));
        sPresenterBinders.put(EntityOverviewFragment.class, Arrays.<Object>asList(new EntityOverviewFragment$$PresentersBinder()));
        sPresenterBinders.put(FavoritesFragment.class, Arrays.<Object>asList(new FavoritesFragment$$PresentersBinder()));
        sPresenterBinders.put(FeedbackFragment.class, Arrays.<Object>asList(new FeedbackFragment$$PresentersBinder()));
        sPresenterBinders.put(FlashReportFragment.class, Arrays.<Object>asList(new FlashReportFragment$$PresentersBinder()));
        // ForecastActivity and MainActivityN are the only keys in this block whose names contain
        // Activity. They are looked up by exactly the same rule as the fragment keys, because the
        // map compares nothing but Class equality.
        sPresenterBinders.put(ForecastActivity.class, Arrays.<Object>asList(new ForecastActivity$$PresentersBinder()));
        sPresenterBinders.put(ForecastConfirmFragment.class, Arrays.<Object>asList(new ForecastConfirmFragment$$PresentersBinder()));
        sPresenterBinders.put(ForecastInputFragment.class, Arrays.<Object>asList(new ForecastInputFragment$$PresentersBinder()));
        sPresenterBinders.put(GlossaryDetailsFragment.class, Arrays.<Object>asList(new GlossaryDetailsFragment$$PresentersBinder()));
        sPresenterBinders.put(GlossaryListFragment.class, Arrays.<Object>asList(new GlossaryListFragment$$PresentersBinder()));
        // The bestSellersSlowMovers package registers three host classes separately: the Kpi
        // fragment and the two table fragments. Each gets its own one-element list rather than
        // sharing one list, so a lookup on the Kpi fragment returns only its own binder.
        sPresenterBinders.put(BestSellersSlowMoversKpiFragment.class, Arrays.<Object>asList(new BestSellersSlowMoversKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(BestSellersTableFragment.class, Arrays.<Object>asList(new BestSellersTableFragment$$PresentersBinder()));
        sPresenterBinders.put(SlowMoversTableFragment.class, Arrays.<Object>asList(new SlowMoversTableFragment$$PresentersBinder()));
        sPresenterBinders.put(CategoriesKpiFragment.class, Arrays.<Object>asList(new CategoriesKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(CategoriesTableFragment.class, Arrays.<Object>asList(new CategoriesTableFragment$$PresentersBinder()));
        sPresenterBinders.put(ChildEntitiesTableFragment.class, Arrays.<Object>asList(new ChildEntitiesTableFragment$$PresentersBinder()));
        sPresenterBinders.put(ClassicKpiFragment.class, Arrays.<Object>asList(new ClassicKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(ClassicKpiTableFragment.class, Arrays.<Object>asList(new ClassicKpiTableFragment$$PresentersBinder()));
        sPresenterBinders.put(ConversionKpiFragment.class, Arrays.<Object>asList(new ConversionKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(ConversionTableFragment.class, Arrays.<Object>asList(new ConversionTableFragment$$PresentersBinder()));
        sPresenterBinders.put(CoverageKpiFragment.class, Arrays.<Object>asList(new CoverageKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(CoverageTableFragment.class, Arrays.<Object>asList(new CoverageTableFragment$$PresentersBinder()));
        sPresenterBinders.put(GrossProfitKpiFragment.class, Arrays.<Object>asList(new GrossProfitKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(GrossProfitTableFragment.class, Arrays.<Object>asList(new GrossProfitTableFragment$$PresentersBinder()));
        sPresenterBinders.put(OrdersKpiFragment.class, Arrays.<Object>asList(new OrdersKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(OrdersTableFragment.class, Arrays.<Object>asList(new OrdersTableFragment$$PresentersBinder()));
        sPresenterBinders.put(PaymentKpiFragment.class, Arrays.<Object>asList(new PaymentKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(PaymentTableFragment.class, Arrays.<Object>asList(new PaymentTableFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviousWeekSalesKpiFragment.class, Arrays.<Object>asList(new PreviousWeekSalesKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviousWeekTableFragment.class, Arrays.<Object>asList(new PreviousWeekTableFragment$$PresentersBinder()));
        sPresenterBinders.put(RankingFragment.class, Arrays.<Object>asList(new RankingFragment$$PresentersBinder()));
        sPresenterBinders.put(RollingKpiFragment.class, Arrays.<Object>asList(new RollingKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(RollingTableFragment.class, Arrays.<Object>asList(new RollingTableFragment$$PresentersBinder()));
        sPresenterBinders.put(SaleTableFragment.class, Arrays.<Object>asList(new SaleTableFragment$$PresentersBinder()));
        sPresenterBinders.put(SalesTableFragment.class, Arrays.<Object>asList(new SalesTableFragment$$PresentersBinder()));
        sPresenterBinders.put(StockTurnKpiFragment.class, Arrays.<Object>asList(new StockTurnKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(StockTurnTableFragment.class, Arrays.<Object>asList(new StockTurnTableFragment$$PresentersBinder()));
        sPresenterBinders.put(TicketKpiFragment.class, Arrays.<Object>asList(new TicketKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(TicketTableFragment.class, Arrays.<Object>asList(new TicketTableFragment$$PresentersBinder()));
        sPresenterBinders.put(WeeklySalesKpiFragment.class, Arrays.<Object>asList(new WeeklySalesKpiFragment$$PresentersBinder()));
        sPresenterBinders.put(LanguagesFragment.class, Arrays.<Object>asList(new LanguagesFragment$$PresentersBinder()));
        sPresenterBinders.put(MainActivityN.class, Arrays.<Object>asList(new MainActivityN$$PresentersBinder()));
        sPresenterBinders.put(MenuFragment.class, Arrays.<Object>asList(new MenuFragment$$PresentersBinder()));
        sPresenterBinders.put(MenuOverlayFragment.class, Arrays.<Object>asList(new MenuOverlayFragment$$PresentersBinder()));
        sPresenterBinders.put(NotificationSettingsFragment.class, Arrays.<Object>asList(new NotificationSettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(NotificationsFragment.class, Arrays.<Object>asList(new NotificationsFragment$$PresentersBinder()));
        sPresenterBinders.put(DashboardFragment.class, Arrays.<Object>asList(new DashboardFragment$$PresentersBinder()));
        sPresenterBinders.put(ScoreFragment.class, Arrays.<Object>asList(new ScoreFragment$$PresentersBinder()));
        sPresenterBinders.put(ScoreTableFragment.class, Arrays.<Object>asList(new ScoreTableFragment$$PresentersBinder()));
        sPresenterBinders.put(PhotoFragment.class, Arrays.<Object>asList(new PhotoFragment$$PresentersBinder()));
        // ReportHistoryDialogFragment is keyed by its exact class. HashMap matches Class keys by
        // equality, which for classes is identity. A lookup with a subclass or superclass of it
        // therefore returns null.
        sPresenterBinders.put(ReportHistoryDialogFragment.class, Arrays.<Object>asList(new ReportHistoryDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(ScreenReorderingFragment.class, Arrays.<Object>asList(new ScreenReorderingFragment$$PresentersBinder()));
        sPresenterBinders.put(EntityStatusFragment.class, Arrays.<Object>asList(new EntityStatusFragment$$PresentersBinder()));
        sPresenterBinders.put(AreaTimeFragment.class, Arrays.<Object>asList(new AreaTimeFragment$$PresentersBinder()));
        sPresenterBinders.put(AverageTimeFragment.class, Arrays.<Object>asList(new AverageTimeFragment$$PresentersBinder()));
        // AverageTimeTableFragment has a binder entry here, while the view-state table registers
        // the fully qualified table AverageTimePresenter. The two tables use different key classes
        // and are edited independently. Nothing in this class checks that they stay consistent
        // with each other.
        sPresenterBinders.put(AverageTimeTableFragment.class, Arrays.<Object>asList(new AverageTimeTableFragment$$PresentersBinder()));
        sPresenterBinders.put(CompleteAnswersLevelFragment.class, Arrays.<Object>asList(new CompleteAnswersLevelFragment$$PresentersBinder()));
        sPresenterBinders.put(DailyEscalationFragment.class, Arrays.<Object>asList(new DailyEscalationFragment$$PresentersBinder()));
        sPresenterBinders.put(DailyEscalationsTableFragment.class, Arrays.<Object>asList(new DailyEscalationsTableFragment$$PresentersBinder()));
        sPresenterBinders.put(RepetitionsFragment.class, Arrays.<Object>asList(new RepetitionsFragment$$PresentersBinder()));
        sPresenterBinders.put(ScoreRetailappFragment.class, Arrays.<Object>asList(new ScoreRetailappFragment$$PresentersBinder()));
        // StatusFragment comes from status.pages.status and EntityStatusFragment comes from
        // status. Each lookup returns only the list stored under its own class.
        sPresenterBinders.put(StatusFragment.class, Arrays.<Object>asList(new StatusFragment$$PresentersBinder()));
        sPresenterBinders.put(ChecklistsAchievementsFragment.class, Arrays.<Object>asList(new ChecklistsAchievementsFragment$$PresentersBinder()));
        sPresenterBinders.put(CompletedChecklistsFragment.class, Arrays.<Object>asList(new CompletedChecklistsFragment$$PresentersBinder()));
        sPresenterBinders.put(IncidentCardFragment.class, Arrays.<Object>asList(new IncidentCardFragment$$PresentersBinder()));
        sPresenterBinders.put(CloseIncidentFragment.class, Arrays.<Object>asList(new CloseIncidentFragment$$PresentersBinder()));
        sPresenterBinders.put(IncidentsListFragment.class, Arrays.<Object>asList(new IncidentsListFragment$$PresentersBinder()));
        sPresenterBinders.put(StatusTableFragment.class, Arrays.<Object>asList(new StatusTableFragment$$PresentersBinder()));
        sPresenterBinders.put(StubFragment.class, Arrays.<Object>asList(new StubFragment$$PresentersBinder()));
        sPresenterBinders.put(TutorialsFragment.class, Arrays.<Object>asList(new TutorialsFragment$$PresentersBinder()));
        // Once this block finishes, every list in the map holds exactly one binder. A caller that
        // iterates the returned list therefore sees a single element for any registered class.
        sPresenterBinders.put(VideoFragment.class, Arrays.<Object>asList(new VideoFragment$$PresentersBinder()));
    }

    static {
        // Fills the strategy table with five entries. Each strategy is built once here with its
        // no-argument constructor and reused for every later getStrategy call that passes its
        // class.
        sStrategies = new HashMap<>();
        // Each key is the runtime class of the instance stored with it. So
        // getStrategy(AddToEndSingleStrategy.class) returns an object that the caller can cast
        // back to AddToEndSingleStrategy without a ClassCastException. The same holds for the
        // other four lines.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        // A strategy class outside these five has no entry, so getStrategy returns null for it.
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Resolves a presenter class to a view state by delegating to the registered provider. Whether
     * the result is a new object on each call depends on that provider's own getViewState, which
     * this class does not control.
     */
    @SuppressWarnings("unchecked")
    public static Object getViewState(Class<?> cls) {
        // The lookup uses the exact Class object. HashMap.get with an unregistered class, or with
        // null, returns null, because the map has no null key. Casting a null reference succeeds,
        // so the null check that follows sees it.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(cls);
        // A missing entry is reported as null rather than as an exception. Callers therefore
        // cannot tell an unknown class apart from a provider that itself returns null. For
        // example, getViewState(AlertSettingsFragment.class) returns null here, because fragment
        // classes are keys only in the binder table.
        if (viewStateProvider == null) {
            return null;
        } else {
            // For a registered class, the result is whatever that provider returns. The provider
            // instance is shared, so any state it keeps between calls is shared by all callers.
            return viewStateProvider.getViewState();
        }
    }

    /**
     * Returns the stored list itself, not a copy, so every caller for the same class receives the
     * same fixed-size list instance. An unregistered class, a presenter class, or null gives null.
     * A caller that loops over the result must check for null first.
     */
    public static List<Object> getPresenterBinders(Class<?> cls) {
        return sPresenterBinders.get(cls);
    }

    /**
     * Returns the shared strategy instance registered for the class, or null when the class is not
     * one of the five strategy keys. No instance is created on demand, so repeated calls return
     * the same object, and any state that object keeps is seen by all its users.
     */
    public static Object getStrategy(Class<?> cls) {
        return sStrategies.get(cls);
    }
}
