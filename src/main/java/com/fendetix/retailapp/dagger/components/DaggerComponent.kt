/*
 * Root Dagger graph for the app, built from BaseModule and ApiModule. Activities, fragments,
 * services, receivers, views, dialogs and view holders pass themselves to an inject overload, and
 * Dagger fills their @Inject members from this graph. Entity-bound screens are not injected here.
 * Callers first get an EntityComponent through newComponent, which reuses every binding of this
 * graph and adds those of EntityModule. stringsProvider hands out one binding directly, for code
 * that needs the value without being passed to inject.
 */
package com.fendetix.retailapp.dagger.components

import com.fendetix.retailapp.RegistrationIntentService
import com.fendetix.retailapp.account.AuthenticatorService
import com.fendetix.retailapp.dagger.modules.ApiModule
import com.fendetix.retailapp.dagger.modules.BaseModule
import com.fendetix.retailapp.dagger.modules.EntityModule
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.helpers.NewReportCheckService
import com.fendetix.retailapp.helpers.relogin.ReloginAlarmReceiver
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesFragment
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment
import com.fendetix.retailapp.presentation.audio.AudioFragment
import com.fendetix.retailapp.presentation.base.BaseActivityN
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment
import com.fendetix.retailapp.presentation.forecast.ForecastActivity
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment
import com.fendetix.retailapp.presentation.languages.LanguagesFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.presentation.menu.MenuFragment
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment
import com.fendetix.retailapp.presentation.notificationSettings.NotificationSettingsFragment
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment
import com.fendetix.retailapp.presentation.photo.PhotoFragment
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryDialogFragment
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment
import com.fendetix.retailapp.presentation.stub.StubFragment
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment
import com.fendetix.retailapp.presentation.video.VideoFragment
import com.fendetix.retailapp.pushNotifications.BaseNotificationHandler
import com.fendetix.retailapp.pushNotifications.FirebaseService
import com.fendetix.retailapp.pushNotifications.NotificationHandler
import com.fendetix.retailapp.pushNotifications.TrueNotificationsHandler
import com.fendetix.retailapp.ui.activities.BaseActivity
import com.fendetix.retailapp.ui.activities.BaseAuthActivity
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity
import com.fendetix.retailapp.ui.activities.PlayVideoActivity
import com.fendetix.retailapp.ui.adapter.TutorialListAdapter
import com.fendetix.retailapp.ui.adapter.TutorialsGroupListAdapter
import com.fendetix.retailapp.ui.dialogs.BaseIosStyleDialog
import com.fendetix.retailapp.ui.dialogs.IosStyleDialog
import com.fendetix.retailapp.ui.fragments.AuthFragment
import com.fendetix.retailapp.ui.fragments.BaseAbstractFragment
import com.fendetix.retailapp.ui.fragments.BaseAuthFragment
import com.fendetix.retailapp.ui.fragments.LogoFragment
import com.fendetix.retailapp.ui.fragments.PasswordRecoveryFragment
import com.fendetix.retailapp.ui.views.AlertIconView
import com.fendetix.retailapp.ui.views.StoplightView
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [BaseModule::class, ApiModule::class])
interface DaggerComponent {

    fun newComponent(entityModule: EntityModule): EntityComponent

    /**
     * Android instantiates services and broadcast receivers itself, so they cannot take
     * constructor parameters and must call these overloads to get their dependencies.
     */
    fun inject(registrationIntentService: RegistrationIntentService)

    fun inject(authenticatorService: AuthenticatorService)

    fun inject(receiver: NewReportCheckService)

    fun inject(reloginAlarmReceiver: ReloginAlarmReceiver)

    fun inject(instance: AlertSettingsFragment)

    fun inject(instance: AlertSettingsListFragment)

    fun inject(instance: AllCategoriesFragment)

    fun inject(instance: AppVersionFragment)

    fun inject(instance: AudioFragment)

    fun inject(instance: BaseActivityN)

    fun inject(instance: ChecklistAreasFragment)

    fun inject(instance: NewIncidentFragment)

    fun inject(instance: ChecklistQuestionsFragment)

    fun inject(instance: FavoritesFragment)

    fun inject(instance: FeedbackFragment)

    fun inject(instance: FlashReportFragment)

    fun inject(instance: ForecastActivity)

    fun inject(instance: ForecastConfirmFragment)

    fun inject(instance: ForecastInputFragment)

    fun inject(instance: GlossaryDetailsFragment)

    fun inject(instance: GlossaryListFragment)

    fun inject(instance: LanguagesFragment)

    fun inject(instance: MainActivityN)

    fun inject(instance: MenuFragment)

    fun inject(instance: MenuOverlayFragment)

    fun inject(instance: NotificationSettingsFragment)

    fun inject(instance: NotificationsFragment)

    fun inject(instance: PhotoFragment)

    fun inject(instance: ReportHistoryDialogFragment)

    fun inject(instance: ScreenReorderingFragment)

    fun inject(instance: ChecklistsAchievementsFragment)

    fun inject(instance: CompletedChecklistsFragment)

    fun inject(instance: IncidentCardFragment)

    fun inject(instance: CloseIncidentFragment)

    fun inject(instance: IncidentsListFragment)

    fun inject(instance: StubFragment)

    fun inject(instance: TutorialsFragment)

    fun inject(instance: VideoFragment)

    fun inject(instance: BaseNotificationHandler)

    fun inject(instance: FirebaseService)

    fun inject(instance: NotificationHandler)

    fun inject(instance: TrueNotificationsHandler)

    fun inject(instance: BaseActivity)

    fun inject(instance: BaseAuthActivity)

    fun inject(instance: DeepLinkingActivity)

    fun inject(instance: PlayVideoActivity)

    /**
     * Nested ViewHolder types have their own overloads; their fields are filled only when code
     * calls inject with the holder.
     */
    fun inject(instance: TutorialListAdapter.ViewHolder)

    fun inject(instance: TutorialsGroupListAdapter.ViewHolder)

    fun inject(instance: BaseIosStyleDialog)

    fun inject(instance: IosStyleDialog)

    fun inject(instance: AuthFragment)

    fun inject(instance: BaseAbstractFragment)

    fun inject(instance: BaseAuthFragment)

    fun inject(instance: LogoFragment)

    fun inject(instance: PasswordRecoveryFragment)

    /**
     * Custom views are normally built by layout inflation, outside Dagger, so AlertIconView and
     * StoplightView must call inject themselves; any field read before that call is still unset.
     */
    fun inject(instance: AlertIconView)

    fun inject(instance: StoplightView)

    /**
     * Provision method that returns the StringsProvider binding directly, for callers that are not
     * passed to an inject overload. Whether the same object comes back each time depends on how
     * that binding is scoped.
     */
    val stringsProvider: StringsProvider
}
