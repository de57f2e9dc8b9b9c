/*
 * Presents an entity's status page. It keeps only the localization repository, passes every other
 * dependency to BaseEntityPresenter, and marks its pages as EntityPageType.STATUS. getKpiPageTitle
 * maps six status Page values to localization keys and leaves every other page to the base class.
 */
package com.fendetix.retailapp.presentation.status

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ContactsRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.FavouritesRepository
import com.fendetix.retailapp.data.KpiActionsRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.entity.BaseEntityPresenter

import javax.inject.Inject

/**
 * The arguments go to BaseEntityPresenter in this order, which must match its parameter list;
 * EntityDataHolder is passed twice, once as entityDataRepository and once as entityDataHolder.
 */
@InjectViewState
class EntityStatusPresenter @Inject constructor(
    private val localization: PerformanceLocalizationRepository,
    entityDataRepository: EntityDataHolder,
    pageHelper: PageHelper,
    kpiDataUpdater: KpiDataUpdater,
    entityDataHolder: EntityDataHolder,
    kpiDataRepository: KpiDataRepository,
    localizer: Localizer,
    userRepository: UserRepository,
    favoritesRepository: FavouritesRepository,
    kpiActionsRepository: KpiActionsRepository,
    appStateRepository: AppStateRepository,
    contactsRepository: ContactsRepository
) : BaseEntityPresenter<com.fendetix.retailapp.presentation.status.StatusView>(
    entityDataRepository, pageHelper, kpiDataUpdater, entityDataHolder, kpiDataRepository, localizer,
    userRepository, favoritesRepository, kpiActionsRepository, appStateRepository, contactsRepository
) {

    /**
     * Tells the base presenter that these are status pages.
     */
    override val entityPageType = EntityPageType.STATUS

    /**
     * For example, Page.STATUS_AREA_TIME returns the text stored under "AreaTime", and any Page
     * not listed here gets the base class's title.
     */
    override fun getKpiPageTitle(page: Page): String {
        return when (page) {
            Page.STATUS -> localization.getLocalization("Status")
            Page.STATUS_AVERAGE_TIME -> localization.getLocalization("AverageTime")
            Page.STATUS_AREA_TIME -> localization.getLocalization("AreaTime")
            // The key is spelled "DailyEscalations", unlike the constant STATUS_DAILY_SCALATIONS,
            // so search translations by the key.
            Page.STATUS_DAILY_SCALATIONS -> localization.getLocalization("DailyEscalations")
            Page.STATUS_REPETITIONS -> localization.getLocalization("Repetitions")
            Page.STATUS_COMPLETE_ANSWERS_LEVEL -> localization.getLocalization("CompleteAnswersLevels")
            else -> super.getKpiPageTitle(page)
        }
    }
}
