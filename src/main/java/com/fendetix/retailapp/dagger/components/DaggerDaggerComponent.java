/*
 * Builds the app's dependency graph with Dagger and hands its objects to Android components. The
 * Builder takes a required BaseModule and an optional ApiModule, and the constructor passes both
 * to initialize(), which links the provider chains in dependency order. The many inject()
 * overloads then write dependencies into activities, fragments, services, views and adapter view
 * holders. Objects wrapped in DoubleCheck are created on first use and shared for the life of this
 * component instance, while the private get* helpers build a new presenter, repository or
 * ApiService stack on every call. newComponent() opens an EntityComponentImpl for each
 * EntityModule; it reads this component's providers and adds its own shared entity and performance
 * holders.
 */
package com.fendetix.retailapp.dagger.components;

import android.content.Context;

import com.google.gson.Gson;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.fendetix.retailapp.RegistrationIntentService;
import com.fendetix.retailapp.RegistrationIntentService_MembersInjector;
import com.fendetix.retailapp.account.AuthenticatorService;
import com.fendetix.retailapp.account.AuthenticatorService_MembersInjector;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.dagger.modules.ApiModule;
import com.fendetix.retailapp.dagger.modules.ApiModule_MobileServiceClientFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvideApiServiceFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvideGeneralInterceptorFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvideGsonFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvideLoggingInterceptorFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvideOkHttpClientFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvidePasswordRecoveryApiServiceFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvidePushNotificationsApiServiceFactory;
import com.fendetix.retailapp.dagger.modules.ApiModule_ProvidesStringsProviderFactory;
import com.fendetix.retailapp.dagger.modules.BaseModule;
import com.fendetix.retailapp.dagger.modules.BaseModule_ProvideContextFactory;
import com.fendetix.retailapp.dagger.modules.BaseModule_ProvideDataContextFactory;
import com.fendetix.retailapp.dagger.modules.BaseModule_ProvideOttoBusFactory;
import com.fendetix.retailapp.dagger.modules.BaseModule_ProvideProcessTimeLoggerFactory;
import com.fendetix.retailapp.dagger.modules.BaseModule_ProvideRetailAppDatabaseFactory;
import com.fendetix.retailapp.dagger.modules.EntityModule;
import com.fendetix.retailapp.dagger.modules.EntityModule_ProvideKpiDataHolder$app_retailAppReleaseFactory;
import com.fendetix.retailapp.dagger.modules.EntityModule_ProvidePerformanceDataRepository$app_retailAppReleaseFactory;
import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AlertSettingsRepository_Factory;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.AppStateRepository_Factory;
import com.fendetix.retailapp.data.ChecklistRepository;
import com.fendetix.retailapp.data.ChecklistRepository_Factory;
import com.fendetix.retailapp.data.ContactsRepository;
import com.fendetix.retailapp.data.ContactsRepository_Factory;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.CurrencyRepository_Factory;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.FavouritesRepository;
import com.fendetix.retailapp.data.FeedbackRepository;
import com.fendetix.retailapp.data.ForecastRepository;
import com.fendetix.retailapp.data.GrossProfitKpiDataRepository;
import com.fendetix.retailapp.data.GrossProfitKpiDataRepository_Factory;
import com.fendetix.retailapp.data.KpiActionsRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataRepository_Factory;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.KpiDataUpdater_Factory;
import com.fendetix.retailapp.data.LocaleRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.Localizer_Factory;
import com.fendetix.retailapp.data.LocationRepository;
import com.fendetix.retailapp.data.NotificationsRepository;
import com.fendetix.retailapp.data.OrdersKpiDataRepository;
import com.fendetix.retailapp.data.OrdersKpiDataRepository_Factory;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository_Factory;
import com.fendetix.retailapp.data.PerformanceRepository;
import com.fendetix.retailapp.data.PerformanceRepository_Factory;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.PersistentDataStore_Factory;
import com.fendetix.retailapp.data.StatusRepository;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.TutorialLogsRepository;
import com.fendetix.retailapp.data.TutorialsRepository;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.data.UserRepository_Factory;
import com.fendetix.retailapp.data.flashReports.FlashReportRepository;
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeDataRepository;
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersTableDataRepository;
import com.fendetix.retailapp.data.tables.categories.CategoriesTableDataRepository;
import com.fendetix.retailapp.data.tables.children.ChildrenTableDataRepository;
import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiTableDataRepository;
import com.fendetix.retailapp.data.tables.conversion.ConversionTableDataRepository;
import com.fendetix.retailapp.data.tables.coverage.CoverageTableDataRepository;
import com.fendetix.retailapp.data.tables.grossMargin.GrossDataRepository;
import com.fendetix.retailapp.data.tables.orders.OrdersDataRepository;
import com.fendetix.retailapp.data.tables.payment.PaymentTableDataRepository;
import com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeDataRepository;
import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsDataRepository;
import com.fendetix.retailapp.data.tables.pwSales.PwSalesTableDataRepository;
import com.fendetix.retailapp.data.tables.ranking.RankingDataRepository;
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsDataRepository;
import com.fendetix.retailapp.data.tables.rolling.RollingTableDataRepository;
import com.fendetix.retailapp.data.tables.sale.SaleTableDataRepository;
import com.fendetix.retailapp.data.tables.sales.SalesTableDataRepository;
import com.fendetix.retailapp.data.tables.score.ScoreTableDataRepository;
import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversTableDataRepository;
import com.fendetix.retailapp.data.tables.status.StatusDataRepository;
import com.fendetix.retailapp.data.tables.stockTurn.StockTurnTableDataRepository;
import com.fendetix.retailapp.data.tables.tickets.TicketsTableDataRepository;
import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.helpers.ActionsHelper;
import com.fendetix.retailapp.helpers.NewReportCheckService;
import com.fendetix.retailapp.helpers.NewReportCheckService_MembersInjector;
import com.fendetix.retailapp.helpers.PageHelper;
import com.fendetix.retailapp.helpers.PageHelper_Factory;
import com.fendetix.retailapp.helpers.RateHelper;
import com.fendetix.retailapp.helpers.relogin.ReloginAlarmReceiver;
import com.fendetix.retailapp.helpers.relogin.ReloginAlarmReceiver_MembersInjector;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.network.PasswordRecoveryApiService;
import com.fendetix.retailapp.network.PushNotificationsApiService;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsPresenter;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment_MembersInjector;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListPresenter;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesFragment;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesFragment_MembersInjector;
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesPresenter;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment_MembersInjector;
import com.fendetix.retailapp.presentation.appVersion.AppVersionPresenter;
import com.fendetix.retailapp.presentation.audio.AudioFragment;
import com.fendetix.retailapp.presentation.audio.AudioFragment_MembersInjector;
import com.fendetix.retailapp.presentation.audio.AudioPresenter;
import com.fendetix.retailapp.presentation.base.BaseActivityN;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment_MembersInjector;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment_MembersInjector;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistPresenter;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment_MembersInjector;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasPresenter;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistFragment;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistFragment_MembersInjector;
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistPresenter;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment_MembersInjector;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentPresenter;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsPresenter;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entity.EntityFragment_MembersInjector;
import com.fendetix.retailapp.presentation.entity.EntityPresenter;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment_MembersInjector;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetPresenter;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment_MembersInjector;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPagePresenter;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment_MembersInjector;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewPresenter;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment_MembersInjector;
import com.fendetix.retailapp.presentation.favorites.FavoritesPresenter;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment_MembersInjector;
import com.fendetix.retailapp.presentation.feedback.FeedbackPresenter;
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment;
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment_MembersInjector;
import com.fendetix.retailapp.presentation.flashReports.FlashReportPresenter;
import com.fendetix.retailapp.presentation.forecast.ForecastActivity;
import com.fendetix.retailapp.presentation.forecast.ForecastActivity_MembersInjector;
import com.fendetix.retailapp.presentation.forecast.ForecastPresenter;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment_MembersInjector;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmationPresenter;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment_MembersInjector;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputPresenter;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsPresenter;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment_MembersInjector;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListPresenter;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiFragment;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTableFragment;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTablePresenter;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTableFragment;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTablePresenter;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiFragment;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTableFragment;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTablePresenter;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTableFragment;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTablePresenter;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTableFragment;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTablePresenter;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiFragment;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTableFragment;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTablePresenter;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiFragment;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTableFragment;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTablePresenter;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiFragment;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTableFragment;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTablePresenter;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiFragment;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTableFragment;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTablePresenter;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiFragment;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTableFragment;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTablePresenter;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiFragment;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTableFragment;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTablePresenter;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingFragment;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.ranking.RankingPresenter;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiFragment;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTableFragment;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTablePresenter;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTableFragment;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTablePresenter;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTableFragment;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTablePresenter;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiFragment;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTableFragment;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTablePresenter;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiFragment;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiPresenter;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTableFragment;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTablePresenter;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiFragment;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiFragment_MembersInjector;
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiPresenter;
import com.fendetix.retailapp.presentation.languages.LanguagesFragment;
import com.fendetix.retailapp.presentation.languages.LanguagesFragment_MembersInjector;
import com.fendetix.retailapp.presentation.languages.LanguagesPresenter;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.main.MainActivityN_MembersInjector;
import com.fendetix.retailapp.presentation.main.MainPresenter;
import com.fendetix.retailapp.presentation.menu.MenuFragment;
import com.fendetix.retailapp.presentation.menu.MenuFragment_MembersInjector;
import com.fendetix.retailapp.presentation.menu.MenuPresenter;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment_MembersInjector;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayPresenter;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsFragment;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsPresenter;
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment;
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.notifications.NotificationsPresenter;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardFragment;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardFragment_MembersInjector;
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardPresenter;
import com.fendetix.retailapp.presentation.overview.score.ScoreFragment;
import com.fendetix.retailapp.presentation.overview.score.ScoreFragment_MembersInjector;
import com.fendetix.retailapp.presentation.overview.score.ScorePresenter;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTableFragment;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTablePresenter;
import com.fendetix.retailapp.presentation.photo.PhotoFragment;
import com.fendetix.retailapp.presentation.photo.PhotoFragment_MembersInjector;
import com.fendetix.retailapp.presentation.photo.PhotoPresenter;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryDialogFragment;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryDialogFragment_MembersInjector;
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryPresenter;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment_MembersInjector;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingPresenter;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.EntityStatusPresenter;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimeFragment;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimeFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimePresenter;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimeFragment;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimeFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimePresenter;
import com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimeTableFragment;
import com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimeTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelFragment;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelPresenter;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationFragment;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationPresenter;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationTablePresenter;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationsTableFragment;
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationsTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsFragment;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsPresenter;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappFragment;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.StatusFragment;
import com.fendetix.retailapp.presentation.status.pages.status.StatusFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.StatusPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListPresenter;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTableFragment;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTableFragment_MembersInjector;
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTablePresenter;
import com.fendetix.retailapp.presentation.stub.StubFragment;
import com.fendetix.retailapp.presentation.stub.StubFragment_MembersInjector;
import com.fendetix.retailapp.presentation.stub.StubPresenter;
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment;
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment_MembersInjector;
import com.fendetix.retailapp.presentation.tutorials.TutorialsPresenter;
import com.fendetix.retailapp.presentation.video.VideoFragment;
import com.fendetix.retailapp.presentation.video.VideoFragment_MembersInjector;
import com.fendetix.retailapp.presentation.video.VideoPresenter;
import com.fendetix.retailapp.pushNotifications.BaseNotificationHandler;
import com.fendetix.retailapp.pushNotifications.BaseNotificationHandler_MembersInjector;
import com.fendetix.retailapp.pushNotifications.FirebaseService;
import com.fendetix.retailapp.pushNotifications.FirebaseService_MembersInjector;
import com.fendetix.retailapp.pushNotifications.NotificationHandler;
import com.fendetix.retailapp.pushNotifications.TrueNotificationsHandler;
import com.fendetix.retailapp.pushNotifications.TrueNotificationsHandler_MembersInjector;
import com.fendetix.retailapp.ui.activities.BaseActivity;
import com.fendetix.retailapp.ui.activities.BaseActivity_MembersInjector;
import com.fendetix.retailapp.ui.activities.BaseAuthActivity;
import com.fendetix.retailapp.ui.activities.BaseAuthActivity_MembersInjector;
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity;
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity_MembersInjector;
import com.fendetix.retailapp.ui.activities.PlayVideoActivity;
import com.fendetix.retailapp.ui.activities.PlayVideoActivity_MembersInjector;
import com.fendetix.retailapp.ui.adapter.TutorialListAdapter;
import com.fendetix.retailapp.ui.adapter.TutorialListAdapter_ViewHolder_MembersInjector;
import com.fendetix.retailapp.ui.adapter.TutorialsGroupListAdapter;
import com.fendetix.retailapp.ui.adapter.TutorialsGroupListAdapter_ViewHolder_MembersInjector;
import com.fendetix.retailapp.ui.dialogs.BaseIosStyleDialog;
import com.fendetix.retailapp.ui.dialogs.BaseIosStyleDialog_MembersInjector;
import com.fendetix.retailapp.ui.dialogs.IosStyleDialog;
import com.fendetix.retailapp.ui.fragments.AuthFragment;
import com.fendetix.retailapp.ui.fragments.BaseAbstractFragment;
import com.fendetix.retailapp.ui.fragments.BaseAbstractFragment_MembersInjector;
import com.fendetix.retailapp.ui.fragments.BaseAuthFragment;
import com.fendetix.retailapp.ui.fragments.BaseAuthFragment_MembersInjector;
import com.fendetix.retailapp.ui.fragments.LogoFragment;
import com.fendetix.retailapp.ui.fragments.LogoFragment_MembersInjector;
import com.fendetix.retailapp.ui.fragments.PasswordRecoveryFragment;
import com.fendetix.retailapp.ui.fragments.PasswordRecoveryFragment_MembersInjector;
import com.fendetix.retailapp.ui.views.AlertIconView;
import com.fendetix.retailapp.ui.views.AlertIconView_MembersInjector;
import com.fendetix.retailapp.ui.views.StoplightView;
import com.fendetix.retailapp.ui.views.StoplightView_MembersInjector;
import com.fendetix.retailapp.utils.ProcessTimeLogger;
import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder;
import com.fendetix.retailapp.utils.filePicker.PhotoPicker;
import com.fendetix.retailapp.utils.filePicker.VideoPicker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Root implementation of DaggerComponent. Every DoubleCheck-wrapped object is shared only within
 * one instance of this class, so building the component twice yields two separate
 * PersistentDataStore, bus, repository and database objects that do not see each other's state.
 */
