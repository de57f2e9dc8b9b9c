/*
 * Gives the KPI entity screen its presenter. Every dependency arrives by constructor injection and
 * is passed straight to BaseEntityPresenter in the same order. The only thing this class adds is
 * the page type.
 */
package com.fendetix.retailapp.presentation.entity

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ContactsRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.FavouritesRepository
import com.fendetix.retailapp.data.KpiActionsRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.entity.BaseEntityPresenter

import javax.inject.Inject

/**
 * The EntityDataHolder type fills both the first and the fourth base arguments, so keep the
 * argument order aligned with the base constructor when editing.
 */
@InjectViewState
class EntityPresenter @Inject constructor(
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
) : BaseEntityPresenter<EntityView>(entityDataRepository, pageHelper, kpiDataUpdater,
        entityDataHolder, kpiDataRepository, localizer, userRepository, favoritesRepository,
        kpiActionsRepository, appStateRepository, contactsRepository) {

    /**
     * KPI is what distinguishes this presenter's behaviour inside the shared base presenter.
     */
    override val entityPageType = EntityPageType.KPI
}