public final class DaggerDaggerComponent implements DaggerComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get() calls the BaseModule context method
   * again. Whether the same Context comes back each time is decided by that module, not here.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped provider for the header interceptor. It is read only by the OkHttpClient factory set
   * up in initialize, so each client built through the provider chain asks it for a new
   * interceptor.
   */
  private Provider<Interceptor> provideGeneralInterceptorProvider;

  /**
   * Unscoped provider for the logging interceptor. Like the general interceptor, its only reader
   * is provideOkHttpClientProvider.
   */
  private Provider<Interceptor> provideLoggingInterceptorProvider;

  /**
   * Unscoped provider. Every get() on provideApiServiceProvider pulls a new client through here,
   * together with both interceptors, because nothing in the chain caches the result.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Unscoped Gson provider, used only by provideApiServiceProvider. The get* helpers call the Gson
   * module method directly instead of going through this field.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Used by the shared repositories that initialize links up, and by the entity child's
   * PerformanceRepository factory. Because those repositories are DoubleCheck-wrapped, each one
   * receives its ApiService once, when it is first created. Later screens get their ApiService
   * from getApiService() instead.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Shared single store, backed by the context provider. The general interceptor reads it whether
   * the interceptor comes from the provider chain or from getNamedInterceptor(), so values saved
   * here are visible to every HTTP client this component builds.
   */
  private Provider<PersistentDataStore> persistentDataStoreProvider;

  /**
   * Shared user repository, created from the provider-chain ApiService and the shared store. Most
   * presenters and the entity child take this same instance.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Shared event bus. Every activity, fragment, dialog, view holder and service that receives a
   * bus from this component gets this object, so an event posted in one of them reaches
   * subscribers registered in any other.
   */
  private Provider<MainThreadBus> provideOttoBusProvider;

  /**
   * Shared app-state repository, depending on the context and user repository providers.
   */
  private Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * Shared timing logger. Of the code shown, only KpiDataRepository and the auth fragments receive
   * it.
   */
  private Provider<ProcessTimeLogger> provideProcessTimeLoggerProvider;

  /**
   * Shared KPI data repository. Its factory needs the ApiService, app state, logger and user
   * providers, so all four are assigned before it in initialize.
   */
  private Provider<KpiDataRepository> kpiDataRepositoryProvider;

  /**
   * Shared page helper, built from the store and the user repository.
   */
  private Provider<PageHelper> pageHelperProvider;

  /**
   * Shared performance localization repository. Localizer depends on it, so this field has to be
   * set first.
   */
  private Provider<PerformanceLocalizationRepository> performanceLocalizationRepositoryProvider;

  /**
   * Shared localizer, the dependency most presenters take.
   */
  private Provider<Localizer> localizerProvider;

  /**
   * Shared Azure mobile service client, built from the ApiModule and the context. It is handed to
   * the auth fragments, the menu presenter and the notification handlers.
   */
  private Provider<MobileServiceClient> mobileServiceClientProvider;

  /**
   * Shared currency repository. It is created after app state, KPI data and user, because its
   * factory captures those three providers.
   */
  private Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Shared database instance from BaseModule. The orders, gross profit and checklist repositories
   * all read from this one object.
   */
  private Provider<RetailAppDatabase> provideRetailAppDatabaseProvider;

  /**
   * Shared DataContext from BaseModule, written into the base fragments, the base auth activity
   * and the main presenter.
   */
  private Provider<DataContext> provideDataContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() makes a new orders repository. Its readers are the
   * KpiDataUpdater factory and the entity child's data holder factory, and each of them takes its
   * own instance.
   */
  private Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider;

  /**
   * Kept so the get* helpers can call the ApiModule static factory methods directly. The same
   * module object is also captured by the providers in initialize.
   */
  private final ApiModule apiModule;

  /**
   * Kept for the helpers that call BaseModule_ProvideContextFactory.provideContext directly,
   * bypassing provideContextProvider.
   */
  private final BaseModule baseModule;

  /**
   * Unscoped, like the orders provider. Each get() makes a new gross profit repository over the
   * shared database, app state and currency objects.
   */
  private Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider;

  /**
   * Shared KPI updater. It is created at most once, so the orders and gross profit repositories
   * its factory draws at that moment stay with it for the component's life.
   */
  private Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  /**
   * Shared alert settings repository. The KPI presenters, table presenters and auth fragments all
   * read thresholds from this instance.
   */
  private Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  /**
   * Shared strings provider, which getStringsProvider() also exposes to callers outside the graph.
   */
  private Provider<StringsProvider> providesStringsProvider;

  /**
   * Shared checklist repository, which depends on the database, so it is created after the
   * database provider.
   */
  private Provider<ChecklistRepository> checklistRepositoryProvider;

  /**
   * Shared contacts repository. In the code shown, only the entity child's presenters read it.
   */
  private Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked baseModule and
   * filled in apiModule. Both module fields are set before initialize runs, because the get*
   * helpers read them.
   */
  private DaggerDaggerComponent(BaseModule baseModuleParam, ApiModule apiModuleParam) {
    this.apiModule = apiModuleParam;
    this.baseModule = baseModuleParam;
    initialize(baseModuleParam, apiModuleParam);
  }

  /**
   * Entry point for callers: set a BaseModule, and an ApiModule if the default is not wanted, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new ActionsHelper on each call, always around the shared bus. Two fragments
   * therefore hold different helpers that still post to and hear from the same bus.
   */
  private ActionsHelper getActionsHelper() {
    return new ActionsHelper(provideOttoBusProvider.get());
  }

  /**
   * Calls the ApiModule method directly on each call, passing the shared store, so each HTTP
   * client built by the helpers below gets a new interceptor object over the same stored data.
   */
  private Interceptor getNamedInterceptor() {
    return ApiModule_ProvideGeneralInterceptorFactory.provideGeneralInterceptor(apiModule, persistentDataStoreProvider.get());
  }

  /**
   * Nothing here caches anything. Every call asks the module for a client again, passing a newly
   * requested general interceptor and logging interceptor. Each getApiService() call, and each
   * password-recovery or push-notification service request, goes through this method once.
   */
  private OkHttpClient getOkHttpClient() {
    return ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiModule, getNamedInterceptor(), ApiModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(apiModule));
  }

  /**
   * Follows the chain store, interceptor, client, service on every call, using a Gson from the
   * module method. For example, getMainPresenter reaches this method twice: once directly and once
   * through getLocaleRepository. That makes two separate client chains for one presenter.
   */
  private ApiService getApiService() {
    return ApiModule_ProvideApiServiceFactory.provideApiService(apiModule, getOkHttpClient(), ApiModule_ProvideGsonFactory.provideGson(apiModule));
  }

  /**
   * Creates a new RateHelper over the module's context on each call. It is used by the main
   * presenter and the two auth fragment injection paths.
   */
  private RateHelper getRateHelper() {
    return new RateHelper(BaseModule_ProvideContextFactory.provideContext(baseModule));
  }

  /**
   * A new repository on each call, built over the shared user repository and store plus one newly
   * built ApiService. Every forecast screen and auth fragment therefore holds its own copy.
   */
  private ForecastRepository getForecastRepository() {
    return new ForecastRepository(userRepositoryProvider.get(), persistentDataStoreProvider.get(), getApiService());
  }

  /**
   * Uses the same per-call OkHttpClient and Gson path as getApiService(), but asks the module for
   * the password recovery service interface instead.
   */
  private PasswordRecoveryApiService getPasswordRecoveryApiService() {
    return ApiModule_ProvidePasswordRecoveryApiServiceFactory.providePasswordRecoveryApiService(apiModule, getOkHttpClient(), ApiModule_ProvideGsonFactory.provideGson(apiModule));
  }

  /**
   * The input presenter's only dependency is a new ForecastRepository, so the input and confirm
   * screens do not share a repository object.
   */
  private ForecastInputPresenter getForecastInputPresenter() {
    return new ForecastInputPresenter(getForecastRepository());
  }

  /**
   * Takes eight arguments and reaches getApiService() twice, once directly and once inside its own
   * ForecastRepository. The rest are the shared KPI, store, user, localizer, strings and currency
   * singletons.
   */
  private ForecastConfirmationPresenter getForecastConfirmationPresenter() {
    return new ForecastConfirmationPresenter(kpiDataRepositoryProvider.get(), getApiService(), persistentDataStoreProvider.get(), userRepositoryProvider.get(), localizerProvider.get(), providesStringsProvider.get(), currencyRepositoryProvider.get(), getForecastRepository());
  }

  /**
   * A new repository on each call, over a new ApiService and the shared user repository. The menu
   * presenter, notifications presenter and TrueNotificationsHandler each get their own.
   */
  private NotificationsRepository getNotificationsRepository() {
    return new NotificationsRepository(getApiService(), userRepositoryProvider.get());
  }

  /**
   * Combines the module context, the shared localizer and a new ApiService. Only the main
   * presenter uses it.
   */
  private LocaleRepository getLocaleRepository() {
    return new LocaleRepository(BaseModule_ProvideContextFactory.provideContext(baseModule), localizerProvider.get(), getApiService());
  }

  /**
   * The thirteen-argument main presenter. Besides the shared singletons it gets a new RateHelper,
   * a new ApiService and a new LocaleRepository, which holds a second ApiService. Each
   * MainActivityN injection therefore triggers two client builds.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(provideDataContextProvider.get(), pageHelperProvider.get(), getApiService(), getRateHelper(), localizerProvider.get(), appStateRepositoryProvider.get(), currencyRepositoryProvider.get(), kpiDataRepositoryProvider.get(), userRepositoryProvider.get(), kpiDataUpdaterProvider.get(), alertSettingsRepositoryProvider.get(), persistentDataStoreProvider.get(), getLocaleRepository());
  }

  /**
   * Built over a new ApiService, the shared user repository and the module context, only for
   * PlayVideoActivity.
   */
  private TutorialLogsRepository getTutorialLogsRepository() {
    return new TutorialLogsRepository(getApiService(), userRepositoryProvider.get(), BaseModule_ProvideContextFactory.provideContext(baseModule));
  }

  /**
   * The report history presenter takes one new ApiService plus the shared app state and localizer.
   */
  private ReportHistoryPresenter getReportHistoryPresenter() {
    return new ReportHistoryPresenter(getApiService(), appStateRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Takes six shared objects and no new network stack. The alert settings, currency, app state,
   * strings, KPI data and localizer all come from DoubleCheck providers.
   */
  private AlertSettingsListPresenter getAlertSettingsListPresenter() {
    return new AlertSettingsListPresenter(alertSettingsRepositoryProvider.get(), currencyRepositoryProvider.get(), appStateRepositoryProvider.get(), providesStringsProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Takes nine arguments. It reaches the ApiService chain twice, once directly and once through
   * the NotificationsRepository it builds, and it also receives the shared mobile service client.
   */
  private MenuPresenter getMenuPresenter() {
    return new MenuPresenter(persistentDataStoreProvider.get(), appStateRepositoryProvider.get(), getApiService(), localizerProvider.get(), currencyRepositoryProvider.get(), kpiDataRepositoryProvider.get(), userRepositoryProvider.get(), mobileServiceClientProvider.get(), getNotificationsRepository());
  }

  /**
   * Needs only the shared localizer.
   */
  private GlossaryListPresenter getGlossaryListPresenter() {
    return new GlossaryListPresenter(localizerProvider.get());
  }

  /**
   * A new feedback repository on each call, over a new ApiService and the shared store.
   */
  private FeedbackRepository getFeedbackRepository() {
    return new FeedbackRepository(getApiService(), persistentDataStoreProvider.get());
  }

  /**
   * Each FeedbackFragment injection builds its own repository and network stack through this
   * method.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(getFeedbackRepository());
  }

  /**
   * Uses the shared page helper, so any reordering it makes acts on the same helper the main and
   * notifications presenters read.
   */
  private ScreenReorderingPresenter getScreenReorderingPresenter() {
    return new ScreenReorderingPresenter(pageHelperProvider.get(), localizerProvider.get());
  }

  /**
   * Combines the shared localizer with the shared performance localization repository, which the
   * localizer itself was built from.
   */
  private LanguagesPresenter getLanguagesPresenter() {
    return new LanguagesPresenter(localizerProvider.get(), performanceLocalizationRepositoryProvider.get());
  }

  /**
   * Its only dependency is the shared store, so settings it writes there are seen by every other
   * reader of that store.
   */
  private NotificationSettingsPresenter getNotificationSettingsPresenter() {
    return new NotificationSettingsPresenter(persistentDataStoreProvider.get());
  }

  /**
   * A new wrapper on each call. Any data two favourites repositories share can only go through the
   * single PersistentDataStore they both wrap.
   */
  private FavouritesRepository getFavouritesRepository() {
    return new FavouritesRepository(persistentDataStoreProvider.get());
  }

  /**
   * Pairs a new favourites repository with the shared KPI data repository.
   */
  private FavoritesPresenter getFavoritesPresenter() {
    return new FavoritesPresenter(getFavouritesRepository(), kpiDataRepositoryProvider.get());
  }

  /**
   * Builds a new NotificationsRepository, and with it a new ApiService, then adds the shared user,
   * KPI and page helper objects.
   */
  private NotificationsPresenter getNotificationsPresenter() {
    return new NotificationsPresenter(getNotificationsRepository(), userRepositoryProvider.get(), kpiDataRepositoryProvider.get(), pageHelperProvider.get());
  }

  /**
   * A new repository on each call, over a new ApiService and the shared localizer.
   */
  private TutorialsRepository getTutorialsRepository() {
    return new TutorialsRepository(getApiService(), localizerProvider.get());
  }

  /**
   * Each tutorials screen gets its own repository and network stack through this method.
   */
  private TutorialsPresenter getTutorialsPresenter() {
    return new TutorialsPresenter(getTutorialsRepository());
  }

  /**
   * Needs only the shared localizer.
   */
  private AllCategoriesPresenter getAllCategoriesPresenter() {
    return new AllCategoriesPresenter(localizerProvider.get());
  }

  /**
   * Takes five shared objects: alert settings, currency, user, KPI data and localizer.
   */
  private AlertSettingsPresenter getAlertSettingsPresenter() {
    return new AlertSettingsPresenter(alertSettingsRepositoryProvider.get(), currencyRepositoryProvider.get(), userRepositoryProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * A new repository whose only dependency is a newly built ApiService.
   */
  private StatusRepository getStatusRepository() {
    return new StatusRepository(getApiService());
  }

  /**
   * Pairs a new status repository with the shared checklist repository.
   */
  private IncidentsListPresenter getIncidentsListPresenter() {
    return new IncidentsListPresenter(getStatusRepository(), checklistRepositoryProvider.get());
  }

  /**
   * Pairs a new status repository with the shared user repository.
   */
  private IncidentCardPresenter getIncidentCardPresenter() {
    return new IncidentCardPresenter(getStatusRepository(), userRepositoryProvider.get());
  }

  /**
   * Needs only the shared checklist repository.
   */
  private ChecklistAreasPresenter getChecklistAreasPresenter() {
    return new ChecklistAreasPresenter(checklistRepositoryProvider.get());
  }

  /**
   * A new location repository on each call, over the module context and a new ApiService.
   */
  private LocationRepository getLocationRepository() {
    return new LocationRepository(BaseModule_ProvideContextFactory.provideContext(baseModule), getApiService());
  }

  /**
   * Pairs the shared checklist repository with a new LocationRepository, so each questions screen
   * has its own location helper and network stack.
   */
  private ChecklistQuestionsPresenter getChecklistQuestionsPresenter() {
    return new ChecklistQuestionsPresenter(checklistRepositoryProvider.get(), getLocationRepository());
  }

  /**
   * Combines the shared checklist and app state repositories, with no network stack of its own.
   */
  private NewIncidentPresenter getNewIncidentPresenter() {
    return new NewIncidentPresenter(checklistRepositoryProvider.get(), appStateRepositoryProvider.get());
  }

  /**
   * A new picker on each call, bound to the module context. The new-incident and close-incident
   * fragments each get their own.
   */
  private PhotoPicker getPhotoPicker() {
    return new PhotoPicker(BaseModule_ProvideContextFactory.provideContext(baseModule));
  }

  /**
   * Same pattern as the photo picker, a new instance per call over the module context.
   */
  private VideoPicker getVideoPicker() {
    return new VideoPicker(BaseModule_ProvideContextFactory.provideContext(baseModule));
  }

  /**
   * A new recorder on each call over the module context, so every incident screen holds a separate
   * recorder object.
   */
  private AudioRecorder getAudioRecorder() {
    return new AudioRecorder(BaseModule_ProvideContextFactory.provideContext(baseModule));
  }

  /**
   * Needs only the shared localizer.
   */
  private PhotoPresenter getPhotoPresenter() {
    return new PhotoPresenter(localizerProvider.get());
  }

  /**
   * Needs only the shared localizer.
   */
  private AudioPresenter getAudioPresenter() {
    return new AudioPresenter(localizerProvider.get());
  }

  /**
   * Same pair of dependencies as the questions presenter: the shared checklist repository and a
   * new LocationRepository.
   */
  private CloseIncidentPresenter getCloseIncidentPresenter() {
    return new CloseIncidentPresenter(checklistRepositoryProvider.get(), getLocationRepository());
  }

  /**
   * Needs only the shared checklist repository.
   */
  private CompletedChecklistsPresenter getCompletedChecklistsPresenter() {
    return new CompletedChecklistsPresenter(checklistRepositoryProvider.get());
  }

  /**
   * Needs only the shared checklist repository.
   */
  private ChecklistsAchievementsPresenter getChecklistsAchievementsPresenter() {
    return new ChecklistsAchievementsPresenter(checklistRepositoryProvider.get());
  }

  /**
   * Takes six arguments: the module context, a new ApiService and four shared singletons
   * (currency, user, KPI data, localizer).
   */
  private FlashReportRepository getFlashReportRepository() {
    return new FlashReportRepository(BaseModule_ProvideContextFactory.provideContext(baseModule), getApiService(), currencyRepositoryProvider.get(), userRepositoryProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Builds a new FlashReportRepository, and through it one network stack, alongside the shared
   * user, KPI and localizer objects.
   */
  private FlashReportPresenter getFlashReportPresenter() {
    return new FlashReportPresenter(userRepositoryProvider.get(), kpiDataRepositoryProvider.get(), getFlashReportRepository(), localizerProvider.get());
  }

  /**
   * Uses the same per-call client path as getApiService(), but asks the module for the push
   * notification interface. Only RegistrationIntentService receives it.
   */
  private PushNotificationsApiService getPushNotificationsApiService() {
    return ApiModule_ProvidePushNotificationsApiServiceFactory.providePushNotificationsApiService(apiModule, getOkHttpClient(), ApiModule_ProvideGsonFactory.provideGson(apiModule));
  }

  /**
   * Calls the constructor directly with a new ApiService, instead of reading
   * ordersKpiDataRepositoryProvider. The repository it returns is therefore a separate object from
   * the one KpiDataUpdater holds. Its only caller is the dashboard presenter in the entity child.
   */
  private OrdersKpiDataRepository getOrdersKpiDataRepository() {
    return new OrdersKpiDataRepository(getApiService(), appStateRepositoryProvider.get(), currencyRepositoryProvider.get(), provideRetailAppDatabaseProvider.get());
  }

  /**
   * Same direct construction as the orders helper. It gives the dashboard presenter its own gross
   * profit repository over the shared database, app state and currency objects.
   */
  private GrossProfitKpiDataRepository getGrossProfitKpiDataRepository() {
    return new GrossProfitKpiDataRepository(getApiService(), appStateRepositoryProvider.get(), currencyRepositoryProvider.get(), provideRetailAppDatabaseProvider.get());
  }

  /**
   * Runs once, from the constructor. Each factory create() captures the current value of the
   * provider fields it is given. Every field must therefore be assigned before any later line
   * passes it on, or that factory would keep a null and fail when it is first used.
   */
  private void initialize(final BaseModule baseModuleParam, final ApiModule apiModuleParam) {
    // The bus has no dependencies, so its position is free. It is wrapped so every consumer shares
    // one bus.
    this.provideOttoBusProvider = DoubleCheck.provider(BaseModule_ProvideOttoBusFactory.create(baseModuleParam));
    // Assigned before the store, state, localizer, currency and other providers that capture it.
    this.provideContextProvider = BaseModule_ProvideContextFactory.create(baseModuleParam);
    this.persistentDataStoreProvider = DoubleCheck.provider(PersistentDataStore_Factory.create(provideContextProvider));
    this.provideDataContextProvider = DoubleCheck.provider(BaseModule_ProvideDataContextFactory.create(baseModuleParam));
    // Captures the store provider set two lines up. Moving this line above the store assignment
    // would hand the factory a null.
    this.provideGeneralInterceptorProvider = ApiModule_ProvideGeneralInterceptorFactory.create(apiModuleParam, persistentDataStoreProvider);
    this.provideLoggingInterceptorProvider = ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam);
    // Captures both interceptor providers, so it must follow them. Each get() on this factory asks
    // them for new interceptors.
    this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideGeneralInterceptorProvider, provideLoggingInterceptorProvider);
    this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(apiModuleParam);
    // Last link of the unscoped network chain: each get() builds a new client and Gson before
    // creating the service.
    this.provideApiServiceProvider = ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider);
    // The first DoubleCheck consumer of the network chain. The ApiService the user repository
    // receives is fixed when it is first created.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideApiServiceProvider, persistentDataStoreProvider));
    this.appStateRepositoryProvider = DoubleCheck.provider(AppStateRepository_Factory.create(provideContextProvider, userRepositoryProvider));
    this.provideProcessTimeLoggerProvider = DoubleCheck.provider(BaseModule_ProvideProcessTimeLoggerFactory.create(baseModuleParam));
    // Needs the ApiService, app state, logger and user providers, so it comes after all four.
    this.kpiDataRepositoryProvider = DoubleCheck.provider(KpiDataRepository_Factory.create(provideApiServiceProvider, appStateRepositoryProvider, provideProcessTimeLoggerProvider, userRepositoryProvider));
    this.pageHelperProvider = DoubleCheck.provider(PageHelper_Factory.create(persistentDataStoreProvider, userRepositoryProvider));
    // Must come before the localizer, whose factory captures this provider.
    this.performanceLocalizationRepositoryProvider = DoubleCheck.provider(PerformanceLocalizationRepository_Factory.create(persistentDataStoreProvider, provideApiServiceProvider, provideContextProvider));
    this.localizerProvider = DoubleCheck.provider(Localizer_Factory.create(provideContextProvider, provideApiServiceProvider, persistentDataStoreProvider, performanceLocalizationRepositoryProvider));
    this.mobileServiceClientProvider = DoubleCheck.provider(ApiModule_MobileServiceClientFactory.create(apiModuleParam, provideContextProvider));
    // Comes after app state, KPI data and user, because this factory captures all three.
    this.currencyRepositoryProvider = DoubleCheck.provider(CurrencyRepository_Factory.create(provideContextProvider, appStateRepositoryProvider, kpiDataRepositoryProvider, userRepositoryProvider));
    // Assigned before the orders, gross profit and checklist factories, which all capture the
    // database provider.
    this.provideRetailAppDatabaseProvider = DoubleCheck.provider(BaseModule_ProvideRetailAppDatabaseFactory.create(baseModuleParam));
    // Deliberately left unwrapped, so KpiDataUpdater and each entity child's holder factory draw
    // separate orders repositories.
    this.ordersKpiDataRepositoryProvider = OrdersKpiDataRepository_Factory.create(provideApiServiceProvider, appStateRepositoryProvider, currencyRepositoryProvider, provideRetailAppDatabaseProvider);
    this.grossProfitKpiDataRepositoryProvider = GrossProfitKpiDataRepository_Factory.create(provideApiServiceProvider, appStateRepositoryProvider, currencyRepositoryProvider, provideRetailAppDatabaseProvider);
    // Captures both unscoped repository providers plus four shared ones. Because the updater is
    // wrapped, it is built once, on first demand, not once per screen.
    this.kpiDataUpdaterProvider = DoubleCheck.provider(KpiDataUpdater_Factory.create(kpiDataRepositoryProvider, ordersKpiDataRepositoryProvider, grossProfitKpiDataRepositoryProvider, provideApiServiceProvider, appStateRepositoryProvider, userRepositoryProvider));
    this.alertSettingsRepositoryProvider = DoubleCheck.provider(AlertSettingsRepository_Factory.create(provideContextProvider, provideApiServiceProvider, userRepositoryProvider, currencyRepositoryProvider));
    this.providesStringsProvider = DoubleCheck.provider(ApiModule_ProvidesStringsProviderFactory.create(apiModuleParam, provideContextProvider));
    this.checklistRepositoryProvider = DoubleCheck.provider(ChecklistRepository_Factory.create(provideApiServiceProvider, appStateRepositoryProvider, provideRetailAppDatabaseProvider));
    // Last assignment; no other provider in initialize depends on contacts, so its position is
    // free.
    this.contactsRepositoryProvider = DoubleCheck.provider(ContactsRepository_Factory.create(provideContextProvider, provideApiServiceProvider));
  }

  /**
   * Each public inject overload forwards to a private method of the same shape, which writes every
   * injectable member and returns the instance.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The auth activity receives the bus and store like any base activity, plus the shared
   * DataContext.
   */
  @Override
  public void inject(BaseAuthActivity activity) {
    injectBaseAuthActivity(activity);
  }

  /**
   * The deep-link activity receives the base pair of fields plus five shared singletons for
   * routing.
   */
  @Override
  public void inject(DeepLinkingActivity activity) {
    injectDeepLinkingActivity(activity);
  }

  /**
   * Writes the five members shared by fragments of this type: the bus, a new ActionsHelper, the
   * DataContext, the localizer and the store.
   */
  @Override
  public void inject(BaseAbstractFragment fragment) {
    injectBaseAbstractFragment(fragment);
  }

  /**
   * The auth fragment receives the base fragment members and the larger auth set, including two
   * new network stacks.
   */
  @Override
  public void inject(AuthFragment fragment) {
    injectAuthFragment(fragment);
  }

  /**
   * The password recovery fragment gets the base fragment members plus the recovery-specific
   * service interface, not the general ApiService.
   */
  @Override
  public void inject(PasswordRecoveryFragment fragment) {
    injectPasswordRecoveryFragment(fragment);
  }

  /**
   * The forecast screens receive only a presenter; each injection creates a new one.
   */
  @Override
  public void inject(ForecastInputFragment fragment) {
    injectForecastInputFragment(fragment);
  }

  @Override
  public void inject(ForecastConfirmFragment fragment) {
    injectForecastConfirmFragment(fragment);
  }

  /**
   * A NotificationHandler is filled through the BaseNotificationHandler injector, which writes the
   * mobile service client.
   */
  @Override
  public void inject(NotificationHandler handler) {
    injectNotificationHandler(handler);
  }

  @Override
  public void inject(BaseNotificationHandler handler) {
    injectBaseNotificationHandler(handler);
  }

  /**
   * IosStyleDialog uses the BaseIosStyleDialog injector, so it only receives the shared bus.
   */
  @Override
  public void inject(IosStyleDialog dialog) {
    injectIosStyleDialog(dialog);
  }

  /**
   * The menu overlay presenter has no dependencies and is created with a plain constructor.
   */
  @Override
  public void inject(MenuOverlayFragment fragment) {
    injectMenuOverlayFragment(fragment);
  }

  @Override
  public void inject(BaseAuthFragment fragment) {
    injectBaseAuthFragment(fragment);
  }

  @Override
  public void inject(LogoFragment fragment) {
    injectLogoFragment(fragment);
  }

  @Override
  public void inject(BaseIosStyleDialog dialog) {
    injectBaseIosStyleDialog(dialog);
  }

  /**
   * The relogin receiver receives a new ApiService and the shared store, so its requests carry
   * whatever the store holds at send time.
   */
  @Override
  public void inject(ReloginAlarmReceiver receiver) {
    injectReloginAlarmReceiver(receiver);
  }

  /**
   * Two adapter classes both declare a nested ViewHolder. The private targets are therefore named
   * injectViewHolder and injectViewHolder2 to keep the overloads apart.
   */
  @Override
  public void inject(TutorialListAdapter.ViewHolder holder) {
    injectViewHolder(holder);
  }

  @Override
  public void inject(TutorialsGroupListAdapter.ViewHolder holder) {
    injectViewHolder2(holder);
  }

  @Override
  public void inject(StoplightView view) {
    injectStoplightView(view);
  }

  @Override
  public void inject(AlertIconView view) {
    injectAlertIconView(view);
  }

  /**
   * The report check service, the Firebase service and the true notifications handler all receive
   * the shared bus and updater, so updates they trigger reach the same subscribers.
   */
  @Override
  public void inject(NewReportCheckService service) {
    injectNewReportCheckService(service);
  }

  @Override
  public void inject(TrueNotificationsHandler handler) {
    injectTrueNotificationsHandler(handler);
  }

  @Override
  public void inject(FirebaseService service) {
    injectFirebaseService(service);
  }

  @Override
  public void inject(AuthenticatorService service) {
    injectAuthenticatorService(service);
  }

  /**
   * MainActivityN receives only its presenter. All other dependencies reach it through that
   * presenter.
   */
  @Override
  public void inject(MainActivityN activity) {
    injectMainActivityN(activity);
  }

  /**
   * The forecast activity's presenter is dependency-free and constructed directly.
   */
  @Override
  public void inject(ForecastActivity activity) {
    injectForecastActivity(activity);
  }

  /**
   * The video activity receives only a logging repository built for this injection.
   */
  @Override
  public void inject(PlayVideoActivity activity) {
    injectPlayVideoActivity(activity);
  }

  /**
   * Each screen overload from here to RegistrationIntentService injects a single presenter. The
   * presenter is built new per call, so a recreated fragment gets a fresh one.
   */
  @Override
  public void inject(ReportHistoryDialogFragment fragment) {
    injectReportHistoryDialogFragment(fragment);
  }

  @Override
  public void inject(AlertSettingsListFragment fragment) {
    injectAlertSettingsListFragment(fragment);
  }

  @Override
  public void inject(MenuFragment fragment) {
    injectMenuFragment(fragment);
  }

  @Override
  public void inject(GlossaryListFragment fragment) {
    injectGlossaryListFragment(fragment);
  }

  @Override
  public void inject(GlossaryDetailsFragment fragment) {
    injectGlossaryDetailsFragment(fragment);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  @Override
  public void inject(ScreenReorderingFragment fragment) {
    injectScreenReorderingFragment(fragment);
  }

  @Override
  public void inject(LanguagesFragment fragment) {
    injectLanguagesFragment(fragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {
    injectNotificationSettingsFragment(fragment);
  }

  @Override
  public void inject(AppVersionFragment fragment) {
    injectAppVersionFragment(fragment);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    injectFavoritesFragment(fragment);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(TutorialsFragment fragment) {
    injectTutorialsFragment(fragment);
  }

  @Override
  public void inject(AllCategoriesFragment fragment) {
    injectAllCategoriesFragment(fragment);
  }

  @Override
  public void inject(AlertSettingsFragment fragment) {
    injectAlertSettingsFragment(fragment);
  }

  @Override
  public void inject(IncidentsListFragment fragment) {
    injectIncidentsListFragment(fragment);
  }

  @Override
  public void inject(IncidentCardFragment fragment) {
    injectIncidentCardFragment(fragment);
  }

  @Override
  public void inject(ChecklistAreasFragment fragment) {
    injectChecklistAreasFragment(fragment);
  }

  @Override
  public void inject(ChecklistQuestionsFragment fragment) {
    injectChecklistQuestionsFragment(fragment);
  }

  @Override
  public void inject(NewIncidentFragment fragment) {
    injectNewIncidentFragment(fragment);
  }

  @Override
  public void inject(StubFragment fragment) {
    injectStubFragment(fragment);
  }

  /**
   * The photo and audio fragments receive presenters holding only the localizer. The video
   * presenter takes no arguments.
   */
  @Override
  public void inject(PhotoFragment fragment) {
    injectPhotoFragment(fragment);
  }

  @Override
  public void inject(AudioFragment fragment) {
    injectAudioFragment(fragment);
  }

  @Override
  public void inject(VideoFragment fragment) {
    injectVideoFragment(fragment);
  }

  @Override
  public void inject(CloseIncidentFragment fragment) {
    injectCloseIncidentFragment(fragment);
  }

  @Override
  public void inject(CompletedChecklistsFragment fragment) {
    injectCompletedChecklistsFragment(fragment);
  }

  @Override
  public void inject(ChecklistsAchievementsFragment fragment) {
    injectChecklistsAchievementsFragment(fragment);
  }

  @Override
  public void inject(FlashReportFragment fragment) {
    injectFlashReportFragment(fragment);
  }

  /**
   * Registration receives the push notification service interface, built through its own client
   * chain.
   */
  @Override
  public void inject(RegistrationIntentService service) {
    injectRegistrationIntentService(service);
  }

  /**
   * Returns the shared strings provider, the same object the KPI presenters receive.
   */
  @Override
  public StringsProvider getStringsProvider() {
    return providesStringsProvider.get();
  }

  /**
   * Rejects a null module with a NullPointerException. Each call opens a separate child, so
   * fragments injected through different children never share entity or performance holders.
   */
  @Override
  public EntityComponent newComponent(EntityModule module) {
    Preconditions.checkNotNull(module);
    return new EntityComponentImpl(module);
  }

  /**
   * Writes only the bus and the store. These same two calls are repeated at the start of the auth
   * and deep-link activity paths.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, persistentDataStoreProvider.get());
    return instance;
  }

  /**
   * Repeats the base activity writes, then adds the DataContext, because the single method must
   * fill every injectable member of the instance.
   */
  private BaseAuthActivity injectBaseAuthActivity(BaseAuthActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, persistentDataStoreProvider.get());
    BaseAuthActivity_MembersInjector.injectDataContext(instance, provideDataContextProvider.get());
    return instance;
  }

  /**
   * The five extra members are all DoubleCheck singletons, so the deep-link activity sees the same
   * state, KPI, user, page and localizer objects as the main screens.
   */
  private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, persistentDataStoreProvider.get());
    DeepLinkingActivity_MembersInjector.injectAppStateRepository(instance, appStateRepositoryProvider.get());
    DeepLinkingActivity_MembersInjector.injectKpiRepository(instance, kpiDataRepositoryProvider.get());
    DeepLinkingActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DeepLinkingActivity_MembersInjector.injectPageHelper(instance, pageHelperProvider.get());
    DeepLinkingActivity_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    return instance;
  }

  /**
   * Each call builds one new ActionsHelper; the other four members are shared singletons.
   */
  private BaseAbstractFragment injectBaseAbstractFragment(BaseAbstractFragment instance) {
    BaseAbstractFragment_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, getActionsHelper());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, provideDataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    return instance;
  }

  /**
   * Writes the five base fragment members, then the fourteen auth fragment members. The store and
   * localizer are written twice, once per member set, but both calls return the same singleton.
   * The ApiService and the ForecastRepository each carry their own new client chain.
   */
  private AuthFragment injectAuthFragment(AuthFragment instance) {
    BaseAbstractFragment_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, getActionsHelper());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, provideDataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    BaseAuthFragment_MembersInjector.injectApiService(instance, getApiService());
    BaseAuthFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    BaseAuthFragment_MembersInjector.injectPageHelper(instance, pageHelperProvider.get());
    BaseAuthFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAuthFragment_MembersInjector.injectRateHelper(instance, getRateHelper());
    BaseAuthFragment_MembersInjector.injectMobileServiceClient(instance, mobileServiceClientProvider.get());
    BaseAuthFragment_MembersInjector.injectKpiDataRepository(instance, kpiDataRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectAppStateRepository(instance, appStateRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectProcessTimeLogger(instance, provideProcessTimeLoggerProvider.get());
    BaseAuthFragment_MembersInjector.injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    BaseAuthFragment_MembersInjector.injectAlertSettingsRepository(instance, alertSettingsRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectForecastRepository(instance, getForecastRepository());
    return instance;
  }

  /**
   * The logo fragment gets the base fragment members plus a new ApiService and, again, the shared
   * store.
   */
  private LogoFragment injectLogoFragment(LogoFragment instance) {
    BaseAbstractFragment_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, getActionsHelper());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, provideDataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    LogoFragment_MembersInjector.injectApiService(instance, getApiService());
    LogoFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    return instance;
  }

  /**
   * Only the last write differs from the base fragment path. It supplies the recovery service
   * interface built by getPasswordRecoveryApiService().
   */
  private PasswordRecoveryFragment injectPasswordRecoveryFragment(
      PasswordRecoveryFragment instance) {
    BaseAbstractFragment_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, getActionsHelper());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, provideDataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    PasswordRecoveryFragment_MembersInjector.injectApiService(instance, getPasswordRecoveryApiService());
    return instance;
  }

  /**
   * Each injection builds a new ForecastInputPresenter with its own ForecastRepository and network
   * stack.
   */
  private ForecastInputFragment injectForecastInputFragment(ForecastInputFragment instance) {
    ForecastInputFragment_MembersInjector.injectPresenter(instance, getForecastInputPresenter());
    return instance;
  }

  /**
   * Each injection triggers two getApiService() calls, through the presenter and its
   * ForecastRepository.
   */
  private ForecastConfirmFragment injectForecastConfirmFragment(ForecastConfirmFragment instance) {
    ForecastConfirmFragment_MembersInjector.injectPresenter(instance, getForecastConfirmationPresenter());
    return instance;
  }

  /**
   * Uses the BaseNotificationHandler injector, so a NotificationHandler receives exactly the
   * members its base receives: the shared mobile service client.
   */
  private NotificationHandler injectNotificationHandler(NotificationHandler instance) {
    BaseNotificationHandler_MembersInjector.injectMobileServiceClient(instance, mobileServiceClientProvider.get());
    return instance;
  }

  /**
   * Writes the same shared client as the NotificationHandler path, so both handler types talk to
   * one client instance.
   */
  private BaseNotificationHandler injectBaseNotificationHandler(BaseNotificationHandler instance) {
    BaseNotificationHandler_MembersInjector.injectMobileServiceClient(instance, mobileServiceClientProvider.get());
    return instance;
  }

  /**
   * Only the bus is written, through the base dialog's injector.
   */
  private IosStyleDialog injectIosStyleDialog(IosStyleDialog instance) {
    BaseIosStyleDialog_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    return instance;
  }

  /**
   * The overlay presenter is built with a no-argument constructor, so it shares nothing with other
   * screens.
   */
  private MenuOverlayFragment injectMenuOverlayFragment(MenuOverlayFragment instance) {
    MenuOverlayFragment_MembersInjector.injectPresenter(instance, new MenuOverlayPresenter());
    return instance;
  }

  /**
   * Same nineteen writes as the AuthFragment path, for instances injected through the
   * BaseAuthFragment overload.
   */
  private BaseAuthFragment injectBaseAuthFragment(BaseAuthFragment instance) {
    BaseAbstractFragment_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, getActionsHelper());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, provideDataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    BaseAuthFragment_MembersInjector.injectApiService(instance, getApiService());
    BaseAuthFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    BaseAuthFragment_MembersInjector.injectPageHelper(instance, pageHelperProvider.get());
    BaseAuthFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAuthFragment_MembersInjector.injectRateHelper(instance, getRateHelper());
    BaseAuthFragment_MembersInjector.injectMobileServiceClient(instance, mobileServiceClientProvider.get());
    BaseAuthFragment_MembersInjector.injectKpiDataRepository(instance, kpiDataRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectAppStateRepository(instance, appStateRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectProcessTimeLogger(instance, provideProcessTimeLoggerProvider.get());
    BaseAuthFragment_MembersInjector.injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    BaseAuthFragment_MembersInjector.injectAlertSettingsRepository(instance, alertSettingsRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectForecastRepository(instance, getForecastRepository());
    return instance;
  }

  /**
   * Writes the shared bus and nothing else.
   */
  private BaseIosStyleDialog injectBaseIosStyleDialog(BaseIosStyleDialog instance) {
    BaseIosStyleDialog_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    return instance;
  }

  /**
   * Gets a new ApiService chain and the shared store.
   */
  private ReloginAlarmReceiver injectReloginAlarmReceiver(ReloginAlarmReceiver instance) {
    ReloginAlarmReceiver_MembersInjector.injectApiClient(instance, getApiService());
    ReloginAlarmReceiver_MembersInjector.injectDataStore(instance, persistentDataStoreProvider.get());
    return instance;
  }

  /**
   * Each view holder receives the shared bus, so clicks posted from a list row reach the same
   * subscribers as the rest of the app.
   */
  private TutorialListAdapter.ViewHolder injectViewHolder(TutorialListAdapter.ViewHolder instance) {
    TutorialListAdapter_ViewHolder_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    return instance;
  }

  /**
   * Same single bus write as the tutorial list holder, for the group list adapter's holder class.
   */
  private TutorialsGroupListAdapter.ViewHolder injectViewHolder2(
      TutorialsGroupListAdapter.ViewHolder instance) {
    TutorialsGroupListAdapter_ViewHolder_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    return instance;
  }

  /**
   * The stoplight view reads only the shared store.
   */
  private StoplightView injectStoplightView(StoplightView instance) {
    StoplightView_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    return instance;
  }

  /**
   * The alert icon view receives the shared store, KPI data and currency repositories.
   */
  private AlertIconView injectAlertIconView(AlertIconView instance) {
    AlertIconView_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    AlertIconView_MembersInjector.injectKpiRepository(instance, kpiDataRepositoryProvider.get());
    AlertIconView_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    return instance;
  }

  /**
   * The service receives the shared bus and the shared KPI updater.
   */
  private NewReportCheckService injectNewReportCheckService(NewReportCheckService instance) {
    NewReportCheckService_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    NewReportCheckService_MembersInjector.injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    return instance;
  }

  /**
   * Adds a new NotificationsRepository, with its own ApiService, to the bus and updater pair the
   * other notification services receive.
   */
  private TrueNotificationsHandler injectTrueNotificationsHandler(
      TrueNotificationsHandler instance) {
    TrueNotificationsHandler_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    TrueNotificationsHandler_MembersInjector.injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    TrueNotificationsHandler_MembersInjector.injectNotificationsRepository(instance, getNotificationsRepository());
    return instance;
  }

  /**
   * Receives the same bus and updater pair as the report check service.
   */
  private FirebaseService injectFirebaseService(FirebaseService instance) {
    FirebaseService_MembersInjector.injectBus(instance, provideOttoBusProvider.get());
    FirebaseService_MembersInjector.injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    return instance;
  }

  /**
   * The authenticator service receives one new ApiService chain.
   */
  private AuthenticatorService injectAuthenticatorService(AuthenticatorService instance) {
    AuthenticatorService_MembersInjector.injectApiService(instance, getApiService());
    return instance;
  }

  /**
   * Building the presenter here means two client chains and a RateHelper are made per injection.
   */
  private MainActivityN injectMainActivityN(MainActivityN instance) {
    MainActivityN_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * The forecast presenter takes no arguments.
   */
  private ForecastActivity injectForecastActivity(ForecastActivity instance) {
    ForecastActivity_MembersInjector.injectPresenter(instance, new ForecastPresenter());
    return instance;
  }

  /**
   * The logs repository supplied here is new and is not shared with any other screen.
   */
  private PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
    PlayVideoActivity_MembersInjector.injectLogsRepository(instance, getTutorialLogsRepository());
    return instance;
  }

  /**
   * One new ApiService, plus the shared app state and localizer, goes to each report history
   * dialog.
   */
  private ReportHistoryDialogFragment injectReportHistoryDialogFragment(
      ReportHistoryDialogFragment instance) {
    ReportHistoryDialogFragment_MembersInjector.injectPresenter(instance, getReportHistoryPresenter());
    return instance;
  }

  /**
   * The presenter built here uses only shared singletons, so every alert settings list works on
   * one alert settings repository.
   */
  private AlertSettingsListFragment injectAlertSettingsListFragment(
      AlertSettingsListFragment instance) {
    AlertSettingsListFragment_MembersInjector.injectPresenter(instance, getAlertSettingsListPresenter());
    return instance;
  }

  /**
   * Each menu injection builds two client chains, one directly and one inside its
   * NotificationsRepository.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectPresenter(instance, getMenuPresenter());
    return instance;
  }

  /**
   * The glossary list presenter needs only the shared localizer.
   */
  private GlossaryListFragment injectGlossaryListFragment(GlossaryListFragment instance) {
    GlossaryListFragment_MembersInjector.injectPresenter(instance, getGlossaryListPresenter());
    return instance;
  }

  /**
   * The glossary details presenter is built with no arguments.
   */
  private GlossaryDetailsFragment injectGlossaryDetailsFragment(GlossaryDetailsFragment instance) {
    GlossaryDetailsFragment_MembersInjector.injectPresenter(instance, new GlossaryDetailsPresenter());
    return instance;
  }

  /**
   * Each feedback injection builds its own FeedbackRepository and client chain.
   */
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    FeedbackFragment_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  /**
   * The reordering presenter acts on the shared page helper.
   */
  private ScreenReorderingFragment injectScreenReorderingFragment(
      ScreenReorderingFragment instance) {
    ScreenReorderingFragment_MembersInjector.injectPresenter(instance, getScreenReorderingPresenter());
    return instance;
  }

  /**
   * The languages presenter receives two shared localization objects.
   */
  private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
    LanguagesFragment_MembersInjector.injectPresenter(instance, getLanguagesPresenter());
    return instance;
  }

  /**
   * The notification settings presenter needs only the shared store.
   */
  private NotificationSettingsFragment injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    NotificationSettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
    return instance;
  }

  /**
   * The app version presenter takes no arguments.
   */
  private AppVersionFragment injectAppVersionFragment(AppVersionFragment instance) {
    AppVersionFragment_MembersInjector.injectPresenter(instance, new AppVersionPresenter());
    return instance;
  }

  /**
   * Each injection gets a new FavouritesRepository over the shared store.
   */
  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesPresenter());
    return instance;
  }

  /**
   * Each injection builds a NotificationsRepository with its own client chain.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
    return instance;
  }

  /**
   * Each injection gets its own TutorialsRepository and client chain.
   */
  private TutorialsFragment injectTutorialsFragment(TutorialsFragment instance) {
    TutorialsFragment_MembersInjector.injectPresenter(instance, getTutorialsPresenter());
    return instance;
  }

  /**
   * The categories presenter needs only the shared localizer.
   */
  private AllCategoriesFragment injectAllCategoriesFragment(AllCategoriesFragment instance) {
    AllCategoriesFragment_MembersInjector.injectPresenter(instance, getAllCategoriesPresenter());
    return instance;
  }

  /**
   * The alert settings presenter uses five shared singletons and builds no network stack.
   */
  private AlertSettingsFragment injectAlertSettingsFragment(AlertSettingsFragment instance) {
    AlertSettingsFragment_MembersInjector.injectPresenter(instance, getAlertSettingsPresenter());
    return instance;
  }

  /**
   * Each incidents list gets a new StatusRepository and the shared checklist repository.
   */
  private IncidentsListFragment injectIncidentsListFragment(IncidentsListFragment instance) {
    IncidentsListFragment_MembersInjector.injectPresenter(instance, getIncidentsListPresenter());
    return instance;
  }

  /**
   * Each incident card gets a new StatusRepository and the shared user repository.
   */
  private IncidentCardFragment injectIncidentCardFragment(IncidentCardFragment instance) {
    IncidentCardFragment_MembersInjector.injectPresenter(instance, getIncidentCardPresenter());
    return instance;
  }

  /**
   * The areas presenter needs only the shared checklist repository.
   */
  private ChecklistAreasFragment injectChecklistAreasFragment(ChecklistAreasFragment instance) {
    ChecklistAreasFragment_MembersInjector.injectPresenter(instance, getChecklistAreasPresenter());
    return instance;
  }

  /**
   * Each questions screen gets a new LocationRepository with its own client chain.
   */
  private ChecklistQuestionsFragment injectChecklistQuestionsFragment(
      ChecklistQuestionsFragment instance) {
    ChecklistQuestionsFragment_MembersInjector.injectPresenter(instance, getChecklistQuestionsPresenter());
    return instance;
  }

  /**
   * Besides the presenter, the fragment receives a new photo picker, video picker and audio
   * recorder. That is three new objects over the module context on each injection.
   */
  private NewIncidentFragment injectNewIncidentFragment(NewIncidentFragment instance) {
    NewIncidentFragment_MembersInjector.injectPresenter(instance, getNewIncidentPresenter());
    NewIncidentFragment_MembersInjector.injectPhotoPicker(instance, getPhotoPicker());
    NewIncidentFragment_MembersInjector.injectVideoPicker(instance, getVideoPicker());
    NewIncidentFragment_MembersInjector.injectAudioRecorder(instance, getAudioRecorder());
    return instance;
  }

  /**
   * The stub presenter is constructed with no dependencies.
   */
  private StubFragment injectStubFragment(StubFragment instance) {
    StubFragment_MembersInjector.injectPresenter(instance, new StubPresenter());
    return instance;
  }

  /**
   * The photo presenter needs only the shared localizer.
   */
  private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
    PhotoFragment_MembersInjector.injectPresenter(instance, getPhotoPresenter());
    return instance;
  }

  /**
   * The audio presenter needs only the shared localizer.
   */
  private AudioFragment injectAudioFragment(AudioFragment instance) {
    AudioFragment_MembersInjector.injectPresenter(instance, getAudioPresenter());
    return instance;
  }

  /**
   * The video presenter is constructed with no dependencies.
   */
  private VideoFragment injectVideoFragment(VideoFragment instance) {
    VideoFragment_MembersInjector.injectPresenter(instance, new VideoPresenter());
    return instance;
  }

  /**
   * Mirrors the new-incident path: one presenter with its own LocationRepository, plus three new
   * media helpers.
   */
  private CloseIncidentFragment injectCloseIncidentFragment(CloseIncidentFragment instance) {
    CloseIncidentFragment_MembersInjector.injectPresenter(instance, getCloseIncidentPresenter());
    CloseIncidentFragment_MembersInjector.injectPhotoPicker(instance, getPhotoPicker());
    CloseIncidentFragment_MembersInjector.injectVideoPicker(instance, getVideoPicker());
    CloseIncidentFragment_MembersInjector.injectAudioRecorder(instance, getAudioRecorder());
    return instance;
  }

  /**
   * The completed checklists presenter needs only the shared checklist repository.
   */
  private CompletedChecklistsFragment injectCompletedChecklistsFragment(
      CompletedChecklistsFragment instance) {
    CompletedChecklistsFragment_MembersInjector.injectPresenter(instance, getCompletedChecklistsPresenter());
    return instance;
  }

  /**
   * The achievements presenter needs only the shared checklist repository.
   */
  private ChecklistsAchievementsFragment injectChecklistsAchievementsFragment(
      ChecklistsAchievementsFragment instance) {
    ChecklistsAchievementsFragment_MembersInjector.injectPresenter(instance, getChecklistsAchievementsPresenter());
    return instance;
  }

  /**
   * Each injection builds a FlashReportRepository, with its own client chain, inside the
   * presenter.
   */
  private FlashReportFragment injectFlashReportFragment(FlashReportFragment instance) {
    FlashReportFragment_MembersInjector.injectPresenter(instance, getFlashReportPresenter());
    return instance;
  }

  /**
   * The push notification interface comes from its own client chain, built on each injection.
   */
  private RegistrationIntentService injectRegistrationIntentService(
      RegistrationIntentService instance) {
    RegistrationIntentService_MembersInjector.injectApiService(instance, getPushNotificationsApiService());
    return instance;
  }

  /**
   * This overload writes nothing into a BaseActivityN, so an activity injected through it keeps
   * every injectable member unset.
   */
  @Override
  public void inject(BaseActivityN activity) {
  }

  /**
   * A non-static inner class, so it reads the parent's provider fields and calls getApiService(),
   * getFavouritesRepository() and the other parent helpers directly. One instance is created per
   * newComponent() call, and its two DoubleCheck holders are shared only among fragments injected
   * through that instance.
   */
  private final class EntityComponentImpl implements EntityComponent {
    /**
     * Shared entity data holder for this child. Presenters that list it twice in their constructor
     * receive the same object both times, because DoubleCheck returns one instance.
     */
    private Provider<EntityDataHolder> provideKpiDataHolder$app_retailAppReleaseProvider;

    /**
     * Unscoped; each get() would build a new PerformanceRepository over the parent's ApiService
     * provider. Only the performance holder factory captures it.
     */
    private Provider<PerformanceRepository> performanceRepositoryProvider;

    /**
     * Shared performance data holder for this child, read by the status-page presenters.
     */
    private Provider<PerformanceDataHolder> providePerformanceDataRepository$app_retailAppReleaseProvider;

    /**
     * Runs initialize once. The parent is already fully initialized at this point, because its
     * constructor finishes before newComponent() can be called.
     */
    private EntityComponentImpl(EntityModule entityModuleParam) {
      initialize(entityModuleParam);
    }

    /**
     * The KPI page presenter receives only this child's shared entity holder.
     */
    private EntityKpiPagePresenter getEntityKpiPagePresenter() {
      return new EntityKpiPagePresenter(provideKpiDataHolder$app_retailAppReleaseProvider.get());
    }

    /**
     * A new repository on each call, built from five shared parent singletons and one new
     * ApiService chain.
     */
    private KpiActionsRepository getKpiActionsRepository() {
      return new KpiActionsRepository(currencyRepositoryProvider.get(), userRepositoryProvider.get(), appStateRepositoryProvider.get(), pageHelperProvider.get(), getApiService(), localizerProvider.get());
    }

    /**
     * Takes eleven arguments, with the entity holder in both the first and fourth slots, and both
     * slots get the same instance. A new FavouritesRepository and a new KpiActionsRepository, with
     * its own client chain, are built on each call.
     */
    private EntityPresenter getEntityPresenter() {
      return new EntityPresenter(provideKpiDataHolder$app_retailAppReleaseProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), getFavouritesRepository(), getKpiActionsRepository(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    /**
     * Eight arguments: the shared updater, currency, holder, alert settings, app state, strings,
     * user and localizer. None of them is built fresh.
     */
    private ClassicKpiPresenter getClassicKpiPresenter() {
      return new ClassicKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), providesStringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * The same shared set as the classic KPI presenter, in a different argument order, with the
     * strings provider last.
     */
    private WeeklySalesKpiPresenter getWeeklySalesKpiPresenter() {
      return new WeeklySalesKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get(), providesStringsProvider.get());
    }

    /**
     * Like the weekly presenter, but without the strings provider: seven shared arguments.
     */
    private PreviousWeekSalesKpiPresenter getPreviousWeekSalesKpiPresenter() {
      return new PreviousWeekSalesKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Matches the classic KPI presenter's eight shared arguments and order.
     */
    private TicketKpiPresenter getTicketKpiPresenter() {
      return new TicketKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), providesStringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Seven shared arguments, with no strings provider.
     */
    private StockTurnKpiPresenter getStockTurnKpiPresenter() {
      return new StockTurnKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Seven shared arguments, with the localizer before the user repository.
     */
    private CoverageKpiPresenter getCoverageKpiPresenter() {
      return new CoverageKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Seven shared arguments, the same set as the stock-turn presenter.
     */
    private BestSellersSlowMoversKpiPresenter getBestSellersSlowMoversKpiPresenter() {
      return new BestSellersSlowMoversKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Six shared arguments; the payment presenter takes neither the user repository nor the
     * strings provider.
     */
    private PaymentKpiPresenter getPaymentKpiPresenter() {
      return new PaymentKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Seven shared arguments, including strings but no user repository.
     */
    private CategoriesKpiPresenter getCategoriesKpiPresenter() {
      return new CategoriesKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), providesStringsProvider.get(), localizerProvider.get());
    }

    /**
     * Seven shared arguments, the same set as the stock-turn presenter.
     */
    private RollingKpiPresenter getRollingKpiPresenter() {
      return new RollingKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Seven shared arguments, the same set as the rolling presenter.
     */
    private ConversionKpiPresenter getConversionKpiPresenter() {
      return new ConversionKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * A new ranking data repository over the shared currency repository on each call.
     */
    private RankingDataRepository getRankingDataRepository() {
      return new RankingDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Eight arguments: six shared singletons, a new RankingDataRepository and the strings
     * provider.
     */
    private RankingPresenter getRankingPresenter() {
      return new RankingPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizerProvider.get(), getRankingDataRepository(), providesStringsProvider.get());
    }

    /**
     * Same eleven-argument shape as the entity presenter, including the duplicated holder, a new
     * FavouritesRepository and a new KpiActionsRepository.
     */
    private EntityOverviewPresenter getEntityOverviewPresenter() {
      return new EntityOverviewPresenter(provideKpiDataHolder$app_retailAppReleaseProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), getFavouritesRepository(), getKpiActionsRepository(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    /**
     * Eight shared arguments, with alert settings and app state placed before the holder.
     */
    private ScorePresenter getScorePresenter() {
      return new ScorePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), providesStringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Ten arguments. The orders and gross profit repositories come from the parent's
     * direct-construction helpers, each with its own client chain. They are therefore not the ones
     * the shared KpiDataUpdater holds.
     */
    private DashboardPresenter getDashboardPresenter() {
      return new DashboardPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), appStateRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), kpiDataRepositoryProvider.get(), userRepositoryProvider.get(), pageHelperProvider.get(), getOrdersKpiDataRepository(), getGrossProfitKpiDataRepository(), localizerProvider.get());
    }

    /**
     * Adds the performance localization repository in front of the eleven entity-presenter
     * arguments, for twelve in total. The holder still appears twice.
     */
    private EntityStatusPresenter getEntityStatusPresenter() {
      return new EntityStatusPresenter(performanceLocalizationRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), getFavouritesRepository(), getKpiActionsRepository(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    /**
     * Eight arguments, including a new StatusRepository with its own client chain and the shared
     * checklist repository.
     */
    private StatusPresenter getStatusPresenter() {
      return new StatusPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), performanceLocalizationRepositoryProvider.get(), getStatusRepository(), checklistRepositoryProvider.get());
    }

    /**
     * Combines the shared performance holder with a new no-argument AreaTimeDataRepository.
     */
    private AreaTimePresenter getAreaTimePresenter() {
      return new AreaTimePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get(), new AreaTimeDataRepository());
    }

    /**
     * Seven shared arguments, ending with the performance localization repository and this child's
     * performance holder.
     */
    private AverageTimePresenter getAverageTimePresenter() {
      return new AverageTimePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get());
    }

    /**
     * Same seven shared arguments as the average-time page presenter.
     */
    private CompleteAnswersLevelPresenter getCompleteAnswersLevelPresenter() {
      return new CompleteAnswersLevelPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get());
    }

    /**
     * Same seven shared arguments as the average-time page presenter.
     */
    private DailyEscalationPresenter getDailyEscalationPresenter() {
      return new DailyEscalationPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get());
    }

    /**
     * The seven shared status-page arguments plus a new no-argument RepetitionsDataRepository.
     */
    private RepetitionsPresenter getRepetitionsPresenter() {
      return new RepetitionsPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get(), new RepetitionsDataRepository());
    }

    /**
     * The smallest status-page presenter: five shared arguments and no localization.
     */
    private ScoreRetailappPresenter getScoreRetailappPresenter() {
      return new ScoreRetailappPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get());
    }

    /**
     * Eight arguments, ending with a new no-argument ChildrenTableDataRepository.
     */
    private ChildEntitiesTablePresenter getChildEntitiesTablePresenter() {
      return new ChildEntitiesTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), localizerProvider.get(), performanceLocalizationRepositoryProvider.get(), new ChildrenTableDataRepository());
    }

    /**
     * Same eleven-argument shape as the entity presenter, with the holder passed twice.
     */
    private EntityBudgetPresenter getEntityBudgetPresenter() {
      return new EntityBudgetPresenter(provideKpiDataHolder$app_retailAppReleaseProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), getFavouritesRepository(), getKpiActionsRepository(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    /**
     * Seven arguments, including a new no-argument ScoreTableDataRepository.
     */
    private ScoreTablePresenter getScoreTablePresenter() {
      return new ScoreTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), new ScoreTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new table data repository over the shared currency repository on each call. Most table
     * helpers below follow this same pattern.
     */
    private ClassicKpiTableDataRepository getClassicKpiTableDataRepository() {
      return new ClassicKpiTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments: five shared objects, a new ClassicKpiTableDataRepository and the localizer.
     */
    private ClassicKpiTablePresenter getClassicKpiTablePresenter() {
      return new ClassicKpiTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getClassicKpiTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new sales table data repository over the shared currency repository.
     */
    private SalesTableDataRepository getSalesTableDataRepository() {
      return new SalesTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * The only table presenter shown that also takes the strings provider, for eight arguments.
     */
    private SalesTablePresenter getSalesTablePresenter() {
      return new SalesTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getSalesTableDataRepository(), providesStringsProvider.get(), localizerProvider.get());
    }

    /**
     * A new rolling table data repository over the shared currency repository.
     */
    private RollingTableDataRepository getRollingTableDataRepository() {
      return new RollingTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new RollingTableDataRepository.
     */
    private RollingTablePresenter getRollingTablePresenter() {
      return new RollingTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getRollingTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new categories table data repository over the shared currency repository.
     */
    private CategoriesTableDataRepository getCategoriesTableDataRepository() {
      return new CategoriesTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new CategoriesTableDataRepository.
     */
    private CategoriesTablePresenter getCategoriesTablePresenter() {
      return new CategoriesTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getCategoriesTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new conversion table data repository over the shared currency repository.
     */
    private ConversionTableDataRepository getConversionTableDataRepository() {
      return new ConversionTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new ConversionTableDataRepository.
     */
    private ConversionTablePresenter getConversionTablePresenter() {
      return new ConversionTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getConversionTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new payment table data repository over the shared currency repository.
     */
    private PaymentTableDataRepository getPaymentTableDataRepository() {
      return new PaymentTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new PaymentTableDataRepository.
     */
    private PaymentTablePresenter getPaymentTablePresenter() {
      return new PaymentTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getPaymentTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new sale table data repository over the shared currency repository.
     */
    private SaleTableDataRepository getSaleTableDataRepository() {
      return new SaleTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new SaleTableDataRepository.
     */
    private SaleTablePresenter getSaleTablePresenter() {
      return new SaleTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getSaleTableDataRepository(), localizerProvider.get());
    }

    /**
     * Unlike most table presenters, its data repository is built inline with no arguments, so it
     * does not receive the currency repository.
     */
    private SlowMoversTablePresenter getSlowMoversTablePresenter() {
      return new SlowMoversTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), new SlowMoversTableDataRepository(), localizerProvider.get());
    }

    /**
     * Same inline no-argument pattern as the slow movers presenter.
     */
    private BestSellersTablePresenter getBestSellersTablePresenter() {
      return new BestSellersTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), new BestSellersTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new stock-turn table data repository over the shared currency repository.
     */
    private StockTurnTableDataRepository getStockTurnTableDataRepository() {
      return new StockTurnTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new StockTurnTableDataRepository.
     */
    private StockTurnTablePresenter getStockTurnTablePresenter() {
      return new StockTurnTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getStockTurnTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new coverage table data repository over the shared currency repository.
     */
    private CoverageTableDataRepository getCoverageTableDataRepository() {
      return new CoverageTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new CoverageTableDataRepository.
     */
    private CoverageTablePresenter getCoverageTablePresenter() {
      return new CoverageTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getCoverageTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new previous-week table data repository over the shared currency repository.
     */
    private PwSalesTableDataRepository getPwSalesTableDataRepository() {
      return new PwSalesTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new PwSalesTableDataRepository.
     */
    private PreviousWeekTablePresenter getPreviousWeekTablePresenter() {
      return new PreviousWeekTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getPwSalesTableDataRepository(), localizerProvider.get());
    }

    /**
     * A new tickets table data repository over the shared currency repository.
     */
    private TicketsTableDataRepository getTicketsTableDataRepository() {
      return new TicketsTableDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new TicketsTableDataRepository.
     */
    private TicketTablePresenter getTicketTablePresenter() {
      return new TicketTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getTicketsTableDataRepository(), localizerProvider.get());
    }

    /**
     * The only table data repository shown that takes a network stack: each call builds a new
     * ApiService chain for it.
     */
    private StatusDataRepository getStatusDataRepository() {
      return new StatusDataRepository(getApiService());
    }

    /**
     * Seven arguments: five shared objects, the performance localization repository and a new
     * StatusDataRepository.
     */
    private StatusTablePresenter getStatusTablePresenter() {
      return new StatusTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), performanceLocalizationRepositoryProvider.get(), getStatusDataRepository());
    }

    /**
     * Same eleven-argument entity-presenter shape, with the holder passed twice.
     */
    private EntityChecklistPresenter getEntityChecklistPresenter() {
      return new EntityChecklistPresenter(provideKpiDataHolder$app_retailAppReleaseProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), getFavouritesRepository(), getKpiActionsRepository(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    /**
     * Seven shared arguments, including the checklist and KPI data repositories.
     */
    private ChecklistPresenter getChecklistPresenter() {
      return new ChecklistPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), checklistRepositoryProvider.get(), kpiDataRepositoryProvider.get());
    }

    /**
     * Eight shared arguments, in the same order as the classic KPI presenter.
     */
    private OrdersKpiPresenter getOrdersKpiPresenter() {
      return new OrdersKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), providesStringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Eight shared arguments, in the same order as the weekly sales presenter.
     */
    private GrossProfitKpiPresenter getGrossProfitKpiPresenter() {
      return new GrossProfitKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get(), providesStringsProvider.get());
    }

    /**
     * The fully qualified name is needed because a different class named AverageTimePresenter, in
     * the averageTime page package, is already imported. The 2 suffix keeps the two helper names
     * apart.
     */
    private com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimePresenter getAverageTimePresenter2() {
      return new com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get(), new AverageTimeDataRepository());
    }

    /**
     * Eight arguments, ending with the shared performance holder and a new no-argument
     * DailyEscalationsDataRepository.
     */
    private DailyEscalationTablePresenter getDailyEscalationTablePresenter() {
      return new DailyEscalationTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), performanceLocalizationRepositoryProvider.get(), providePerformanceDataRepository$app_retailAppReleaseProvider.get(), new DailyEscalationsDataRepository());
    }

    /**
     * A new orders table data repository over the shared currency repository.
     */
    private OrdersDataRepository getOrdersDataRepository() {
      return new OrdersDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new OrdersDataRepository.
     */
    private OrdersTablePresenter getOrdersTablePresenter() {
      return new OrdersTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getOrdersDataRepository(), localizerProvider.get());
    }

    /**
     * A new gross margin table data repository over the shared currency repository.
     */
    private GrossDataRepository getGrossDataRepository() {
      return new GrossDataRepository(currencyRepositoryProvider.get());
    }

    /**
     * Seven arguments, with a new GrossDataRepository.
     */
    private GrossProfitTablePresenter getGrossProfitTablePresenter() {
      return new GrossProfitTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), provideKpiDataHolder$app_retailAppReleaseProvider.get(), getGrossDataRepository(), localizerProvider.get());
    }

    /**
     * The entity holder factory captures the parent's unscoped orders and gross profit providers.
     * Each child's holder therefore gets its own instances of those repositories when it is first
     * created. The performance repository provider must be assigned before the performance holder
     * that captures it.
     */
    private void initialize(final EntityModule entityModuleParam) {
      this.provideKpiDataHolder$app_retailAppReleaseProvider = DoubleCheck.provider(EntityModule_ProvideKpiDataHolder$app_retailAppReleaseFactory.create(entityModuleParam, kpiDataRepositoryProvider, currencyRepositoryProvider, pageHelperProvider, ordersKpiDataRepositoryProvider, grossProfitKpiDataRepositoryProvider));
      this.performanceRepositoryProvider = PerformanceRepository_Factory.create(provideApiServiceProvider);
      this.providePerformanceDataRepository$app_retailAppReleaseProvider = DoubleCheck.provider(EntityModule_ProvidePerformanceDataRepository$app_retailAppReleaseFactory.create(entityModuleParam, performanceRepositoryProvider));
    }

    /**
     * Each child overload forwards to a private method, as in the parent. Fragments injected here
     * share this child's two holders.
     */
    @Override
    public void inject(EntityKpiPageFragment fragment) {
      injectEntityKpiPageFragment(fragment);
    }

    @Override
    public void inject(EntityFragment fragment) {
      injectEntityFragment(fragment);
    }

    @Override
    public void inject(ClassicKpiFragment fragment) {
      injectClassicKpiFragment(fragment);
    }

    @Override
    public void inject(WeeklySalesKpiFragment fragment) {
      injectWeeklySalesKpiFragment(fragment);
    }

    @Override
    public void inject(PreviousWeekSalesKpiFragment fragment) {
      injectPreviousWeekSalesKpiFragment(fragment);
    }

    @Override
    public void inject(TicketKpiFragment fragment) {
      injectTicketKpiFragment(fragment);
    }

    @Override
    public void inject(StockTurnKpiFragment fragment) {
      injectStockTurnKpiFragment(fragment);
    }

    @Override
    public void inject(CoverageKpiFragment fragment) {
      injectCoverageKpiFragment(fragment);
    }

    @Override
    public void inject(BestSellersSlowMoversKpiFragment fragment) {
      injectBestSellersSlowMoversKpiFragment(fragment);
    }

    @Override
    public void inject(PaymentKpiFragment fragment) {
      injectPaymentKpiFragment(fragment);
    }

    @Override
    public void inject(CategoriesKpiFragment fragment) {
      injectCategoriesKpiFragment(fragment);
    }

    @Override
    public void inject(RollingKpiFragment fragment) {
      injectRollingKpiFragment(fragment);
    }

    @Override
    public void inject(ConversionKpiFragment fragment) {
      injectConversionKpiFragment(fragment);
    }

    @Override
    public void inject(RankingFragment fragment) {
      injectRankingFragment(fragment);
    }

    @Override
    public void inject(EntityOverviewFragment fragment) {
      injectEntityOverviewFragment(fragment);
    }

    @Override
    public void inject(ScoreFragment fragment) {
      injectScoreFragment(fragment);
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    @Override
    public void inject(EntityStatusFragment fragment) {
      injectEntityStatusFragment(fragment);
    }

    @Override
    public void inject(StatusFragment fragment) {
      injectStatusFragment(fragment);
    }

    @Override
    public void inject(AreaTimeFragment fragment) {
      injectAreaTimeFragment(fragment);
    }

    @Override
    public void inject(AverageTimeFragment fragment) {
      injectAverageTimeFragment(fragment);
    }

    @Override
    public void inject(CompleteAnswersLevelFragment fragment) {
      injectCompleteAnswersLevelFragment(fragment);
    }

    @Override
    public void inject(DailyEscalationFragment fragment) {
      injectDailyEscalationFragment(fragment);
    }

    @Override
    public void inject(RepetitionsFragment fragment) {
      injectRepetitionsFragment(fragment);
    }

    @Override
    public void inject(ScoreRetailappFragment fragment) {
      injectScoreRetailappFragment(fragment);
    }

    @Override
    public void inject(ChildEntitiesTableFragment fragment) {
      injectChildEntitiesTableFragment(fragment);
    }

    @Override
    public void inject(EntityBudgetFragment fragment) {
      injectEntityBudgetFragment(fragment);
    }

    @Override
    public void inject(ScoreTableFragment fragment) {
      injectScoreTableFragment(fragment);
    }

    @Override
    public void inject(ClassicKpiTableFragment fragment) {
      injectClassicKpiTableFragment(fragment);
    }

    @Override
    public void inject(SalesTableFragment fragment) {
      injectSalesTableFragment(fragment);
    }

    @Override
    public void inject(RollingTableFragment fragment) {
      injectRollingTableFragment(fragment);
    }

    @Override
    public void inject(CategoriesTableFragment fragment) {
      injectCategoriesTableFragment(fragment);
    }

    @Override
    public void inject(ConversionTableFragment fragment) {
      injectConversionTableFragment(fragment);
    }

    @Override
    public void inject(PaymentTableFragment fragment) {
      injectPaymentTableFragment(fragment);
    }

    @Override
    public void inject(SaleTableFragment fragment) {
      injectSaleTableFragment(fragment);
    }

    @Override
    public void inject(SlowMoversTableFragment fragment) {
      injectSlowMoversTableFragment(fragment);
    }

    @Override
    public void inject(BestSellersTableFragment fragment) {
      injectBestSellersTableFragment(fragment);
    }

    @Override
    public void inject(StockTurnTableFragment fragment) {
      injectStockTurnTableFragment(fragment);
    }

    @Override
    public void inject(CoverageTableFragment fragment) {
      injectCoverageTableFragment(fragment);
    }

    @Override
    public void inject(PreviousWeekTableFragment fragment) {
      injectPreviousWeekTableFragment(fragment);
    }

    @Override
    public void inject(TicketTableFragment fragment) {
      injectTicketTableFragment(fragment);
    }

    @Override
    public void inject(StatusTableFragment fragment) {
      injectStatusTableFragment(fragment);
    }

    @Override
    public void inject(EntityChecklistFragment fragment) {
      injectEntityChecklistFragment(fragment);
    }

    @Override
    public void inject(ChecklistFragment fragment) {
      injectChecklistFragment(fragment);
    }

    @Override
    public void inject(OrdersKpiFragment fragment) {
      injectOrdersKpiFragment(fragment);
    }

    @Override
    public void inject(GrossProfitKpiFragment fragment) {
      injectGrossProfitKpiFragment(fragment);
    }

    @Override
    public void inject(AverageTimeTableFragment fragment) {
      injectAverageTimeTableFragment(fragment);
    }

    @Override
    public void inject(DailyEscalationsTableFragment fragment) {
      injectDailyEscalationsTableFragment(fragment);
    }

    @Override
    public void inject(OrdersTableFragment fragment) {
      injectOrdersTableFragment(fragment);
    }

    @Override
    public void inject(GrossProfitTableFragment fragment) {
      injectGrossProfitTableFragment(fragment);
    }

    /**
     * The KPI page fragment receives only its presenter.
     */
    private EntityKpiPageFragment injectEntityKpiPageFragment(EntityKpiPageFragment instance) {
      EntityKpiPageFragment_MembersInjector.injectPresenter(instance, getEntityKpiPagePresenter());
      return instance;
    }

    /**
     * Writes four base entity fragment members, including one new ApiService chain, then the
     * presenter. Each EntityFragment injection therefore builds two client chains: one here and
     * one inside the presenter's KpiActionsRepository.
     */
    private EntityFragment injectEntityFragment(EntityFragment instance) {
      BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
      BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
      BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, getApiService());
      BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
      EntityFragment_MembersInjector.injectPresenter(instance, getEntityPresenter());
      return instance;
    }

    /**
     * Each KPI fragment below receives a presenter built for that injection, which shares only
     * singletons and this child's holders with other screens.
     */
    private ClassicKpiFragment injectClassicKpiFragment(ClassicKpiFragment instance) {
      ClassicKpiFragment_MembersInjector.injectPresenter(instance, getClassicKpiPresenter());
      return instance;
    }

    /**
     * The weekly fragment's member is written through injectPresenterWeekly, as named by its
     * injector.
     */
    private WeeklySalesKpiFragment injectWeeklySalesKpiFragment(WeeklySalesKpiFragment instance) {
      WeeklySalesKpiFragment_MembersInjector.injectPresenterWeekly(instance, getWeeklySalesKpiPresenter());
      return instance;
    }

    /**
     * Several KPI fragments, starting here, expose their presenter through a member named for
     * sales; the injector calls injectPresenterSales.
     */
    private PreviousWeekSalesKpiFragment injectPreviousWeekSalesKpiFragment(
        PreviousWeekSalesKpiFragment instance) {
      PreviousWeekSalesKpiFragment_MembersInjector.injectPresenterSales(instance, getPreviousWeekSalesKpiPresenter());
      return instance;
    }

    private TicketKpiFragment injectTicketKpiFragment(TicketKpiFragment instance) {
      TicketKpiFragment_MembersInjector.injectPresenterSales(instance, getTicketKpiPresenter());
      return instance;
    }

    private StockTurnKpiFragment injectStockTurnKpiFragment(StockTurnKpiFragment instance) {
      StockTurnKpiFragment_MembersInjector.injectPresenterSales(instance, getStockTurnKpiPresenter());
      return instance;
    }

    private CoverageKpiFragment injectCoverageKpiFragment(CoverageKpiFragment instance) {
      CoverageKpiFragment_MembersInjector.injectPresenterSales(instance, getCoverageKpiPresenter());
      return instance;
    }

    /**
     * The best sellers and slow movers presenter holds seven shared objects and nothing built
     * fresh.
     */
    private BestSellersSlowMoversKpiFragment injectBestSellersSlowMoversKpiFragment(
        BestSellersSlowMoversKpiFragment instance) {
      BestSellersSlowMoversKpiFragment_MembersInjector.injectPresenter(instance, getBestSellersSlowMoversKpiPresenter());
      return instance;
    }

    private PaymentKpiFragment injectPaymentKpiFragment(PaymentKpiFragment instance) {
      PaymentKpiFragment_MembersInjector.injectPresenterSales(instance, getPaymentKpiPresenter());
      return instance;
    }

    private CategoriesKpiFragment injectCategoriesKpiFragment(CategoriesKpiFragment instance) {
      CategoriesKpiFragment_MembersInjector.injectPresenter(instance, getCategoriesKpiPresenter());
      return instance;
    }

    private RollingKpiFragment injectRollingKpiFragment(RollingKpiFragment instance) {
      RollingKpiFragment_MembersInjector.injectPresenterSales(instance, getRollingKpiPresenter());
      return instance;
    }

    private ConversionKpiFragment injectConversionKpiFragment(ConversionKpiFragment instance) {
      ConversionKpiFragment_MembersInjector.injectPresenter(instance, getConversionKpiPresenter());
      return instance;
    }

    /**
     * The ranking fragment's presenter carries a new RankingDataRepository.
     */
    private RankingFragment injectRankingFragment(RankingFragment instance) {
      RankingFragment_MembersInjector.injectPresenter(instance, getRankingPresenter());
      return instance;
    }

    /**
     * Repeats the four base entity fragment writes, then the overview presenter. That totals two
     * client chains per injection, as in the entity fragment path.
     */
    private EntityOverviewFragment injectEntityOverviewFragment(EntityOverviewFragment instance) {
      BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
      BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
      BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, getApiService());
      BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
      EntityOverviewFragment_MembersInjector.injectPresenter(instance, getEntityOverviewPresenter());
      return instance;
    }

    /**
     * The score fragment's member is written through injectScorePresenter.
     */
    private ScoreFragment injectScoreFragment(ScoreFragment instance) {
      ScoreFragment_MembersInjector.injectScorePresenter(instance, getScorePresenter());
      return instance;
    }

    /**
     * Each dashboard injection builds the two directly constructed KPI repositories, each with its
     * own client chain.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectPresenter(instance, getDashboardPresenter());
      return instance;
    }

    /**
     * Same four base entity fragment writes as the entity path, followed by the twelve-argument
     * status presenter.
     */
    private EntityStatusFragment injectEntityStatusFragment(EntityStatusFragment instance) {
      BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
      BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
      BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, getApiService());
      BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
      EntityStatusFragment_MembersInjector.injectPresenter(instance, getEntityStatusPresenter());
      return instance;
    }

    /**
     * The status presenter carries its own StatusRepository and client chain.
     */
    private StatusFragment injectStatusFragment(StatusFragment instance) {
      StatusFragment_MembersInjector.injectPresenter(instance, getStatusPresenter());
      return instance;
    }

    /**
     * The area time fragment's presenter reads this child's performance holder.
     */
    private AreaTimeFragment injectAreaTimeFragment(AreaTimeFragment instance) {
      AreaTimeFragment_MembersInjector.injectPresenter(instance, getAreaTimePresenter());
      return instance;
    }

    /**
     * Uses the averageTime page presenter, not the table presenter of the same name.
     */
    private AverageTimeFragment injectAverageTimeFragment(AverageTimeFragment instance) {
      AverageTimeFragment_MembersInjector.injectPresenter(instance, getAverageTimePresenter());
      return instance;
    }

    /**
     * The complete answers level presenter reads this child's performance holder.
     */
    private CompleteAnswersLevelFragment injectCompleteAnswersLevelFragment(
        CompleteAnswersLevelFragment instance) {
      CompleteAnswersLevelFragment_MembersInjector.injectPresenter(instance, getCompleteAnswersLevelPresenter());
      return instance;
    }

    /**
     * The daily escalation page presenter reads this child's performance holder.
     */
    private DailyEscalationFragment injectDailyEscalationFragment(
        DailyEscalationFragment instance) {
      DailyEscalationFragment_MembersInjector.injectPresenter(instance, getDailyEscalationPresenter());
      return instance;
    }

    /**
     * The repetitions presenter carries a new RepetitionsDataRepository.
     */
    private RepetitionsFragment injectRepetitionsFragment(RepetitionsFragment instance) {
      RepetitionsFragment_MembersInjector.injectPresenter(instance, getRepetitionsPresenter());
      return instance;
    }

    /**
     * The five-argument score presenter for this page.
     */
    private ScoreRetailappFragment injectScoreRetailappFragment(ScoreRetailappFragment instance) {
      ScoreRetailappFragment_MembersInjector.injectPresenter(instance, getScoreRetailappPresenter());
      return instance;
    }

    /**
     * The child entities table presenter carries a new ChildrenTableDataRepository.
     */
    private ChildEntitiesTableFragment injectChildEntitiesTableFragment(
        ChildEntitiesTableFragment instance) {
      ChildEntitiesTableFragment_MembersInjector.injectPresenter(instance, getChildEntitiesTablePresenter());
      return instance;
    }

    /**
     * Same base entity writes as the other entity-level fragments, then the budget presenter,
     * which builds its own KpiActionsRepository.
     */
    private EntityBudgetFragment injectEntityBudgetFragment(EntityBudgetFragment instance) {
      BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
      BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
      BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, getApiService());
      BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
      EntityBudgetFragment_MembersInjector.injectPresenter(instance, getEntityBudgetPresenter());
      return instance;
    }

    /**
     * The score table presenter carries a new no-argument ScoreTableDataRepository.
     */
    private ScoreTableFragment injectScoreTableFragment(ScoreTableFragment instance) {
      ScoreTableFragment_MembersInjector.injectPresenter(instance, getScoreTablePresenter());
      return instance;
    }

    /**
     * Table fragments from here on each receive a presenter with its own table data repository
     * over the shared currency repository, except where noted.
     */
    private ClassicKpiTableFragment injectClassicKpiTableFragment(ClassicKpiTableFragment instance) {
      ClassicKpiTableFragment_MembersInjector.injectPresenter(instance, getClassicKpiTablePresenter());
      return instance;
    }

    private SalesTableFragment injectSalesTableFragment(SalesTableFragment instance) {
      SalesTableFragment_MembersInjector.injectPresenter(instance, getSalesTablePresenter());
      return instance;
    }

    private RollingTableFragment injectRollingTableFragment(RollingTableFragment instance) {
      RollingTableFragment_MembersInjector.injectPresenter(instance, getRollingTablePresenter());
      return instance;
    }

    private CategoriesTableFragment injectCategoriesTableFragment(CategoriesTableFragment instance) {
      CategoriesTableFragment_MembersInjector.injectPresenter(instance, getCategoriesTablePresenter());
      return instance;
    }

    private ConversionTableFragment injectConversionTableFragment(ConversionTableFragment instance) {
      ConversionTableFragment_MembersInjector.injectPresenter(instance, getConversionTablePresenter());
      return instance;
    }

    private PaymentTableFragment injectPaymentTableFragment(PaymentTableFragment instance) {
      PaymentTableFragment_MembersInjector.injectPresenter(instance, getPaymentTablePresenter());
      return instance;
    }

    private SaleTableFragment injectSaleTableFragment(SaleTableFragment instance) {
      SaleTableFragment_MembersInjector.injectPresenter(instance, getSaleTablePresenter());
      return instance;
    }

    /**
     * Its data repository does not receive the currency repository.
     */
    private SlowMoversTableFragment injectSlowMoversTableFragment(SlowMoversTableFragment instance) {
      SlowMoversTableFragment_MembersInjector.injectPresenter(instance, getSlowMoversTablePresenter());
      return instance;
    }

    /**
     * Its data repository does not receive the currency repository.
     */
    private BestSellersTableFragment injectBestSellersTableFragment(
        BestSellersTableFragment instance) {
      BestSellersTableFragment_MembersInjector.injectPresenter(instance, getBestSellersTablePresenter());
      return instance;
    }

    private StockTurnTableFragment injectStockTurnTableFragment(StockTurnTableFragment instance) {
      StockTurnTableFragment_MembersInjector.injectPresenter(instance, getStockTurnTablePresenter());
      return instance;
    }

    private CoverageTableFragment injectCoverageTableFragment(CoverageTableFragment instance) {
      CoverageTableFragment_MembersInjector.injectPresenter(instance, getCoverageTablePresenter());
      return instance;
    }

    private PreviousWeekTableFragment injectPreviousWeekTableFragment(
        PreviousWeekTableFragment instance) {
      PreviousWeekTableFragment_MembersInjector.injectPresenter(instance, getPreviousWeekTablePresenter());
      return instance;
    }

    private TicketTableFragment injectTicketTableFragment(TicketTableFragment instance) {
      TicketTableFragment_MembersInjector.injectPresenter(instance, getTicketTablePresenter());
      return instance;
    }

    /**
     * The status table presenter's data repository brings its own client chain.
     */
    private StatusTableFragment injectStatusTableFragment(StatusTableFragment instance) {
      StatusTableFragment_MembersInjector.injectPresenter(instance, getStatusTablePresenter());
      return instance;
    }

    /**
     * Same base entity writes as the other entity-level fragments, then the checklist entity
     * presenter.
     */
    private EntityChecklistFragment injectEntityChecklistFragment(EntityChecklistFragment instance) {
      BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
      BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
      BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, getApiService());
      BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
      EntityChecklistFragment_MembersInjector.injectPresenter(instance, getEntityChecklistPresenter());
      return instance;
    }

    /**
     * The checklist presenter uses only shared objects and this child's entity holder.
     */
    private ChecklistFragment injectChecklistFragment(ChecklistFragment instance) {
      ChecklistFragment_MembersInjector.injectPresenter(instance, getChecklistPresenter());
      return instance;
    }

    private OrdersKpiFragment injectOrdersKpiFragment(OrdersKpiFragment instance) {
      OrdersKpiFragment_MembersInjector.injectPresenter(instance, getOrdersKpiPresenter());
      return instance;
    }

    /**
     * The gross profit fragment's member is written through injectPresenterWeekly, as named by its
     * injector.
     */
    private GrossProfitKpiFragment injectGrossProfitKpiFragment(GrossProfitKpiFragment instance) {
      GrossProfitKpiFragment_MembersInjector.injectPresenterWeekly(instance, getGrossProfitKpiPresenter());
      return instance;
    }

    /**
     * Calls getAverageTimePresenter2, which builds the table-package presenter with a new
     * AverageTimeDataRepository.
     */
    private AverageTimeTableFragment injectAverageTimeTableFragment(
        AverageTimeTableFragment instance) {
      AverageTimeTableFragment_MembersInjector.injectPresenter(instance, getAverageTimePresenter2());
      return instance;
    }

    /**
     * The table presenter carries a new DailyEscalationsDataRepository.
     */
    private DailyEscalationsTableFragment injectDailyEscalationsTableFragment(
        DailyEscalationsTableFragment instance) {
      DailyEscalationsTableFragment_MembersInjector.injectPresenter(instance, getDailyEscalationTablePresenter());
      return instance;
    }

    /**
     * The orders table presenter carries a new OrdersDataRepository.
     */
    private OrdersTableFragment injectOrdersTableFragment(OrdersTableFragment instance) {
      OrdersTableFragment_MembersInjector.injectPresenter(instance, getOrdersTablePresenter());
      return instance;
    }

    /**
     * The gross profit table presenter carries a new GrossDataRepository.
     */
    private GrossProfitTableFragment injectGrossProfitTableFragment(GrossProfitTableFragment instance) {
      GrossProfitTableFragment_MembersInjector.injectPresenter(instance, getGrossProfitTablePresenter());
      return instance;
    }
  }

  /**
   * Collects the two modules before the component exists. Each setter returns the builder so calls
   * can be chained.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException immediately, not at build time.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Optional. Passing null throws a NullPointerException, while never calling this makes build()
     * use a default ApiModule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Throws an IllegalStateException naming BaseModule if it was never set. Only apiModule has a
     * fallback, so baseModule is the one required input.
     */
    public DaggerComponent build() {
      Preconditions.checkBuilderRequirement(baseModule, BaseModule.class);
      // Supplies a new default ApiModule when none was given. For example,
      // builder().baseModule(m).build() produces a component whose network stack comes from new
      // ApiModule().
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerDaggerComponent(baseModule, apiModule);
    }
  }
}
